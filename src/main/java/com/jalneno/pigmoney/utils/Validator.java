package com.jalneno.pigmoney.utils;

public class Validator {

    /**
     * True for a plain decimal number such as "12", "-3" or "12.50".
     */
    public static boolean isDigital(String str) {
        // matches needs the whole string to fit, so "+3", ".5", "1." and "" all give false.
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }
}
