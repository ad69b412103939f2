/*
 * Runs APK downloads for bound clients and launches the package installer on the result. A client
 * binds, gets the single DownloadBinder, and calls startDownload with a url and a listener. The
 * binder wraps that listener: on success it calls install before forwarding, while progress and
 * failure are passed through unchanged. The service keeps no per-download state, so concurrent
 * calls each run independently.
 */
package com.jalneno.pigmoney.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.jalneno.pigmoney.okhttp.HttpUtils;
import com.jalneno.pigmoney.okhttp.listener.DownloadListener;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new APK into the cache dir and hands it to the package installer. Screens bind to
 * it and drive it through {@link DownloadBinder}.
 */
public class DownLoadService extends Service {

    /**
     * One binder instance is returned from every onBind, so all bound clients share it.
     */
    private final DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {

        /**
         * Fetches url; listener hears progress and the outcome on worker threads. Once the file is
         * complete the installer opens.
         */
        public void startDownload(String url, final DownloadListener listener) {
            // Saves into getCacheDir(), the app's private cache. The trailing 0 is the requestType
            // that HttpUtils echoes back to each callback.
            new HttpUtils().download(url, getCacheDir().getPath(), new DownloadListener() {
                @Override
                public void onFailure(int code, Request request, int requestType) {
                    listener.onFailure(code, request, requestType);
                }

                @Override
                public void onSuccess(String path, Response response, int requestType) {
                    // install runs before the caller hears of success, so the installer screen is
                    // already starting when the caller's dialog is dismissed.
                    install(path);
                    listener.onSuccess(path, response, requestType);
                }

                @Override
                public void onProgress(long total, long current) {
                    listener.onProgress(total, current);
                }
            }, 0);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void install(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider needs a provider declared under the authority packageName + ".provider"
        // that covers the cache dir; otherwise getUriForFile throws IllegalArgumentException and
        // no installer opens.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)),
                "application/vnd.android.package-archive");
        // NEW_TASK is required because the activity is started from a Service context rather than
        // an Activity; the read-URI grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
