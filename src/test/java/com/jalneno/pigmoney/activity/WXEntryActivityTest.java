/*
 * Feeds WXEntryActivity two WeChat login replies built by answer. A denied reply (errCode -4) must
 * only toast and finish, storing no user. An accepted reply must end with a stored user on the
 * trial status: the id starts with wx, the name starts with 微信用户, vip_time is in the future, and
 * USER_ID holds the same id. The accepted reply is handled asynchronously, so the test polls until
 * the user appears.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 19: WeChat's login answer, exchanged through WeChat's OAuth API for a stored trial user. */
public class WXEntryActivityTest extends UserSteps {

    /**
     * Every reply carries the same code and state; only errCode varies.
     */
    private static SendAuth.Resp answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "j2-auth-code";
        resp.state = "pigmoney_login";
        return resp;
    }

    @Test
    public void anAuthorisedWeChatLoginStoresTheUserOnTrial() {
        // Starting with no stored user makes the null check after the denial meaningful.
        DBUserUtil.deleteData();
        WXEntryActivity denied = open(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, answer(-4)));
        assertEquals("发送被拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
        assertNull(DBUserUtil.queryUser());

        open(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, answer(0)));
        TestEnv.waitUntil(() -> DBUserUtil.queryUser() != null);
        UserBean user = DBUserUtil.queryUser();
        assertTrue(user.getUser_id().startsWith("wx"));
        assertTrue(user.getUser_name().startsWith("微信用户"));
        assertEquals("0", user.getVip_status());
        assertTrue(DateUtil.getStringToDate(user.getVip_time(), DateUtil.pattern1) > System.currentTimeMillis());
        assertEquals(user.getUser_id(), PrefManager.getPrefString(Config.USER_ID, ""));
    }
}
