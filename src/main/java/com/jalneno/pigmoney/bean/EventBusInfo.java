/*
 * Immutable message whose data is typed Object, so each receiver casts it according to the code it
 * checked first.
 */
package com.jalneno.pigmoney.bean;

/**
 * EventBus message: code says what happened ("updata", "custom", "1000", ...), data carries its
 * value.
 */
public class EventBusInfo {

    private Object data;
    private String code;

    public EventBusInfo(Object data, String code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
