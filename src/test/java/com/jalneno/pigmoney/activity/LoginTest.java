/*
 * Checks the chooser's consent gate and its WeChat and QQ paths when neither app is installed. It
 * then runs the email flow: a malformed address is refused, a valid one gets a code, a wrong code
 * stores nothing, and the right code saves a trial user and finishes both screens. The codes are
 * read from StubServer by address.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The login chooser and the email login against the server. */
public class LoginTest extends UserSteps {

    /**
     * Idling runs everything the click posted to the main looper, so toasts shown through a post
     * are present for the next assertion.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    @Test
    public void chooserNeedsConsentAndOffersEmail() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.btn_login1);
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        // btn_select ticks the privacy consent. Only after that do the login buttons reach their
        // install checks.
        click(a, R.id.btn_select);
        click(a, R.id.btn_login1);
        assertEquals("对不起!请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_login2);
        assertEquals("对不起!请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_creatid);
        assertEquals(EmailLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailLoginStoresTrialUserAndClosesChooser() {
        DBUserUtil.deleteData();
        LoginActivity chooser = open(LoginActivity.class);
        Intent intent = new Intent(chooser, EmailLoginActivity.class);
        EmailLoginActivity a = open(EmailLoginActivity.class, intent);
        ((EditText) a.findViewById(R.id.et_email)).setText("j1@example");
        click(a, R.id.btn_get_code); // the server refuses a malformed address and says why
        TestEnv.waitUntil(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays enabled after a refusal and is disabled once a code has been sent.
        assertTrue(a.findViewById(R.id.btn_get_code).isEnabled());
        ((EditText) a.findViewById(R.id.et_email)).setText("j1@example.com");
        click(a, R.id.btn_get_code);
        TestEnv.waitUntil(() -> "验证码已发送，请查收邮箱".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.findViewById(R.id.btn_get_code).isEnabled());

        click(a, R.id.btn_select);
        ((EditText) a.findViewById(R.id.et_code)).setText("x" + StubServer.mail("j1@example.com"));
        click(a, R.id.btn_login); // a wrong code is refused: nothing is stored
        // A refused login gives no signal, so the test waits a fixed second before checking that
        // no user was stored.
        long until = System.currentTimeMillis() + 1000;
        TestEnv.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(null, DBUserUtil.queryUser());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_code)).setText(StubServer.mail("j1@example.com"));
        click(a, R.id.btn_login);
        // Success also finishes the chooser. The stored user has vip_status 0 and the email as
        // both user_id and the USER_ID preference.
        TestEnv.waitUntil(chooser::isFinishing);
        assertTrue(a.isFinishing());
        UserBean user = DBUserUtil.queryUser();
        assertEquals("j1@example.com", user.getUser_id());
        assertEquals("0", user.getVip_status());
        assertEquals("j1@example.com", PrefManager.getPrefString(Config.USER_ID, ""));
    }
}
