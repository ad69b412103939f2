/*
 * Drives CheckVipUtil.checkVip against a stored user and checks what it does: calls back, shows a
 * prompt dialog, or opens another screen. gate rewrites the one stored user with a status and an
 * expiry offset from now, then returns what the callback received. prompt reads the text of the
 * latest dialog while it is still showing. closeDialog runs after each test so that no dialog
 * carries over into the next.
 */
package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.LoginActivity;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The VIP gate in front of saving a record, creating a plan and CSV import. */
@RunWith(RobolectricTestRunner.class)
public class CheckVipUtilTest {

    /**
     * One day in milliseconds, used to put the expiry a day ahead of or behind now.
     */
    private static final long DAY = 86400000L;

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @After
    public void closeDialog() {
        DialogUtil.clsoeDialog();
    }

    /**
     * Stores the user as a login does (the server's user JSON replacing the stored row), asks the
     * gate and gives what it called back with, or null.
     */
    private static String gate(Activity a, String status, long ahead) {
        DBUserUtil.deleteData();
        DBUserUtil.insertData(new Gson().fromJson("{\"user_id\":\"t1-vip\",\"vip_status\":\"" + status + "\",\"vip_time\":\""
                + DateUtil.getDateToString(System.currentTimeMillis() + ahead, DateUtil.pattern1) + "\"}", UserBean.class));
        // A one-slot array lets the lambda write the result back. It stays null when checkVip does
        // not call back before returning.
        String[] passed = {null};
        CheckVipUtil.checkVip(data -> passed[0] = (String) data, a);
        return passed[0];
    }

    private static String prompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one has been closed.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tc_content)).getText().toString();
    }

    @Test
    public void passesTrialAndVipOnlyElsePromptsOrOpensLogin() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Statuses 0 and 1 pass while their expiry lies ahead, and the callback receives the
        // status itself.
        assertEquals("0", gate(a, "0", 3 * DAY));
        assertEquals("1", gate(a, "1", DAY));
        // Status 2 passes even with its expiry a day in the past.
        assertEquals("2", gate(a, "2", -DAY));
        assertNull(prompt());

        // Status 0 past its expiry does not call back and shows the trial-ended prompt.
        assertNull(gate(a, "0", -DAY));
        assertEquals("您的免费体验已结束，开通会员后即可使用该功能", prompt());
        // The prompt's right button opens VipActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Status 1 past its expiry gets the membership-expired prompt instead.
        assertNull(gate(a, "1", -DAY));
        assertEquals("您的会员权益已过期，续费会员后即可使用该功能", prompt());
        DialogUtil.clsoeDialog();

        DBUserUtil.deleteData();
        // With no stored user the callback must never run, so it fails the test if it does.
        CheckVipUtil.checkVip(data -> fail("passed without a user"), a);
        // Without a user, LoginActivity opens and no dialog appears.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(prompt());
    }
}
