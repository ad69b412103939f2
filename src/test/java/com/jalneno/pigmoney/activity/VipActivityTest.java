/*
 * Drives VipActivity and WXPayEntryActivity against the stub server and PayTask. buy opens the
 * screen, waits for the server's two plans, taps one, chooses Alipay and confirms.
 * PayTask.setResultStatus decides what the Alipay call answers, and @After resets it to 4000 so
 * the next test starts from the same answer. WeChat payment is fed by opening WXPayEntryActivity
 * with a PayResp intent, and the plan it grants is read from the static VipActivity.mPosition.
 * Each test then checks vip_status and how far ahead vip_time lies.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.wxapi.WXPayEntryActivity;
import com.jalneno.stubserver.StubServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 17 and 18: buying VIP (plans and orders from the server; Alipay and WeChat answer). */
public class VipActivityTest extends UserSteps {

    @After
    public void close() {
        // Undoes the setResultStatus of the paid test, so the result of a test does not depend on
        // the order tests run in.
        PayTask.setResultStatus("4000");
    }

    /** Opens the VIP screen and pays plan `plan` with Alipay. */
    private static VipActivity buy(int plan) {
        VipActivity a = open(VipActivity.class);
        GridView plans = a.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> plans.getAdapter().getCount() == 2);
        // plan is the index of the plan cell, whose btn_right starts buying that plan.
        plans.getAdapter().getView(plan, null, plans).findViewById(R.id.btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        return a;
    }

    private static long daysAhead(UserBean user) {
        // Whole days from now to vip_time, with long division rounding toward zero. For example, a
        // date exactly 365 days ahead, read a few milliseconds later, gives 364.
        return (DateUtil.getStringToDate(user.getVip_time(), DateUtil.pattern1) - System.currentTimeMillis()) / 86400000;
    }

    @Test
    public void anAlipayOrderThatIsNotPaidLeavesTheTrial() {
        trialUser("j2vip");
        VipActivity a = buy(0);
        assertEquals("您还未开通会员权益", ((TextView) a.findViewById(R.id.tv_desc)).getText());
        TestEnv.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The last order the stub server received is the one this test just placed.
        Map<String, Object> order = StubServer.orders().get(StubServer.orders().size() - 1);
        assertEquals("j2vip", order.get("userid"));
        assertEquals(2, order.get("payType"));
        assertEquals(0, order.get("vipType"));
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
        // The screen stays open after an unpaid order.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPaidAlipayOrderForTheSecondPlanMakesAPermanentVip() {
        trialUser("j2vip2");
        PayTask.setResultStatus("9000");
        VipActivity a = buy(1);
        TestEnv.waitUntil(a::isFinishing);
        assertEquals("2", DBUserUtil.queryUser().getVip_status());
        // More than 7000 days ahead is how the second plan shows in vip_time.
        assertTrue(daysAhead(DBUserUtil.queryUser()) > 7000);
    }

    @Test
    public void weChatPayResultGrantsTheYearPlanOnlyWhenPaid() {
        trialUser("j2wxpay");
        // WXPayEntryActivity takes the plan from this static field, so it must be set before the
        // reply is opened.
        VipActivity.mPosition = 0;
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        open(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled));
        // A cancelled reply only shows a toast with its error code, and the trial status is left
        // unchanged.
        assertEquals("用户取消-2", ShadowToast.getTextOfLatestToast());
        assertEquals("0", DBUserUtil.queryUser().getVip_status());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        WXPayEntryActivity w = open(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid));
        assertTrue(w.isFinishing());
        assertEquals("1", DBUserUtil.queryUser().getVip_status());
        long days = daysAhead(DBUserUtil.queryUser());
        // daysAhead truncates, so a year ahead reads 364 or 365; 366 allows for a leap year.
        assertTrue(days >= 364 && days <= 366);
    }
}
