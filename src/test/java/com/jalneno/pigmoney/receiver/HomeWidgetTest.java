/*
 * Places the home-screen widget through Robolectric's AppWidgetManager shadow over records from
 * this month and last month. It inflates the RemoteViews the provider keeps in its static rv
 * field, then checks the expense and income totals and where the add button leads.
 */
package com.jalneno.pigmoney.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.task.Store;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Builds a record at that Calendar's time in the given book, with category J4餐饮 and account
     * J4现金.
     */
    private static RecordSingleModel rec(Calendar c, int type, double money, String book) {
        return new RecordSingleModel(0, c.getTimeInMillis(), c.getTimeInMillis(), 0, type, money, book, "J4餐饮", "", "img_1",
                c.getTimeInMillis(), "", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), "",
                "J4现金", "img_account0");
    }

    /** The widget placed on the home screen shows this month's expense and income; its add button opens the record screen. */
    @Test
    public void widgetShowsThisMonthAndAddsARecord() {
        Store.clear();
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        // Last month's 40 expense must be left out of this month's totals.
        lastMonth.add(Calendar.MONTH, -1);
        TestEnv.io(() -> {
            DBRecordUtil.insert(rec(now, 1, 12.5, "日常账本"));
            DBRecordUtil.insert(rec(now, 3, 7.5, "日常账本"));
            DBRecordUtil.insert(rec(now, 2, 100, "日常账本"));
            // A 999 record in the transfer book must not count either.
            DBRecordUtil.insert(rec(now, 3, 999, Config.TYPE_TRANSFER));
            DBRecordUtil.insert(rec(lastMonth, 1, 40, "日常账本"));
            return null;
        });
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(MyWidgetProvider.class, R.layout.widget_layout2);
        // What the widget shows is what it last sent to the home screen.
        View[] shown = new View[1];
        // The provider fills its views after the widget is created, so the wait reapplies rv until
        // the expense text is no longer empty.
        TestEnv.waitUntil(() -> {
            shown[0] = ((RemoteViews) ReflectionHelpers.getStaticField(MyWidgetProvider.class, "rv")).apply(app, null);
            return !"".contentEquals(((TextView) shown[0].findViewById(R.id.tv_zhichu)).getText());
        });
        // Expense is 12.5 (type 1) + 7.5 (type 3) = 20.00, and income is the single 100.00.
        assertEquals("¥20.00", ((TextView) shown[0].findViewById(R.id.tv_zhichu)).getText().toString());
        assertEquals("¥100.00", ((TextView) shown[0].findViewById(R.id.tv_shouru)).getText().toString());
        shown[0].findViewById(R.id.img_xzj_add).performClick();
        // The start is recorded on the application, because the click comes from views the widget
        // produced.
        assertEquals(RecordDataActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
