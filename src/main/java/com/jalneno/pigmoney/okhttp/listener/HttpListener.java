/*
 * Callbacks for HttpUtils requests and uploads, invoked on OkHttp's callback thread along with the
 * caller's requestType.
 */
package com.jalneno.pigmoney.okhttp.listener;

import com.jalneno.pigmoney.okhttp.parser.ResultData;

import okhttp3.Request;

public interface HttpListener {

    void onFailure(int code, Request request,int requestType);

    void onSuccess(ResultData resultData,int requestType);
}
