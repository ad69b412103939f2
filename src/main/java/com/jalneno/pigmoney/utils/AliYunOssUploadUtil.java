/*
 * Backs up the user's local bookkeeping data to Aliyun OSS and reports the outcome through an
 * OnUploadFile listener. A writeTxt variant gathers the icon, account, record and savings tables
 * into one bean, writes its JSON to a timestamp-named cache file, then asks ExcelUtils for a CSV
 * export whose callback hands both paths to getToken. getToken fetches STS credentials from the
 * app server, builds a fresh OSS client in initOss, sets the object keys, then starts the JSON
 * upload followed by the CSV upload. Only the JSON upload reports to the listener, and each upload
 * deletes its local file when it completes. The listener, client, request and key fields are
 * singleton state that every call overwrites.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.req.ReqBaseInfo;
import com.jalneno.pigmoney.req.ReqDataInfo;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.bean.BackupInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 阿里云OSS 独立上传库
 */
public class AliYunOssUploadUtil {
    private final static String TAG = "OssUpload";
    /**
     * Created lazily by getInstance; it keeps the Context from the first call, and later contexts
     * are ignored.
     */
    private static AliYunOssUploadUtil aliyunOssUploadFileUtil = null;
    //外网的地址
    private static final String ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";
    /**
     * conf and oss are rebuilt by initOss on every token fetch; put and task are replaced by each
     * upload, so they only ever refer to the latest request.
     */
    private ClientConfiguration conf = null;
    private OSS oss = null;
    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    /**
     * When non-empty, each upload asks OSS to POST to this address after storing the object;
     * initOss replaces it when the pigmoney.host system property is set.
     */
    private String mCallbackAddress = "http://callback.example:8807/wardrobe/ossCallBack";
    public static final String CALLBACK_URL = "callbackUrl";
    public static final String CALLBACK_BODY = "callbackBody";
    private Context mContext;
    /**
     * Set by getToken or setOnUploadFile; uploadFile's completion callbacks read this field when
     * they fire, not the listener that was current when the upload started.
     */
    private OnUploadFile onUploadFile;
    private String bucket = "example-bucket";
    /**
     * userid is refreshed in getToken; hostUrl and hostUrl2 are the object keys that uploadFile
     * and uploadFile2 read, so they must be set before those calls.
     */
    private String userid = "";
    private String hostUrl = "";
    private String hostUrl2 = "";

    private AliYunOssUploadUtil(Context context) {
        mContext = context;
    }


    /**
     * Returns the shared instance, creating it on the first call under the class lock.
     */
    public static AliYunOssUploadUtil getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * Legacy export path. It runs on the caller's thread, reads the older greendao tables into a
     * ReqDataInfo, and uses oldexportCsv.
     */
    public void oldwriteTxt(OnUploadFile onUploadFile) {
        try {
            ReqDataInfo bean = new ReqDataInfo();
            bean.userid = PrefManager.getPrefString(Config.USER_ID, "");
            bean.setIconModels(NewIconDBUtil.queryAll());
            bean.setSaveMoneyModels(NewSaveDBUtil.queryAllSavaList());
            bean.setSingleSaveMoneyModels(NewSaveDBUtil.querySingleAll());
            bean.setItemModels(NewRecordDBUtil.queryAllRecordItem());
            bean.setStatisticsModels(NewRecordDBUtil.queryRecordAllModel());
            String infolist = new Gson().toJson(bean);
            // The name is the current time in milliseconds, and the file lives in the app's cache
            // directory.
            final File file = new File(GApp.instance().getCacheDir(), System.currentTimeMillis() + ".txt");
            if (!file.exists()) {
                file.createNewFile();
            }
            // The "rwd" mode writes content through to storage synchronously; seeking to the end
            // appends, though a fresh timestamp name means the file has normally just been created
            // empty.
            RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
            randomFile.seek(file.length());
            randomFile.write(infolist.getBytes());
            randomFile.close();
            // Tells the media scanner about the new path; no completion callback is requested.
            MediaScannerConnection.scanFile(GApp.instance(), new String[]{file.getPath()}, null, null);
            // The callback's argument is cast to String and treated as the CSV path, and the whole
            // upload starts from inside this callback.
            ExcelUtils.oldexportCsv(System.currentTimeMillis() + "", new ResultListener() {
                @Override
                public void onResultLisener(Object xlsdata) {
                    LogUtil.d(TAG, "导出成功 filePath :" + file.getPath() + "  xlsdata: " + xlsdata);
                    getToken(file.getPath(), (String) xlsdata, onUploadFile);
                }
            });

        } catch (Exception e) {
            LogUtil.d(TAG, "IOException: " + e.toString());
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }

    }


    /**
     * Same as writeTxt(OnUploadFile), except that it uses the Activity for the cache directory and
     * scanning, and afterwards stores a row count in preferences.
     */
    public void writeTxt(Activity context, OnUploadFile onUploadFile) {
        // The database queries and file writes run on a new worker thread, so a failure callback
        // from this method arrives off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BackupInfo bean = new BackupInfo();
                    bean.userid = PrefManager.getPrefString(Config.USER_ID, "");
                    bean.setIconModels(NewIconDBUtil.queryAll());
                    bean.setAccountModels(DBAccountUtil.getAll());
                    bean.setRecordSingleModels(DBRecordUtil.getAll());
                    bean.setSaveDataModels(DBSaveDataUtil.getAll());
                    bean.setSaveItemModels(DBSaveItemUtil.getAll());
                    String infolist = new Gson().toJson(bean);
                    final File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
                    randomFile.seek(file.length());
                    randomFile.write(infolist.getBytes());
                    randomFile.close();
                    MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    ExcelUtils.exportCsv(System.currentTimeMillis() + "", new ResultListener() {
                        @Override
                        public void onResultLisener(Object xlsdata) {
                            LogUtil.d(TAG, "导出成功 filePath :" + file.getPath() + "  xlsdata: " + xlsdata);
                            getToken(file.getPath(), (String) xlsdata, onUploadFile);
                        }
                    });
                    try {
                        // The count is records plus save items; for example, 120 records and 30
                        // save items store 150. A failure here is rethrown into the outer catch
                        // and reported as an upload failure, even though the export has already
                        // been started.
                        PrefManager.setPrefInt(Config.SQL_COUNT_ALL, bean.getRecordSingleModels().size() + bean.getSaveItemModels().size());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } catch (Exception e) {
                    LogUtil.d(TAG, "IOException: " + e.toString());
                    e.printStackTrace();
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }
        }).start();

    }


    /**
     * Worker-thread variant that writes into the application's cache directory and stores no
     * count.
     */
    public void writeTxt(OnUploadFile onUploadFile) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BackupInfo bean = new BackupInfo();
                    bean.userid = PrefManager.getPrefString(Config.USER_ID, "");
                    bean.setIconModels(NewIconDBUtil.queryAll());
                    bean.setAccountModels(DBAccountUtil.getAll());
                    bean.setRecordSingleModels(DBRecordUtil.getAll());
                    bean.setSaveDataModels(DBSaveDataUtil.getAll());
                    bean.setSaveItemModels(DBSaveItemUtil.getAll());
                    String infolist = new Gson().toJson(bean);
                    final File file = new File(GApp.instance().getCacheDir(), System.currentTimeMillis() + ".txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
                    randomFile.seek(file.length());
                    randomFile.write(infolist.getBytes());
                    randomFile.close();
                    MediaScannerConnection.scanFile(GApp.instance(), new String[]{file.getPath()}, null, null);
                    ExcelUtils.exportCsv(System.currentTimeMillis() + "", new ResultListener() {
                        @Override
                        public void onResultLisener(Object xlsdata) {
                            LogUtil.d(TAG, "导出成功 filePath :" + file.getPath() + "  xlsdata: " + xlsdata);
                            getToken(file.getPath(), (String) xlsdata, onUploadFile);
                        }
                    });

                } catch (Exception e) {
                    LogUtil.d(TAG, "IOException: " + e.toString());
                    e.printStackTrace();
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }
        }).start();

    }

    /**
     * 获取服务token
     */
    public void getToken(String textPath, String xlsPath, OnUploadFile onUploadFile) {
        // Stored in the shared field because uploadFile's OSS callbacks read the listener from
        // there.
        this.onUploadFile = onUploadFile;
        //创建上传请求
        ReqDataInfo bean = new ReqDataInfo();
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        bean.userid = userid;
        // A successful response must carry a JSON data string with a Credentials object holding
        // SecurityToken, AccessKeyId and AccessKeySecret. A missing key throws JSONException,
        // which ends in the failure report below.
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int tag) {
                try {
                    LogUtil.d(TAG, "getOssToken: received");
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        JSONObject json = new JSONObject(resultData.getDataStr());
                        JSONObject jsonObject = json.getJSONObject("Credentials");
                        if (jsonObject != null) {
                            String securityToken = jsonObject.getString("SecurityToken");
                            String accessKeyId = jsonObject.getString("AccessKeyId");
                            String accessKeySecret = jsonObject.getString("AccessKeySecret");
                            //初始化OSS
                            initOss(accessKeyId, accessKeySecret, securityToken);
                            // An empty text path skips both uploads and falls through to the
                            // failure report.
                            if (!StringUtils.isEmpty(textPath)) {
                                bean.model = new File(textPath).getName();
                                // Both keys use the current milliseconds. The JSON backup goes
                                // under the user's id folder, and the CSV goes into one shared
                                // excel folder.
                                hostUrl = "pid803/backup/" + userid + "/" + System.currentTimeMillis() + ".text";
                                hostUrl2 = "pid803/backup/excel/" + System.currentTimeMillis() + ".csv";
                                // The order matters here. uploadFile serializes bean into its
                                // callback body before it returns, so bean.model can then be
                                // switched to the CSV name for uploadFile2 without changing the
                                // first request.
                                uploadFile(textPath, bean);
                                if(!StringUtils.isEmpty(xlsPath)){
                                    bean.model = new File(xlsPath).getName();
                                    uploadFile2(xlsPath,bean);
                                }
                                // Skips the failure report; from here the listener hears only from
                                // uploadFile's OSS completion callback.
                                return;
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the response is empty, the credentials cannot be read, the text
                // path is empty, or an exception is thrown.
                onUploadFile.onUploadFileFailed("上传失败");

            }

            @Override
            public void onFailure(int code, Request request, int tag) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });
    }


    /**
     * 初始化阿里云文件上传服务器
     */
    private void initOss(String accessKeyId, String accessKeySecret, String securityToken) {
        /**
         * 设置OSSClient的超时时间，参数值的单位是毫秒：
         */
        conf = new ClientConfiguration();
        // 300 * 1000 ms gives five-minute connection and socket timeouts.
        conf.setConnectionTimeout(300 * 1000); // 连接超时
        conf.setSocketTimeout(300 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();//打印日志
        // 使用服务端下发的STS临时凭证完成鉴权
        final OSSStsTokenCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // pigmoney.host points the endpoint and the upload callback elsewhere; an IP endpoint needs its Host header
        String host = System.getProperty("pigmoney.host");
        // With the property set, its authority (host and port) goes into the request Host header
        // for IP-based access, the property value replaces ENDPOINT, and the callback address is
        // rebuilt on that host.
        if (host != null) {
            conf.setIpWithHeader(Uri.parse(host).getEncodedAuthority());
            mCallbackAddress = host + "/wardrobe/ossCallBack";
        }
        // A new client is built for every token, so earlier clients are simply dropped.
        oss = new OSSClient(mContext, host != null ? host : ENDPOINT,
                ossCredentialProvider, conf);
    }

    /**
     * Uploads the JSON backup to hostUrl; this is the only upload whose result reaches the
     * listener.
     */
    private void uploadFile(final String uploadFilePath, final ReqBaseInfo bean) {
        put = new PutObjectRequest(bucket, hostUrl, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);
        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            // Built as an anonymous HashMap subclass filled by an instance initializer. OSS
            // replaces ${object} with the object key, and param carries the bean's JSON, including
            // bean.model.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(bean));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        //设置回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // Asynchronous; both completion methods run on the SDK's callback thread, not the
        // caller's.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // On success the listener is notified first and the local file is deleted
                // afterwards.
                if (onUploadFile != null) {
                    onUploadFile.onUploadFileSuccess("上传成功");
                    try {
                        File file = new File(uploadFilePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                try {
                    // The local file is deleted on failure too, so a retry must write a new
                    // backup.
                    File file = new File(uploadFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onUploadFile != null) {
                    try {
                        // A service error coded CallbackFailed is reported as success, so an
                        // upload whose server callback failed still counts as done.
                        if (serviceException != null && "CallbackFailed".equals(serviceException.getErrorCode())) {
                            onUploadFile.onUploadFileSuccess("上传成功");
                        } else {
                            onUploadFile.onUploadFileFailed("上传失败");
                        }
                    } catch (Exception e) {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }

                } else {
                    onUploadFile.onUploadFileFailed("上传失败");
                }

                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }
        });
    }



    /**
     * Uploads the CSV to hostUrl2. Both outcomes only delete the local file and never notify the
     * listener.
     */
    private void uploadFile2(final String uploadFilePath, final ReqBaseInfo bean) {
        put = new PutObjectRequest(bucket, hostUrl2, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(bean));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        //设置回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                try {
                    File file = new File(uploadFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                try {
                    File file = new File(uploadFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }
        });
    }


    /**
     * Replaces the listener that any pending uploadFile callback will call.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    /**
     * Success receives a message string; failure receives an error message.
     */
    public interface OnUploadFile {
        void onUploadFileSuccess(Object data);

        void onUploadFileFailed(String err);
    }

}
