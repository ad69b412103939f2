/*
 * Holds a successful reply's raw body text and its Response. The negative constants are failure
 * codes that HttpUtils passes to onFailure; being negative, they can't collide with HTTP status
 * codes. msg stays null until setMsg is called.
 */
package com.jalneno.pigmoney.okhttp.parser;

import okhttp3.Response;

public class ResultData{
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = -1;
    public static final int NET_DATA_PARSE_ERROR= -2;
    public static final int NETWORK_ERROR = -4;
    private String msg;
    private final String dataStr;
    private Response response;

    public ResultData(String dataStr,Response response) {
        this.dataStr = dataStr;
        this.response = response;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getDataStr() {
        return dataStr;
    }

    public Response getResponse() {
        return response;
    }
}
