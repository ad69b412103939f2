/*
 * Wraps one OkHttpClient to send form-encoded GET and POST requests, multipart uploads and file
 * downloads, all asynchronously through enqueue. Each public method forwards to a private worker.
 * The worker builds a Request tagged with the caller's requestType, enqueues it and returns the
 * Call, so the caller can cancel it. Results come back through HttpListener or DownloadListener on
 * OkHttp's callback thread, not the Android main thread, along with the same requestType, so one
 * listener can tell its requests apart. A failure code is either an HTTP status or one of the
 * negative ResultData constants.
 */
package com.jalneno.pigmoney.okhttp;

import android.net.Uri;
import android.text.TextUtils;

import com.jalneno.pigmoney.okhttp.listener.DownloadListener;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpUtils {
    /**
     * Created once per instance, so every request from this object shares the client's connection
     * pool and dispatcher.
     */
    private OkHttpClient mOkHttpClient;
    private boolean isShowMsgNotice = true;

    private static final String KEY_CODE = "resultCode";
    private static final String KEY_MESSAGE = "resultMsg";
    private static final String KEY_RESULT = "data";

    public HttpUtils(){
        mOkHttpClient = new OkHttpClient();
    }

    public void setShowMsgNotice(boolean showMsgNotice) {
        isShowMsgNotice = showMsgNotice;
    }

    public Call get(String url, HttpListener httpListener, Map<String, String> requestMap,int requestType){
        return send(HttpMethod.GET, url, httpListener, requestMap, requestType);
    }

    public Call post(String url, HttpListener httpListener, Map<String, String> requestMap,int requestType){
        return send(HttpMethod.POST, url, httpListener, requestMap, requestType);
    }

    public Call upload(String url, HttpListener httpListener, File[] files, String[] fileKeys, Map<String, String> requestMap, int requestType){
        return uploadFile(url, httpListener,files,fileKeys, requestMap, requestType);
    }

    public Call download(String url,String destFileDir,DownloadListener downloadListener,int requestType){
        return downloadFile(url,destFileDir,downloadListener,requestType);
    }

    /**
     * Transport failures report NETWORK_ERROR, non-2xx replies report their HTTP status, and an
     * empty body reports UNKNOWN_ERROR. Only a non-empty 2xx body reaches onSuccess, as a
     * ResultData holding the raw text and the Response.
     */
    private Call send(HttpMethod httpMethod, String url, final HttpListener httpListener, Map<String, String> requestMap, final int requestType){
        final Request request = FormatParamsToRequest(httpMethod, requestMap, url,requestType);
        LogUtil.d("chb123","=url=>"+url);
        Call call=mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Passes the locally built request, since no response exists in this branch.
                httpListener.onFailure(ResultData.NETWORK_ERROR, request,requestType);
                LogUtil.d("chb123","=onFailure=>"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("chb123","=onResponse=>"+response.toString());
                if(!response.isSuccessful()){
                    httpListener.onFailure(response.code(), response.request(),requestType);
                    return;
                }
                // string() reads the whole body into memory and closes it, so the Response handed
                // on inside ResultData has no readable body left.
                String resultStr = response.body().string();
                LogUtil.d("chb123","=resultStr=>"+resultStr.toString());
                if(TextUtils.isEmpty(resultStr)){
                    httpListener.onFailure(ResultData.UNKNOWN_ERROR, response.request(), requestType);
                    return;
                }

                ResultData resultData = new ResultData(resultStr,response);
                httpListener.onSuccess(resultData,requestType);
            }
        });
        return call;
    }

    /**
     * POST sends the map as an application/x-www-form-urlencoded body, while GET appends it to the
     * URL as a query string. For example, {a=1, b=x y} on base u gives u?a=1&b=x%20y, with pairs
     * in the map's iteration order.
     */
    private Request FormatParamsToRequest(HttpMethod httpMethod, Map<String, String> requestMap, String url,int requestType) {
        RequestBody formBody = getFormBody(requestMap);
        Request request;
        switch (httpMethod) {
            case POST:
                request = buildPostRequest(url, formBody,requestType);
                break;
            case GET:
                if(requestMap!=null&&requestMap.size()>0){
                    int i=0;
                    for (String key:requestMap.keySet()){
                        String value=requestMap.get(key);
                        // The counter only marks the first pair, so that pair gets '?' and every
                        // later pair gets '&'.
                        if(i==0) {
                            url=url+"?"+Uri.encode(key)+"="+Uri.encode(value);
                            i++;
                        }else {
                            url=url+"&"+Uri.encode(key)+"="+Uri.encode(value);
                        }
                    }
                }
                request = buildGetRequest(url, formBody,requestType);
                break;
            default:
                throw new IllegalArgumentException("There is no way such a request");
        }
        return request;
    }

    private Request buildPostRequest(String url, RequestBody requestBody, int requestType) {
        Request.Builder mBuilder=new Request.Builder()
                .url(url)
                .post(requestBody);
        // The tag lets the requestType be read back from the Request, for example through
        // request.tag() in a listener.
        mBuilder.tag(requestType);
        return mBuilder.build();
    }

    private Request buildGetRequest(String url, RequestBody requestBody, int requestType) {
        Request.Builder mBuilder=new Request.Builder()
                .url(url)
                .get();
        mBuilder.tag(requestType);
        return mBuilder.build();
    }

    /**
     * A null map yields an empty form, so a POST still gets a valid zero-length body.
     */
    private RequestBody getFormBody(Map<String, String> form){
        FormBody.Builder formBuilder = new FormBody.Builder();
        if(form == null){
            return formBuilder.build();
        }
        Set<Map.Entry<String, String>> entrySet = form.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        return formBuilder.build();
    }


    /**
     * Streams the body into destFileDir under the last path segment of url, overwriting any file
     * of that name, and reports progress after each chunk of up to 2048 bytes.
     */
    private Call downloadFile(final String url, final String destFileDir, final DownloadListener downloadListener,final int requestType){
        Request request=new Request.Builder()
                .url(url)
                .tag(requestType)
                .build();

        Call call=mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadListener.onFailure(ResultData.NETWORK_ERROR,call.request(),requestType);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                int len = 0;
                if(!response.isSuccessful()){
                    downloadListener.onFailure(response.code(), response.request(), requestType);
                    return;
                }
                try {
                    is = response.body().byteStream();
                    // contentLength() is -1 when the server sends no length, so listeners can't
                    // assume total is positive.
                    final long total = response.body().contentLength();
                    long current = 0;
                    File dirFile = new File(destFileDir);
                    if(!dirFile.exists()){
                        // mkdirs also creates missing parent folders; a directory that can't be
                        // made surfaces as an IOException from the FileOutputStream below.
                        dirFile.mkdirs();
                    }
                    File destinationFile = new File(dirFile, getFileName(url));
                    fos = new FileOutputStream(destinationFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // With total 5000, onProgress might see current 2048, 4096, then 5000,
                        // though read can return fewer bytes than the buffer holds.
                        progressCallBack(total, current,downloadListener);
                    }
                    fos.flush();
                    // Passes the absolute path of the saved file, not the URL.
                    downloadListener.onSuccess(destinationFile.getAbsolutePath(),response,requestType);
                } catch (IOException e) {
                    // The response was 2xx by this point, so a read or write error reaches
                    // onFailure with that 2xx status rather than NETWORK_ERROR.
                    downloadListener.onFailure(response.code(), response.request(), requestType);
                } finally {
                    // Each stream is closed in its own try, so a failing close on one still lets
                    // the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });

        return call;
    }

    /**
     * Each call starts a new thread just to invoke onProgress, so progress calls run off the
     * download thread and have no guaranteed order relative to each other or to onSuccess.
     */
    private <T> void progressCallBack(final long total, final long current, final DownloadListener downloadListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(downloadListener != null){
                    downloadListener.onProgress(total, current);
                }
            }
        }).start();
    }

    /**
     * Returns the text after the last '/', so 'files/a/b.zip' gives 'b.zip'. With no slash the
     * whole string comes back, and a trailing slash gives an empty name.
     */
    private String getFileName(String pathandname){
        int start = pathandname.lastIndexOf("/");
        if (start >= 0){
            return pathandname.substring(start + 1, pathandname.length());
        }
        return pathandname;
    }



    /**
     * Sends one multipart form: a 'keyVo' part holding params serialized as a JSON object, then
     * one 'imgs' part per file, named after that file. A null params map becomes '{}'. Unlike
     * send, a 2xx reply with an empty body still goes to onSuccess.
     */
    private Call uploadFile(String url, final HttpListener httpListener, File[] files,String[] fileKeys, Map<String, String> params,final int requestType){
        if(params==null){
            params=new HashMap<>();
        }
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data; charset=utf-8");
        RequestBody keyVoBody = RequestBody.create(MEDIA_TYPE_PNG, new JSONObject(params).toString());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("keyVo","",keyVoBody);
        for (File file : files) {
            builder.addFormDataPart("imgs", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        MultipartBody requestBody = builder.build();

        Request request=new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag(requestType)
                .build();
        Call call=mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //上传失败
                httpListener.onFailure(ResultData.NETWORK_ERROR,call.request(),requestType);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(!response.isSuccessful()){
                    httpListener.onFailure(response.code(), response.request(),requestType);
                    return;
                }else{
                    ResultData resultData = new ResultData(response.body().string(),response);
                    httpListener.onSuccess(resultData,requestType);
                }
            }
        });
        return call;
    }

    /**
     * Looks up a MIME type from the file name's extension through the JDK's FileNameMap, falling
     * back to application/octet-stream when none is known.
     */
    private String guessMimeType(String path) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(path);
        return contentType == null ? "application/octet-stream" : contentType;
    }

}
