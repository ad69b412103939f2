/*
 * Turns strings into double, float or int without throwing: null, empty or unparsable input
 * returns zero, so callers cannot tell a real zero from bad input.
 */
package com.jalneno.pigmoney.utils;

import android.text.TextUtils;

/**
 * 异常转换类
 */
public class DoubleAgent {

    public static double parseDouble(String content) {
        if (TextUtils.isEmpty(content))
            return 0d;
        try {
            return Double.parseDouble(content);
        } catch (Exception ex) {
            return 0d;
        }
    }

    public static float parseFloat(String content) {
        if (TextUtils.isEmpty(content))
            return 0f;
        try {
            return Float.parseFloat(content);
        } catch (Exception ex) {
            return 0f;
        }
    }

    public static int parseInt(String content) {
        if (TextUtils.isEmpty(content))
            return 0;
        try {
            // A decimal string such as "2.5" fails here and also yields 0.
            return Integer.parseInt(content);
        } catch (Exception ex) {
            return 0;
        }
    }
}
