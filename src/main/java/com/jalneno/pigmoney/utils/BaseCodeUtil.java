/*
 * encode and decode are inverses for any string: encode turns the text into UTF-8 bytes and then
 * Base64, and decode reverses those steps.
 */
package com.jalneno.pigmoney.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of the `param` sent to the app server and of the replies that callers decode:
 * UTF-8 text as Base64 in the URL-safe alphabet ('-' and '_'), without padding or line breaks,
 * because HttpUtils puts a GET param into the query unescaped. decode also reads the standard
 * alphabet and padding.
 */
public class BaseCodeUtil {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static String decode(String code) {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(code.replace('+', '-').replace('/', '_'), Base64.URL_SAFE);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
