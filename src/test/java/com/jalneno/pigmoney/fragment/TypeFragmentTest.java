/*
 * Opens the statistics of book J3旅行 over three records made today. Using RecordFragmentTest.shows,
 * it checks that each period tab sums only that book, that a category row opens its details, and
 * that the income side lists only its income.
 */
package com.jalneno.pigmoney.fragment;

import static com.jalneno.pigmoney.fragment.RecordFragmentTest.row;
import static com.jalneno.pigmoney.fragment.RecordFragmentTest.shows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.RecordDetailsActivity3;
import com.jalneno.pigmoney.activity.RecordTypeNameDtailsActivity;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Book statistics: RecordTypeNameDtailsActivity → TypeFragment → TypeNameFragment / TypeNameFragment2.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @Test
    public void bookReportsCountOnlyThatBook() {
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            // Seeds.record moves each Calendar to noon today, so every record falls in today's
            // week, month and any range that covers today.
            DBRecordUtil.insert(Seeds.record(1, 30, "餐饮", "J3旅行", Calendar.getInstance()));
            // This 70 expense belongs to another book and must stay out of every total.
            DBRecordUtil.insert(Seeds.record(1, 70, "餐饮", "日常账本", Calendar.getInstance()));
            DBRecordUtil.insert(Seeds.record(2, 5, "红包", "J3旅行", Calendar.getInstance()));
            return null;
        });
        Intent intent = new Intent().putExtra("typeName", "J3旅行");
        RecordTypeNameDtailsActivity a = Robolectric.buildActivity(RecordTypeNameDtailsActivity.class, intent).setup().get();
        shows(a, 1, 2, "支出 ¥30.00");
        Seeds.tap(a.getWindow().getDecorView(), "月");
        View month = shows(a, 1, 1, "支出 ¥30.00");
        // The period has one expense, so it is 100% of the spending.
        assertEquals("消费1笔    占比100.00%", row(month, 0, R.id.tv_item_desc));
        Seeds.tap(a.getWindow().getDecorView(), "周");
        shows(a, 1, 0, "支出 ¥30.00");

        Seeds.tap(a.getWindow().getDecorView(), "自定义");
        View interval = shows(a, 1, 3, "支出 ¥30.00");
        ((ListView) interval.findViewById(R.id.list_item)).getChildAt(0).findViewById(R.id.ll_view).performClick();
        Intent details = Seeds.started(a);
        assertEquals(RecordDetailsActivity3.class.getName(), details.getComponent().getClassName());
        assertEquals("J3旅行", details.getStringExtra("typeName"));
        assertEquals("餐饮", details.getStringExtra("title"));

        // The income side shows only the 5 recorded in J3旅行.
        a.findViewById(R.id.btn_item2).performClick();
        shows(a, 2, 2, "收入 ¥5.00");
    }
}
