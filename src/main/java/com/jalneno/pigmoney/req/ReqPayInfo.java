/*
 * Adds payment type codes, which default to 0, and amount strings.
 */
package com.jalneno.pigmoney.req;

public class ReqPayInfo extends ReqBaseInfo{

    public int payType;//支付方式
    public int vipType;//支付vip类型
    public String money = "";//用户支付金额
    public String trade_type = "";//支付类型
}
