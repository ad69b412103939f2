/*
 * Checks that BaseCodeUtil.encode gives text that can go into a GET query without escaping, and
 * that decode turns it back into the same JSON. decode must also accept the standard Base64
 * alphabet as produced by the MIME encoder, with '+', '/', padding and a line break every 76
 * characters.
 */
package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalneno.pigmoney.TestEnv;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The `param` HttpManager sends and the replies the screens decode. */
@RunWith(RobolectricTestRunner.class)
public class BaseCodeUtilTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @Test
    public void paramRoundTripsAndServerFormsDecode() {
        String json = "{\"userid\":\"t1\",\"content\":\"猪猪记账：备份与恢复，存钱计划？会员开通>>~\"}";
        String code = BaseCodeUtil.encode(json);
        // it goes into a GET query unescaped
        assertFalse(code.matches("(?s).*[+/=\\s].*"));
        assertEquals(json, BaseCodeUtil.decode(code));
        // a server's standard alphabet, with '+', '/', padding and line breaks
        assertEquals(json, BaseCodeUtil.decode(Base64.getMimeEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8))));
    }
}
