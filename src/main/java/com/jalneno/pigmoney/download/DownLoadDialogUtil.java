/*
 * Drives the update flow shown to the user: an offer dialog, then a progress dialog while the
 * bound service downloads, then either silent closing or a retry dialog. showUpdateDialog is the
 * entry point; confirming it calls download, whose listener either dismisses the progress dialog
 * or swaps it for the failure dialog. The failure dialog's continue button calls download again,
 * so retries loop through the same path with a fresh dialog and a fresh request. All dialog work
 * is pushed onto one main-looper Handler because the download callbacks arrive on other threads.
 */
package com.jalneno.pigmoney.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.UpdateInfo;
import com.jalneno.pigmoney.databinding.DialogUpdateBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.listener.DownloadListener;
import com.jalneno.pigmoney.utils.VibratorUtil;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The update dialogs: the offer of a new version, the download progress, and the failure notice
 * with a retry. The download runs in DownLoadService; the progress dialog closes once it is
 * complete. The listener argument is not used (the callers pass null).
 */
public class DownLoadDialogUtil {

    private final Context context;
    private final DownLoadService.DownloadBinder binder;
    private final UpdateInfo updateInfo;
    /**
     * Bound to the main looper so listener callbacks, which arrive on download threads, can touch
     * dialogs and views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownLoadDialogUtil(Context context, DownLoadService.DownloadBinder binder, UpdateInfo updateInfo, ResultListener listener) {
        this.context = context;
        this.binder = binder;
        this.updateInfo = updateInfo;
    }

    public void showUpdateDialog() {
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        // show is non-cancelable, so this dialog closes only through its two buttons.
        final Dialog dialog = show(binding.getRoot());
        binding.tvContent.setText(updateInfo.getDesc());
        binding.btnCancle.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            dialog.dismiss();
        });
        // The offer dialog is dismissed before download opens its own progress dialog, so the two
        // never stack.
        binding.btnOk.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            dialog.dismiss();
            download();
        });
    }

    /**
     * Each call inflates a new progress dialog and starts a new request through the binder; the
     * retry button in showAbnormalDialog relies on this to start over from 0%.
     */
    private void download() {
        View view = View.inflate(context, R.layout.dialog_download_progress, null);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final TextView tvProgress = view.findViewById(R.id.tv_progress);
        final Dialog dialog = show(view);
        binder.startDownload(updateInfo.getApkUrl(), new DownloadListener() {
            @Override
            public void onFailure(int code, Request request, int requestType) {
                // Swaps the progress dialog for the retry dialog on the main thread, in that
                // order, so only one dialog is on screen.
                handler.post(() -> {
                    dialog.dismiss();
                    showAbnormalDialog();
                });
            }

            @Override
            public void onSuccess(final String path, Response response, int requestType) {
                // Only closes the progress dialog: by the time this runs, the service has already
                // opened the installer for path.
                handler.post(() -> {
                    dialog.dismiss();
                });
            }

            @Override
            public void onProgress(long total, long current) {
                // total is -1 when the server gives no length: the bar then stays where it is.
                if (total > 0) {
                    // Multiplying before dividing keeps integer precision: with total 8,000,000
                    // and current 2,000,000, 200,000,000 / 8,000,000 gives 25, whereas current /
                    // total * 100 would stay 0 until the end.
                    final int percent = (int) (current * 100 / total);
                    handler.post(() -> {
                        progressBar.setProgress(percent);
                        tvProgress.setText(percent + "%");
                    });
                }
            }
        });
    }

    private void showAbnormalDialog() {
        View view = View.inflate(context, R.layout.dialog_abnormal_update, null);
        final Dialog dialog = show(view);
        view.findViewById(R.id.btn_cancle).setOnClickListener(v -> {
            VibratorUtil.instance().click();
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            VibratorUtil.instance().click();
            dialog.dismiss();
            download();
        });
    }

    /**
     * Every dialog uses MyDialogStyle and setCancelable(false), so back presses and outside taps
     * never close it. The progress dialog, which has no buttons, therefore stays up until the
     * download succeeds or fails.
     */
    private Dialog show(View view) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
