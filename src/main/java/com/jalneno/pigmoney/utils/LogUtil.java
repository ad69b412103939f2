/*
 * Thin wrappers over android.util.Log at debug, info and error level. When the BuildConfig flag is
 * false, each call returns without logging.
 */
package com.jalneno.pigmoney.utils;

import android.util.Log;

import com.jalneno.pigmoney.BuildConfig;

/**
 * Logcat output, written only when the build type sets LOG_DEBUG (off in release).
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
