/*
 * Passes gesture-lock settings straight through to PrefManager: each getter forwards the key and
 * default unchanged, and each commit writes through PrefManager's setter, so the lock shares the
 * app's one settings store and its key space.
 */
package com.jalneno.pigmoney.activity.gesture.utils;

import com.jalneno.pigmoney.utils.PrefManager;

/**
 * The lock settings (keys in Constants), kept with the app's other settings in PrefManager.
 */
public class PreferenceUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefManager.getPrefBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        PrefManager.setPrefBoolean(key, value);
    }

    public static String getString(String key, String defValue) {
        return PrefManager.getPrefString(key, defValue);
    }

    public static void commitString(String key, String value) {
        PrefManager.setPrefString(key, value);
    }
}
