/*
 * Helpers shared by the fragment tests. Builders seed records, accounts and a user the way the
 * app's screens write them. View helpers find a text in a view tree, tap it, open a tab, locate a
 * list row, and read the latest popup or started activity. The view helpers wait through
 * TestEnv.waitUntil before reading, so callers can act right after a click whose data loads in the
 * background.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.DateUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * Store seeds as the app's own screens write them, and the taps a user makes.
 */
final class Seeds {

    /**
     * A counter seeded from the clock; each builder takes the next value, so items made in the
     * same millisecond still get distinct times.
     */
    private static long next = System.currentTimeMillis();

    private Seeds() {
    }


    /**
     * A record as RecordUtil.insert builds it, at noon of the given day.
     */
    static RecordSingleModel record(int type, double money, String title, String book, Calendar c) {
        // This also changes the caller's Calendar; ltime, time, and the date fields all come from
        // 12:00 of that day.
        c.set(Calendar.HOUR_OF_DAY, 12);
        RecordSingleModel m = new RecordSingleModel();
        m.setCreatTime(next++);
        m.setUpdateTime(System.currentTimeMillis());
        m.setTitle(title);
        m.setIconId("img_4");
        m.setTypeName(book);
        m.setRecordType(type);
        m.setMoney(money);
        m.setLtime(c.getTimeInMillis());
        m.setTime(DateUtil.getDateToString(c.getTimeInMillis(), DateUtil.pattern2));
        m.setYear(c.get(Calendar.YEAR));
        // Calendar months start at 0, so January is stored as 1.
        m.setMonth(c.get(Calendar.MONTH) + 1);
        m.setDay(c.get(Calendar.DAY_OF_MONTH));
        m.setWeek(DateUtil.getWeek(c));
        m.setAccountName("现金");
        m.setAccountIcon("img_account1");
        return m;
    }

    static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // The month here is 1-based, so day(y, 3, 5) passes 2 to Calendar, which is March;
        // milliseconds keep their current value.
        c.set(year, month - 1, day, 12, 0, 0);
        return c;
    }

    /**
     * An account as AddAccountActivity inserts it.
     */
    static AccountModel account(String name, double money) {
        long now = next++;
        // One counter value fills all four time fields, and the money given fills both amount
        // fields.
        AccountModel m = new AccountModel(now, now, now, now, money, money, name, "img_account1", "");
        TestEnv.io(() -> {
            DBAccountUtil.insert(m);
            return null;
        });
        return m;
    }

    /**
     * A logged-in user as the login stores it; vipTime null means no VIP time.
     */
    static void user(String status, String vipTime) {
        // Users are cleared first so exactly one user row exists.
        DBUserUtil.deleteData();
        DBUserUtil.insertData(new UserBean(null, "u1", "小猪", "", "", vipTime, status, "", "", "", "", 0, ""));
    }

    static String ahead(int days) {
        // The long literal keeps the product in long: 30 days is 2,592,000,000 ms, more than an
        // int holds.
        return DateUtil.getDateToString(System.currentTimeMillis() + days * 86400000L, DateUtil.pattern1);
    }

    /**
     * A depth-first search in child order that returns the first TextView whose characters equal
     * the text; it returns null when nothing matches.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown label text: the nearest view around it that takes clicks.
     */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        // Climbs from the label to the nearest ancestor with a click listener, because the
        // listener often sits on a container rather than on the text.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        TestEnv.waitUntil(() -> true);
    }

    /**
     * Taps the tab of that label and returns the view of its page once it is there.
     */
    static View page(FragmentActivity a, String tab, Class<?> page) {
        tap(a.findViewById(R.id.tabmain_indicator), tab);
        // RecordFragmentTest.view returns null until the fragment's view exists, so it is called
        // again once the wait has passed.
        TestEnv.waitUntil(() -> RecordFragmentTest.view(a.getSupportFragmentManager(), page) != null);
        return RecordFragmentTest.view(a.getSupportFragmentManager(), page);
    }

    /**
     * The row (its ll_view) of a list whose row shows that name, once the page lists it.
     */
    static View row(View page, String name) {
        TestEnv.waitUntil(() -> find(page, name) != null);
        View v = find(page, name);
        // Climbs to the enclosing ll_view so callers can click the whole row or search its child
        // views.
        while (v.getId() != R.id.ll_view) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static Intent started(Activity a) {
        // peek leaves the intent queued while waiting; get then removes it, so the next call sees
        // the next start.
        TestEnv.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0; the event is recycled after
        // dispatch because obtain takes it from a pool.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
