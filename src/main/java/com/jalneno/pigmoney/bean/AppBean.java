/*
 * Read-only holder for one entry of BackupBean.getBeans(); it has no setters and no constructor
 * arguments.
 */
package com.jalneno.pigmoney.bean;

/**
 * One cloud backup: data_key is its file name, data_value its path on the server (downloaded from
 * Config.HOST + data_value), text its time in ms.
 */
public class AppBean {

    private String data_key;
    private String data_value;
    private long text;

    public String getData_key() {
        return data_key;
    }

    public String getData_value() {
        return data_value;
    }

    public long getText() {
        return text;
    }
}
