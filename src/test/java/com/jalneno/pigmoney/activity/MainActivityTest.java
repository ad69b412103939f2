/*
 * Exercises the main screen. Each tab selects its page and resumes its fragment, and the + popup
 * opens bookkeeping, transfer and the savings-plan dialog. The VIP banner closes and links to
 * VipActivity, and one Back press only warns. A second test seeds the greendao tables with an
 * account, 31 records and a savings plan, then runs a welcome-then-main start. It waits for
 * migration and backup, then for a later start to back up again, and fails if any thread threw.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.jalneno.pigmoney.LaunchTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.fragment.HomeFragment;
import com.jalneno.pigmoney.fragment.MeFragment;
import com.jalneno.pigmoney.fragment.RecordFragment;
import com.jalneno.pigmoney.fragment.SaveFragment;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main shell: tabs, the + popup, the VIP banner, Back; and the start-up migration and backup. */
public class MainActivityTest extends UserSteps {

    /**
     * Clears any dialog DialogUtil still holds, so the savings-plan dialog opened below is the one
     * ShadowDialog returns.
     */
    @Before
    public void closeDialog() {
        DialogUtil.clsoeDialog();
    }

    /**
     * Depth-first search for a TextView whose trimmed text equals the label. Its parent is
     * returned as the clickable tab, or null when nothing matches.
     */
    private static View tab(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tab(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the + popup again on every call and returns the requested entry from its content view.
     */
    private static View popupEntry(MainActivity a, int id) {
        a.findViewById(R.id.btn_add).performClick();
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void tabsPopupVipBannerAndBack() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.tabmain_viewPager);
        String[] labels = {"首页", "明细", "存钱", "我的"};
        Class<?>[] pages = {HomeFragment.class, RecordFragment.class, SaveFragment.class, MeFragment.class};
        // Walks the tabs from last to first. Each click must leave the pager on that index with
        // the matching fragment resumed and shown.
        for (int i = labels.length - 1; i >= 0; i--) {
            tab(a.findViewById(R.id.tabmain_indicator), labels[i]).performClick();
            shadowOf(a.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which is
            // how the page for each index is found.
            Fragment page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabmain_viewPager + ":" + i);
            assertTrue(pages[i].isInstance(page) && page.isResumed() && page.getView().isShown());
        }

        popupEntry(a, R.id.btn_jizhang).performClick();
        Intent record = shadowOf(a).getNextStartedActivity();
        assertEquals(RecordDataActivity.class.getName(), record.getComponent().getClassName());
        popupEntry(a, R.id.btn_zz).performClick();
        Intent transfer = shadowOf(a).getNextStartedActivity();
        // Launching the transfer entry's intent opens the record screen on page 2.
        RecordDataActivity r = Robolectric.buildActivity(RecordDataActivity.class, transfer).setup().get();
        assertEquals(2, ((ViewPager) r.findViewById(R.id.viewpager)).getCurrentItem());
        popupEntry(a, R.id.btn_savamoney).performClick();
        Dialog plans = ShadowDialog.getLatestDialog();
        assertTrue(plans.isShowing());
        assertNotNull(plans.findViewById(R.id.btn_item7));
        plans.dismiss();

        // btn_close hides the rl_vip banner, and btn_vip still starts VipActivity.
        a.findViewById(R.id.btn_close).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_vip).getVisibility());
        a.findViewById(R.id.btn_vip).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The second Back within 2 s calls System.exit(0), which would end the test JVM.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(a.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void oldStoreIsMigratedAndBackedUpWithoutCrash() {
        // A throw on any worker thread would end the app's process.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught throws instead of letting them end the JVM. The previous handler is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // The current time keeps ids and names unique, so rows left by other tests in the same
            // store do not collide.
            long t = System.currentTimeMillis();
            PrefManager.setPrefString(Config.USER_ID, "migrate-user");
            NewIconModel account = new NewIconModel();
            account.setItemid(t);
            account.setType(4);
            account.setName("旧账户" + t);
            account.setIconId("img_account1");
            account.setInitMoney("100");
            account.setMoney("100");
            NewIconDBUtil.insertData(account);
            // 31 records exceed the more-than-30 threshold used below, so the later start backs up
            // again.
            for (int i = 0; i < 31; i++) {
                UPRecordItemModel record = new UPRecordItemModel();
                record.setItemid(t + i);
                record.setCreatTime(t + i);
                record.setRecordType(1);
                record.setMoney("1");
                record.setTypeName("默认账本");
                record.setAccountName(account.getName());
                record.setTitle("餐饮");
                record.setDesc("第" + i + "笔");
                record.setIconId("img_4");
                record.setTime("2023-05-06");
                record.setYear(2023);
                record.setMonth(5);
                record.setDay(6);
                NewRecordDBUtil.insertData(record);
            }
            NewSaveMoneyModel plan = new NewSaveMoneyModel();
            plan.setCreatTime(t);
            plan.setPlan("旧计划" + t);
            plan.setType(5);
            plan.setDayNum(12);
            plan.setStartTime("2023-05");
            plan.setEndTime("2024-04");
            plan.setIconId("5");
            plan.setStartMoney("0");
            plan.setTotalMoney("1200");
            plan.setArchive("0");
            NewSaveDBUtil.insertData(plan);
            NewSingleSaveMoneyModel item = new NewSingleSaveMoneyModel();
            item.setCreatTime(t);
            item.setSaveTime("2023-05");
            item.setSaveMoney("50");
            NewSaveDBUtil.insertSingleData(item);

            // As the app starts: WelcomeActivity uploads the old store, then MainActivity migrates it.
            PrefManager.setPrefBoolean("agreement", false);
            // next() gives the intent the welcome screen started, and MainActivity is built from
            // it, as on a real launch.
            Robolectric.buildActivity(MainActivity.class, next(Robolectric.buildActivity(WelcomeActivity.class).setup().get())).setup();
            // updata_sql turning false marks the migration as done, and a positive longTime marks
            // the backup as done.
            TestEnv.waitUntil(() -> !PrefManager.getPrefBoolean(Config.updata_sql, true)
                    && PrefManager.getPrefLong("longTime", 0) > 0);

            // The next start finds more than 30 rows since the last backup and backs up again.
            Robolectric.buildActivity(MainActivity.class).setup();
            // The expected value is the total number of rows in the record and save-item tables,
            // which SQL_COUNT_ALL holds after that backup.
            int rows = TestEnv.io(() -> DBRecordUtil.getAll().size() + DBSaveItemUtil.getAll().size());
            TestEnv.waitUntil(() -> PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0) == rows);
            // If the assertion fails, its message lists the collected throwables.
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
