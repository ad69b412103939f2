/*
 * Null-safe emptiness check; a string of spaces is not empty.
 */
package com.jalneno.pigmoney.utils;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
