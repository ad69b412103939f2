/*
 * Starts WelcomeActivity in Robolectric and checks its agreement dialog, where it routes next, the
 * first-run data it seeds, and the user it fetches from the stub server. Where the splash leads
 * next is read through next, which polls until the activity has started another one. Store reads
 * go through TestEnv.io, because Room refuses the main thread. The "agreement" pref set to false
 * is how tests start past the dialog.
 */
package com.jalneno.pigmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jalneno.pigmoney.activity.AgreementActivity;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.WelcomeActivity;
import com.jalneno.pigmoney.activity.gesture.GestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.NewIconDBUtilTest;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.wxapi.QQLoginView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: WelcomeActivity's agreement, first-run seed, routing and user refresh. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Starts the stub server and sets the host before the app reads it.
     */
    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Runs both before and after each test, so a dialog held by DialogUtil never carries over into
     * another test.
     */
    @Before
    @After
    public void closeDialog() {
        DialogUtil.clsoeDialog();
    }

    /**
     * Polls until the activity has started another one and returns that intent. waitUntil also
     * moves the looper clock on, so the splash's delayed post comes due.
     */
    public static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        TestEnv.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }


    private static WelcomeActivity start() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void firstRunAgreementSeedsOnceThenLaterStartGoesStraightToMain() {
        // Empties the icon and account stores first, so the seed counts below start from zero.
        NewIconDBUtil.clear();
        TestEnv.io(() -> {
            DBAccountUtil.deleteAll();
            return null;
        });
        WelcomeActivity first = start();
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView links = agreement.findViewById(R.id.tv_3);
        // The spans are taken in text order; the first opens the service agreement and the second
        // the privacy policy.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        String[] titles = {"用户服务协议", "隐私政策"};
        for (int i = 0; i < titles.length; i++) {
            spans[i].onClick(links);
            // Each span click starts AgreementActivity, which is then built from that intent to
            // check its title.
            Intent page = shadowOf(first).getNextStartedActivity();
            Activity shown = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        }
        // Continue without the tick must leave the dialog open; only after btn_select does
        // continue close it.
        agreement.findViewById(R.id.btn_right).performClick();
        assertTrue("continue needs the tick", agreement.isShowing());
        agreement.findViewById(R.id.btn_select).performClick();
        agreement.findViewById(R.id.btn_right).performClick();
        assertFalse(agreement.isShowing());
        assertEquals(MainActivity.class.getName(), next(first).getComponent().getClassName());
        // Seeding runs off the main thread, so the test polls until the nine seeded accounts are
        // in the store.
        TestEnv.waitUntil(() -> TestEnv.io(DBAccountUtil::getAll).size() == 9);
        // Seeded icons of type 1, in stored order: 34 names, from 住房 first to 学习 last.
        List<String> pay = NewIconDBUtilTest.names(1);
        assertEquals(34, pay.size());
        assertEquals("住房", pay.get(0));
        assertEquals("学习", pay.get(33));
        assertEquals(Arrays.asList("工资", "奖金", "红包", "理财", "礼金", "副业", "中奖", "投资", "股票", "租金"), NewIconDBUtilTest.names(2));
        assertEquals(Arrays.asList("默认账本", "宠物账本", "旅行账本", "工作账本", "家居账本", "宝宝账本", "娱乐账本"), NewIconDBUtilTest.names(3));
        // The same name under type 1 and type 2 is a separate icon row with its own image.
        assertEquals("img_32", NewIconDBUtil.getIconModel("红包", 1).getIconId());
        assertEquals("img_s3", NewIconDBUtil.getIconModel("红包", 2).getIconId());
        assertEquals("img_account8", TestEnv.io(() -> DBAccountUtil.findByName("现金账户")).getAccountIcon());
        int icons = NewIconDBUtil.queryAll().size();

        // The second start shows no new dialog and adds no icons or accounts, which shows the seed
        // runs only once.
        WelcomeActivity second = start();
        assertSame("no new agreement dialog", agreement, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(second).getComponent().getClassName());
        assertEquals(icons, NewIconDBUtil.queryAll().size());
        assertEquals(9, TestEnv.io(DBAccountUtil::getAll).size());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        WelcomeActivity a = start();
        // btn_cancle declines the agreement and must finish the activity at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertTrue(a.isFinishing());
        // Two seconds covers the splash's delayed post, so a null here means nothing was started.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashWithinASecondOpensNoNextScreen() {
        PrefManager.setPrefBoolean("agreement", false);
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Back and a full teardown within the first second must cancel the pending start of the
        // next screen.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void gestureLockOnOpensLockScreen() {
        PrefManager.setPrefBoolean("agreement", false);
        // With the gesture lock on, routing goes to GestureLockActivity, which opens with its
        // draw-pattern hint.
        PreferenceUtils.commitBoolean(Constants.ISGESTURELOCK_KEY, true);
        Intent lock = next(start());
        assertEquals(GestureLockActivity.class.getName(), lock.getComponent().getClassName());
        GestureLockActivity screen = Robolectric.buildActivity(GestureLockActivity.class, lock).setup().get();
        assertEquals("请绘制解锁图案", ((TextView) screen.findViewById(R.id.hintTV)).getText().toString());
    }

    @Test
    public void loggedInUserWithoutLocalRecordIsFetchedFromServer() {
        // Logs a user in and waits for both the local row and the USER_ID pref. Deleting the row
        // then leaves an id with no local record.
        QQLoginView.instance().insertData("launch-openid", "启动用户", "");
        TestEnv.waitUntil(() -> DBUserUtil.queryUser() != null);
        assertEquals("launch-openid", PrefManager.getPrefString(Config.USER_ID, ""));
        DBUserUtil.deleteData();
        PrefManager.setPrefBoolean("agreement", false);
        start();
        // At start the app sees the id without a row and fetches the user from the stub server,
        // which must give back the same id and name.
        TestEnv.waitUntil(() -> DBUserUtil.queryUser() != null);
        UserBean user = DBUserUtil.queryUser();
        assertEquals("launch-openid", user.getUser_id());
        assertEquals("启动用户", user.getUser_name());
    }
}
