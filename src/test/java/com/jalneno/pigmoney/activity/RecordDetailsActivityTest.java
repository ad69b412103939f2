/*
 * Checks two screens that total records over a period. The first lists one title's records fifteen
 * at a time, loading each further page on demand. The second sums the current year month by month
 * and opens one month's overview. Each test inserts its records with timestamps just before now,
 * so they fall inside the queried ranges.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Calendar;

/** Jobs 6, 8 and 9: one title's records in a period (paged), the year balance and a month overview. */
public class RecordDetailsActivityTest extends UserSteps {

    @Test
    public void titleRecordsLoadFifteenAPageWithTheTotalOfAll() {
        long now = System.currentTimeMillis();
        // Sixteen expenses of 1.5 make 24.00. Spacing them a second apart gives them a fixed order
        // across pages.
        for (int i = 0; i < 16; i++) {
            record("默认账本", "J2果", 1, 1.5, "不计入账户", "j2-page", now - 60000 - i * 1000);
        }
        // This type-2 record shares the title but not the type, so it must stay out of the type-1
        // list, which only ever reaches 16 rows.
        record("默认账本", "J2果", 2, 50, "不计入账户", "j2-page", now - 90000);
        RecordDetailsActivity a = open(RecordDetailsActivity.class, sent(
                c -> RecordDetailsActivity.startActivity(c, "J2果", "24.00", 1, now - 3600000, now)));
        ListView list = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 15);
        assertEquals("¥24.00", AssetTest.text(a, R.id.tv_money));
        // The second page adds the sixteenth row. The third call finds nothing more, so the count
        // and the total stay the same.
        a.onLoadMore();
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 16);
        a.onLoadMore();
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 16);
        assertEquals("¥24.00", AssetTest.text(a, R.id.tv_money));
    }

    @Test
    public void yearBalanceSumsEachMonthAndOpensItsOverview() {
        TestEnv.io(() -> {
            // Clearing all records first means the year sums contain only the three records
            // inserted below.
            DBRecordUtil.deleteAll();
            return null;
        });
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        // Picks another month of the same year: February when now is January, otherwise January.
        // Setting day 1 keeps the date valid in any month.
        other.set(Calendar.MONTH, now.get(Calendar.MONTH) == 0 ? 1 : 0);
        other.set(Calendar.DAY_OF_MONTH, 1);
        record("默认账本", "餐饮", 1, 40, "不计入账户", "j2-year", now.getTimeInMillis() - 1000);
        record("默认账本", "工资", 2, 100, "不计入账户", "j2-year", now.getTimeInMillis() - 2000);
        record("默认账本", "餐饮", 1, 5, "不计入账户", "j2-year", other.getTimeInMillis());
        RecordSurplusActivity a = open(RecordSurplusActivity.class,
                sent(RecordSurplusActivity::startActivity));
        ListView months = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> months.getAdapter().getCount() == 2);
        // The year balance is income 100 minus expenses 40 + 5, which is 55.00.
        assertEquals("55.00", AssetTest.text(a, R.id.tv_total_money));
        assertEquals("¥ 45.00", AssetTest.text(a, R.id.tv_pay_money));
        assertEquals("¥ 100.00", AssetTest.text(a, R.id.tv_income_money));
        // Rows follow month order. The current month is row 0 only when the other month is
        // February, which happens when now is January. Its surplus is 100 - 40 = 60.
        int row = now.get(Calendar.MONTH) == 0 ? 0 : 1;
        View shown = months.getAdapter().getView(row, null, months);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", ((TextView) shown.findViewById(R.id.tv_date)).getText());
        assertEquals("60.00", ((TextView) shown.findViewById(R.id.tv_surplus)).getText());
        shown.findViewById(R.id.ll_view).performClick();
        Intent month = Shadows.shadowOf(a).getNextStartedActivity();
        // The month extra is 1-based, while Calendar.MONTH starts at 0.
        assertEquals(now.get(Calendar.MONTH) + 1, month.getIntExtra("month", 0));

        RecordDetailsActivity2 overview = open(RecordDetailsActivity2.class, month);
        // The overview loads asynchronously, so the wait is for its total to reach 60.00 before
        // the other fields are read. It holds only the current month's two records.
        TestEnv.waitUntil(() -> AssetTest.text(overview, R.id.tv_total_money).equals("60.00"));
        assertEquals("¥ 40.00", AssetTest.text(overview, R.id.tv_pay_money));
        assertEquals("¥ 100.00", AssetTest.text(overview, R.id.tv_income_money));
        assertEquals(2, ((ListView) overview.findViewById(R.id.list_item)).getAdapter().getCount());
    }
}
