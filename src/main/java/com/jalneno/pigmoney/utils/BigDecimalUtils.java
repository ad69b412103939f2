/*
 * Each method parses its strings to BigDecimal, does one exact operation and returns the result
 * through toPlainString, so no exponent form such as 1E+3 appears in the output.
 */
package com.jalneno.pigmoney.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on amounts held as strings, e.g. add("0.1", "0.2") gives "0.3". Text that is
 * no number throws NumberFormatException.
 */
public class BigDecimalUtils {

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    public static String mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    /**
     * The share of part in total as a whole percent, rounded half up: get(1, 3) gives "33%".
     */
    public static String get(int part, int total) {
        // Scale 0 gives a whole number; a total of 0 makes divide throw ArithmeticException.
        return new BigDecimal(part * 100).divide(new BigDecimal(total), 0, RoundingMode.HALF_UP).toPlainString() + "%";
    }
}
