/*
 * Checks the report pages of RecordStatisticsActivity for pay and income by week, month, year and
 * a chosen interval, each showing a total, a per-category list and a legend. It also holds lookup
 * helpers the other fragment tests share. page searches the fragment tree for a report fragment by
 * its type and position arguments, shows polls until that page's total reads as expected, and text
 * and row read TextViews from a page or list row. Records are seeded through TestEnv.io before the
 * activity is built.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.AssetActivity;
import com.jalneno.pigmoney.activity.RecordDetailsActivity;
import com.jalneno.pigmoney.activity.RecordStatisticsActivity;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.utils.DateUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * The view of the report page of that record type (1 pay, 2 income) and tab (0 week .. 3 interval).
     */
    static View page(FragmentManager fm, int type, int position) {
        // Each fragment is checked before its children, so the first match in depth-first order
        // wins; only fragments with a view count, and a matching class must carry type and
        // position arguments.
        for (Fragment f : fm.getFragments()) {
            if ((f instanceof RecordDetailsFragment || f instanceof RecordDetailsFragment2 || f instanceof TypeNameFragment
                    || f instanceof TypeNameFragment2) && f.getArguments().getInt("type") == type
                    && f.getArguments().getInt("position") == position && f.getView() != null) {
                return f.getView();
            }
            View v = page(f.getChildFragmentManager(), type, position);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Looks only at the given manager's own fragments, not their children, and returns the view of
     * the first attached instance of the class.
     */
    static View view(FragmentManager fm, Class<?> page) {
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static String text(View page, int id) {
        // Fails with an exception when id is absent or not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the page of that type and tab shows the total.
     */
    static View shows(FragmentActivity a, int type, int position, String money) {
        TestEnv.waitUntil(() -> {
            View p = page(a.getSupportFragmentManager(), type, position);
            return p != null && money.equals(text(p, R.id.tv_money));
        });
        // The page is looked up again after the wait because the lambda cannot hand its result
        // out.
        return page(a.getSupportFragmentManager(), type, position);
    }

    static String row(View page, int i, int id) {
        // getChildAt counts visible children, so i is an on-screen row, not an adapter position.
        return text(((ListView) page.findViewById(R.id.list_item)).getChildAt(i), id);
    }

    /**
     * Seeds pay 30 and 10 today, pay 60 a month back and income 100 today. The year total depends
     * on whether a month back falls in the same year: 30 + 10 + 60 = 100, or only 40 in January,
     * when the 60 lands in the previous December.
     */
    @Test
    public void reportsByWeekMonthYearIntervalForPayAndIncome() {
        Calendar now = Calendar.getInstance();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(Seeds.record(1, 30, "餐饮", "日常账本", (Calendar) now.clone()));
            DBRecordUtil.insert(Seeds.record(1, 10, "交通", "日常账本", (Calendar) now.clone()));
            DBRecordUtil.insert(Seeds.record(1, 60, "餐饮", "日常账本", (Calendar) monthAgo.clone()));
            DBRecordUtil.insert(Seeds.record(2, 100, "工资", "日常账本", (Calendar) now.clone()));
            return null;
        });
        RecordStatisticsActivity a = Robolectric.buildActivity(RecordStatisticsActivity.class).setup().get();
        // it opens on the year of the pay side
        boolean sameYear = monthAgo.get(Calendar.YEAR) == now.get(Calendar.YEAR);
        View year = shows(a, 1, 2, sameYear ? "支出 ¥100.00" : "支出 ¥40.00");
        assertEquals(now.get(Calendar.YEAR) + "年", text(year, R.id.tv_date));

        Seeds.tap(a.getWindow().getDecorView(), "月");
        View month = shows(a, 1, 1, "支出 ¥40.00");
        assertEquals(DateUtil.getDateToString(now.getTimeInMillis(), DateUtil.pattern9), text(month, R.id.tv_date));
        // the smaller share first; its share of the month and its legend cell
        assertEquals("交通", row(month, 0, R.id.tv_item_title));
        // 交通 is 10 of the month's 40, 25%, and 餐饮 30 of 40, 75%; the list puts the smaller first
        // while the legend's first cell is 餐饮.
        assertEquals("消费1笔    占比25.00%", row(month, 0, R.id.tv_item_desc));
        assertEquals("－¥10.00", row(month, 0, R.id.tv_money));
        RecyclerView legend = month.findViewById(R.id.recyView);
        assertEquals("餐饮", text(legend.getChildAt(0), R.id.tv_text));
        assertEquals("75.00%", text(legend.getChildAt(0), R.id.tv_count));
        // btn_left steps to the previous month, where only the 60 餐饮 pay lies, so the list's first
        // row below is 餐饮.
        month.findViewById(R.id.btn_left).performClick();
        shows(a, 1, 1, "支出 ¥60.00");

        ((ListView) month.findViewById(R.id.list_item)).getChildAt(0).findViewById(R.id.ll_view).performClick();
        Intent details = Seeds.started(a);
        assertEquals(RecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("餐饮", details.getStringExtra("title"));
        assertEquals(1, details.getIntExtra("type", 0));

        Seeds.tap(a.getWindow().getDecorView(), "周");
        // Both pays dated now fall in this week, so the week total is 40 too.
        shows(a, 1, 0, "支出 ¥40.00");
        Seeds.tap(a.getWindow().getDecorView(), "自定义");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -2);
        // The interval opens two months back, taking in all three pays for 100, and tv_date1 shows
        // that start date.
        View interval = shows(a, 1, 3, "支出 ¥100.00");
        assertEquals(DateUtil.getDateToString(start.getTimeInMillis(), DateUtil.pattern2), text(interval, R.id.tv_date1));

        Seeds.tap(a.getWindow().getDecorView(), "收入");
        // The income side also opens on its year, where the only income is the 100.
        View income = shows(a, 2, 2, "收入 ¥100.00");
        assertEquals("＋¥100.00", row(income, 0, R.id.tv_money));
        a.findViewById(R.id.btn_asset).performClick();
        assertEquals(AssetActivity.class.getName(), Seeds.started(a).getComponent().getClassName());
    }
}
