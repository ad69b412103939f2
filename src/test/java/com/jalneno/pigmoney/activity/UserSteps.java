/*
 * Base for the Robolectric screen tests of this package. Static helpers put a user into DBUserUtil
 * and the USER_ID preference, seed the default categories, and write accounts and records through
 * TestEnv.io. Other helpers build intents either from a starter or as WeChat replies. Every screen
 * opened through open is remembered in OPEN. The @After hook destroys all of those screens and
 * closes any dialog left through DialogUtil, so no screen from one test receives the next test's
 * events. host prepares TestEnv once per class, before any test runs.
 */
package com.jalneno.pigmoney.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PrefManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the screen tests of this package share: the stub server, the user and data the app itself
 * would have put in place, the intent a starter sends, a tap on a row of a list, and closing the
 * screens a test opened.
 */
@RunWith(RobolectricTestRunner.class)
abstract class UserSteps {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /** A logged-in user on the trial the server gives a new user (vip_status "0", time ahead). */
    static UserBean trialUser(String id) {
        // Three days ahead leaves the trial unexpired for the whole run of a test.
        return user(id, "0", 3);
    }

    /** A logged-in user with this vip_status and a vip_time this many days from now. */
    static UserBean user(String id, String status, int days) {
        // vip_time is now plus days times 86400000 ms, formatted with pattern1. The long literal
        // keeps the product out of int range: 25 days in int would be 2,160,000,000, which
        // overflows.
        UserBean user = new UserBean(null, id, "J2" + id, "", "", DateUtil.getDateToString(
                System.currentTimeMillis() + days * 86400000L, DateUtil.pattern1), status, "", "", "", "", 0, "803");
        // Deleting first leaves exactly one stored user, so queryUser returns this one.
        DBUserUtil.deleteData();
        DBUserUtil.insertData(user);
        // Keeps the USER_ID preference in step with the stored user.
        PrefManager.setPrefString(Config.USER_ID, id);
        return user;
    }

    /** The default categories, books and accounts that the first start seeds. */
    static void seed() {
        // Seeding runs only while fewer than 34 type-1 categories exist, so repeated calls do
        // nothing once one has completed.
        if (NewIconDBUtil.queryAll(1).size() < 34) {
            AppDataInfo.getZhichuModel();
            // Seeding finishes in the background, so this waits until both the type-3 categories
            // and the 信用卡 account are in place.
            TestEnv.waitUntil(() -> NewIconDBUtil.queryAll(3).size() >= 7 && TestEnv.io(() -> DBAccountUtil.findByName("信用卡")) != null);
        }
    }

    /** Account ids: the app keys an account by its creation time; these stay clear of its own. */
    private static long accountId = System.currentTimeMillis() * 1000;

    /**
     * Replaces any account of the same name with a new one whose two money fields both hold money,
     * and returns it as read back from the database.
     */
    static AccountModel account(String name, double money) {
        // Each call takes the next id, so two accounts made in the same millisecond still get
        // different ids.
        long id = accountId++;
        long now = System.currentTimeMillis();
        return TestEnv.io(() -> {
            // Removing the old account first means findByName below can only return the one just
            // inserted.
            AccountModel old = DBAccountUtil.findByName(name);
            if (old != null) {
                DBAccountUtil.delete(old);
            }
            DBAccountUtil.insert(new AccountModel(id, now, now, now, money, money, name, "img_account8", ""));
            return DBAccountUtil.findByName(name);
        });
    }

    /** Stores a record the way RecordUtil.insert does, at the given time; returns it as stored. */
    static RecordSingleModel record(String book, String title, int type, double money, String account, String note, long time) {
        // One calendar supplies the year, month, day and week from the same instant, so all the
        // date fields agree with time.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        RecordSingleModel m = new RecordSingleModel();
        m.setCreatTime(time);
        m.setUpdateTime(time);
        m.setLtime(time);
        m.setTitle(title);
        m.setIconId("img_4");
        m.setTypeName(book);
        m.setDetails(note);
        m.setRecordType(type);
        m.setMoney(money);
        m.setAccountName(account);
        m.setTime(DateUtil.getDateToString(time, DateUtil.pattern2));
        m.setWeek(DateUtil.getWeek(c));
        m.setYear(c.get(Calendar.YEAR));
        // Calendar months count from 0; adding 1 stores January as 1.
        m.setMonth(c.get(Calendar.MONTH) + 1);
        m.setDay(c.get(Calendar.DAY_OF_MONTH));
        return TestEnv.io(() -> {
            DBRecordUtil.insert(m);
            // The row is read back by creation time and type, which gives the caller the stored
            // record with its database id.
            return DBRecordUtil.findCreatType(time, type);
        });
    }

    /** The intent with which WeChat hands its reply to the app's wxapi screen. */
    static Intent fromWeChat(Class<?> screen, BaseResp reply) {
        // The reply writes its fields into this bundle, which becomes the intent's extras.
        Bundle extras = new Bundle();
        reply.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Config.WX_APPID;
        // The extras name the WeChat package and carry the app id inside content, the same values
        // the checksum extra is built from.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }


    /** The intent a starter sends from a calling screen. */
    static Intent sent(Consumer<Activity> starter) {
        // A plain Activity acts as the caller. After the starter runs, its shadow holds the intent
        // the starter tried to launch, and that intent is returned; it is null if nothing was
        // started. This caller is not added to OPEN.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    /**
     * Controllers of the screens opened through open; closeAll empties the list after each test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The controller is recorded before setup, so a screen that throws during setup is still
        // cleaned up.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    /** Destroys the screens a test opened, so that none stays registered for later events. */
    static void closeAll() {
        for (ActivityController<?> screen : OPEN) {
            // Each teardown is guarded, so a screen that has already gone does not stop the rest
            // from closing.
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        OPEN.clear();
        DialogUtil.clsoeDialog();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view id of row i, as the list's adapter builds that row. */
    static void tapRow(ListView list, int i, int id) {
        // Builds a fresh row from the adapter with no recycled view, so the row need not be on
        // screen; the click reaches the listeners the adapter sets. An id of 0 taps the row
        // itself.
        View row = list.getAdapter().getView(i, null, list);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }
}
