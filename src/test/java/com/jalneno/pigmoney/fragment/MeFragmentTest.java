/*
 * Checks the 我的 tab of MainActivity: the user card must follow the stored user and its VIP state,
 * and each menu entry must start its screen or show its popup or dialog. A login is acted out by
 * storing a user through Seeds.user and posting an event code, after which the card is read again.
 * Seeds.page opens the tab and returns its view, and opens turns a click into the class name of
 * the activity it started.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.AboutMeActivity;
import com.jalneno.pigmoney.activity.AssetActivity;
import com.jalneno.pigmoney.activity.CustomTypeActivity2;
import com.jalneno.pigmoney.activity.CustomTypeActivity;
import com.jalneno.pigmoney.activity.ExcelImportActivity;
import com.jalneno.pigmoney.activity.HelpActivity;
import com.jalneno.pigmoney.activity.LoginActivity;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.SettingActivity;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 我的 tab (MeFragment) of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Clicks the view and returns the class name of the activity that click started, as read by
     * Seeds.started.
     */
    private static String opens(MainActivity a, View page, int id) {
        page.findViewById(id).performClick();
        return Seeds.started(a).getComponent().getClassName();
    }

    /**
     * The user as the login stores it, then the event the login sends.
     */
    private static void login(String status, String vipTime, String code) {
        // The wait with an always-true condition gives the posted event one pass through
        // TestEnv.waitUntil before the caller reads the card.
        Seeds.user(status, vipTime);
        EventBus.getDefault().post(new EventBusInfo("", code));
        TestEnv.waitUntil(() -> true);
    }

    @Test
    public void cardShowsTheUserAndVipState() {
        // With no stored user the card asks for login, and the avatar opens LoginActivity.
        DBUserUtil.deleteData();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Seeds.page(a, "我的", MeFragment.class);
        assertEquals("立即登录", RecordFragmentTest.text(page, R.id.tv_name));
        assertEquals(LoginActivity.class.getName(), opens(a, page, R.id.iv_heard));

        // Status 2 shows the permanent VIP texts. Status 1 shows the first 10 characters of the
        // VIP time, worded as an expiry when it is 30 days ahead and as lapsed when it is 2 days
        // past. Status 0 says no VIP even with a future time.
        login("2", Seeds.ahead(0), "1000");
        assertEquals("小猪", RecordFragmentTest.text(page, R.id.tv_name));
        assertEquals("您已开通永久会员", RecordFragmentTest.text(page, R.id.tv_desc));
        assertEquals("已开通永久", RecordFragmentTest.text(page, R.id.btn_open_vip));
        String until = Seeds.ahead(30);
        login("1", until, "1001");
        assertEquals("您的会员到期时间：" + until.substring(0, 10), RecordFragmentTest.text(page, R.id.tv_desc));
        String past = Seeds.ahead(-2);
        login("1", past, "1001");
        assertEquals("您的会员权益已过期：" + past.substring(0, 10), RecordFragmentTest.text(page, R.id.tv_desc));
        login("0", Seeds.ahead(3), "1001");
        assertEquals("您还未开通会员权益", RecordFragmentTest.text(page, R.id.tv_desc));

        // With USER_ID set the VIP button starts VipActivity; the user is deleted at the end so
        // later tests start with none.
        PrefManager.setPrefString(Config.USER_ID, "u1");
        assertEquals(VipActivity.class.getName(), opens(a, page, R.id.btn_open_vip));
        DBUserUtil.deleteData();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Seeds.page(a, "我的", MeFragment.class);
        assertEquals(SettingActivity.class.getName(), opens(a, page, R.id.iv_set));
        assertEquals(AboutMeActivity.class.getName(), opens(a, page, R.id.btn_about));
        assertEquals(HelpActivity.class.getName(), opens(a, page, R.id.btn_help));
        assertEquals(AssetActivity.class.getName(), opens(a, page, R.id.btn_asset));
        assertEquals(CustomTypeActivity.class.getName(), opens(a, page, R.id.btn_book));
        assertEquals(ExcelImportActivity.class.getName(), opens(a, page, R.id.btn_imp));
        // The sort entry opens CustomTypeActivity2 with type 2; feedback starts an ACTION_VIEW
        // intent rather than a named screen.
        page.findViewById(R.id.btn_sort2).performClick();
        Intent sort = Seeds.started(a);
        assertEquals(CustomTypeActivity2.class.getName(), sort.getComponent().getClassName());
        assertEquals(2, sort.getIntExtra("type", 0));
        page.findViewById(R.id.btn_feedback).performClick();
        assertEquals(Intent.ACTION_VIEW, Seeds.started(a).getAction());

        // Backup and export each show a popup, and the export one must be a different view from
        // the backup one.
        page.findViewById(R.id.btn_backup).performClick();
        View backup = Seeds.pop();
        page.findViewById(R.id.btn_export).performClick();
        assertNotSame(backup, Seeds.pop());

        // Verify shows a progress dialog that must close by itself, which the wait checks.
        page.findViewById(R.id.btn_verify).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        TestEnv.waitUntil(() -> !progress.isShowing());
    }
}
