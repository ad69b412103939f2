package com.jalneno.pigmoney.activity.gesture.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalneno.pigmoney.constant.GApp;

/**
 * The lock settings (keys in Constants), kept in their own preferences file.
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences() {
        return GApp.instance().getSharedPreferences("gesture_lock", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }
}
