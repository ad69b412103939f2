/*
 * Singleton holding the system vibrator. click checks the user's setting on every call, so turning
 * feedback off applies at once.
 */
package com.jalneno.pigmoney.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;

/**
 * The short buzz that answers a tap.
 */
public class VibratorUtil {

    private static VibratorUtil instance;
    private final Vibrator vibrator;

    private VibratorUtil() {
        vibrator = (Vibrator) GApp.instance().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static synchronized VibratorUtil instance() {
        if (instance == null) {
            instance = new VibratorUtil();
        }
        return instance;
    }

    /**
     * Buzzes for 30 ms unless key feedback (Config.isclick, on by default) is switched off in the
     * settings.
     */
    public void click() {
        // A device without a vibrator service gives null, and then click does nothing.
        if (vibrator == null || !PrefManager.getPrefBoolean(Config.isclick, true)) {
            return;
        }
        // VibrationEffect exists only from Android 8 (O); older systems use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30);
        }
    }
}
