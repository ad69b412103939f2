/*
 * Drives SettingActivity under Robolectric through three flows: toggling the click-sound and
 * gesture-lock switches, closing the account, and logging out both online and offline. Each
 * account flow first uses the UserSteps helpers to put a user, account or record in place. It then
 * taps a button, confirms the latest dialog through its btn_right, and waits for the screen to
 * finish. Only then does it check the stored user, the USER_ID preference, the records and the
 * balances. Screens opened through open are destroyed after each test by the inherited @After
 * hook.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.gesture.SetGestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: the settings switches, closing the account and logging out. */
public class SettingActivityTest extends UserSteps {

    /**
     * Reads back the resource id that the ImageView's drawable was created from, so the on and off
     * icons can be compared with R.mipmap ids.
     */
    private static int shown(SettingActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesTurnClickSoundAndGestureLockOnAndOff() {
        // The screen is built directly rather than through open, so the test owns the controller
        // it pauses and resumes, and it destroys that controller itself at the end.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = screen.get();
        a.findViewById(R.id.btn_voice).performClick();
        // The preference defaults to true in this read, so getting false proves the tap stored the
        // off state rather than leaving it unwritten.
        assertFalse(PrefManager.getPrefBoolean(Config.isclick, true));
        assertEquals(R.mipmap.img_off, shown(a, R.id.iv_voice));

        a.findViewById(R.id.btn_pw).performClick();
        // Turning the lock on does not flip the switch in place; it hands off to
        // SetGestureLockActivity for a result.
        Intent lock = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SetGestureLockActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen stores the pattern's switch; back on this screen it shows as on.
        PreferenceUtils.commitBoolean("isgesturelock_key", true);
        // The icon is expected to change only after the screen is paused and resumed, with the
        // stored switch set while it was away.
        screen.pause().resume();
        assertEquals(R.mipmap.img_on, shown(a, R.id.iv_pw));
        a.findViewById(R.id.btn_pw).performClick();
        // A second tap on a lock that is already on turns it off directly; the default of true
        // again makes false a real write.
        assertFalse(PreferenceUtils.getBoolean("isgesturelock_key", true));
        screen.pause().stop().destroy();
    }

    @Test
    public void closingTheAccountWipesUserRecordsAndBalances() {
        trialUser("j2close");
        account("J2清空", 60);
        record("默认账本", "餐饮", 1, 3, "J2清空", "j2-close", System.currentTimeMillis());
        SettingActivity a = open(SettingActivity.class);
        a.findViewById(R.id.btn_out).performClick();
        // Tapping btn_out alone only shows the dialog; nothing is wiped until its btn_right is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The checks below run only after the screen has finished.
        TestEnv.waitUntil(a::isFinishing);
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertTrue(TestEnv.io(DBRecordUtil::getAll).isEmpty());
        // The account was created holding 60; closing must bring its balance to zero, not merely
        // remove the record.
        assertEquals(0.0, RecordDataActivityTest.money("J2清空"), 0);
    }

    /** The backup the dialog promises is made for the user logging out, and is listed in their history. */
    @Test
    public void loggingOutBacksUpThenForgetsTheUserButKeepsTheBooks() {
        trialUser("j2exit");
        record("默认账本", "餐饮", 1, 4, "不计入账户", "j2-exit", System.currentTimeMillis());
        SettingActivity a = open(SettingActivity.class);
        a.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(a::isFinishing);
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        // Unlike closing the account, logging out keeps the books, so the j2-exit record is still
        // stored.
        assertEquals(1, RecordDataActivityTest.withNote("j2-exit").size());
        // Puts back the user id that logout cleared, so the history screen lists backups for
        // j2exit.
        PrefManager.setPrefString(Config.USER_ID, "j2exit");
        ListView list = open(BackupHistoryActivity.class).findViewById(R.id.grid_view);
        // Exactly one backup is expected: the one the logout made.
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 1);
    }

    /** Offline no backup can answer, so 退出登录 forgets the user at once, as before. */
    @Test
    public void loggingOutOfflineStillForgetsTheUser() {
        trialUser("j2offline");
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network, the logout below runs with no connection.
        shadowOf(net).setActiveNetworkInfo(null);
        SettingActivity a = open(SettingActivity.class);
        a.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(a::isFinishing);
        assertNull(DBUserUtil.queryUser());
    }
}
