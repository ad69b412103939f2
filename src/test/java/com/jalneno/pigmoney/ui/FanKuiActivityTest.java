/*
 * Opens FanKuiActivity and checks three things: the title bar reads 意见反馈, the WebView has been
 * asked to load the feedback site, and the cancel button finishes the Activity.
 */
package com.jalneno.pigmoney.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FanKuiActivityTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /** The in-app feedback page loads the feedback site in its WebView; back closes it. */
    @Test
    public void feedbackPageLoadsItsSite() {
        FanKuiActivity page = Robolectric.buildActivity(FanKuiActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // The Robolectric shadow records the last URL handed to the WebView. Only its prefix is
        // compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://support.qq.com/products/"));
        page.findViewById(R.id.cancel).performClick();
        // isFinishing turns true once the click has called finish.
        assertTrue(page.isFinishing());
    }
}
