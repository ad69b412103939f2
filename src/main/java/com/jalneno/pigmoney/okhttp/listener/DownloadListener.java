/*
 * Callbacks for HttpUtils downloads, all run off the main thread; onProgress runs on its own
 * short-lived thread.
 */
package com.jalneno.pigmoney.okhttp.listener;

import okhttp3.Request;
import okhttp3.Response;

public interface DownloadListener {

    void onFailure(int code, Request request, int requestType);

    void onSuccess(String downloadUrl,Response response,int requestType);

    void onProgress(long total,long current);

}
