/*
 * showShort and showLong both end in show, which shows the toast directly on the main thread or
 * reposts itself there.
 */
package com.jalneno.pigmoney.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalneno.pigmoney.constant.GApp;

/**
 * Toasts on the application context. A call from a worker thread is passed to the main thread.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GApp.instance(), msg, duration).show();
        } else {
            // The reposted call runs on the main looper, so it takes the first branch.
            new Handler(Looper.getMainLooper()).post(() -> show(msg, duration));
        }
    }
}
