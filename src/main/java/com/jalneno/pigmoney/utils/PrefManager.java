/*
 * Typed getters and setters over a single private SharedPreferences file named "pigmoney", fetched
 * from the application context on every call.
 */
package com.jalneno.pigmoney.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalneno.pigmoney.constant.GApp;

/**
 * The app's settings, kept in one preferences file. Each getter returns its default while the key
 * is unset.
 */
public class PrefManager {

    /**
     * The system caches preferences per file name, so repeated lookups return the same instance.
     */
    private static SharedPreferences getPreferences() {
        return GApp.instance().getSharedPreferences("pigmoney", Context.MODE_PRIVATE);
    }

    /**
     * Reading a key stored under another type, such as getPrefBoolean on a string key, throws
     * ClassCastException.
     */
    public static String getPrefString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to the getters at
        // once.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void setPrefInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void setPrefLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
