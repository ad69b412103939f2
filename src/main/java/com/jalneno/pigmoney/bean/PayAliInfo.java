/*
 * Read-only reply holder; code and orderInfo have no setters and stay null if the reply leaves
 * them out.
 */
package com.jalneno.pigmoney.bean;

/**
 * Reply of an Alipay pay order: orderInfo is handed to PayTask.
 */
public class PayAliInfo {

    private String code;
    private String orderInfo;

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
