/*
 * String constants used as storage keys for the language, the fingerprint setting, whether gesture
 * lock is on, and the gesture lock value.
 */
package com.jalneno.pigmoney.activity.gesture.utils;

public class Constants {
    public static final String LANGUAGE_KEY = "language_key";
    public static final String ISFINGERPRINT_KEY = "fingerprint_key";
    public static final String ISGESTURELOCK_KEY = "isgesturelock_key";
    public static final String GESTURELOCK_KEY = "gesturelock_key";
}
