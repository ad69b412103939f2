/*
 * Adds account profile strings and feedback contact and content, all empty by default.
 */
package com.jalneno.pigmoney.req;

public class ReqInfo extends ReqBaseInfo{

    public String openid = "";
    public String nickname = "";
    public String headimgurl = "";

    public String contact = "";//联系方式
    public String content = "";//反馈内容
}
