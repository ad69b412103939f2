package com.jalneno.pigmoney.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockLayout;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.DetailModel;
import com.jalneno.pigmoney.databinding.PopWheelTimeBinding;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.view.chart.easy.pie.PieView1;
import com.jalneno.pigmoney.view.chart.entity.ChartEntity;
import com.jalneno.pigmoney.view.chart.utils.ChartHelper;
import com.jalneno.pigmoney.view.swipe.SwipeItemLayout;
import com.jalneno.pigmoney.view.swipe.SwipeListView;
import com.jalneno.pigmoney.view.wheel.DateTimePickerView;
import com.jalneno.pigmoney.view.wheel.PickerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The date wheel, the pie, the pattern lock and the swipe rows, driven by touch as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * A slow stroke through the points (x, y pairs), too slow to fling.
     */
    static void stroke(View v, float... p) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        for (int i = 2; i < p.length; i += 2) {
            for (int k = 1; k <= 4; k++) {
                t += 300;
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                        p[i - 2] + (p[i] - p[i - 2]) * k / 4, p[i - 1] + (p[i + 1] - p[i - 1]) * k / 4, 0));
            }
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1], 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void dateWheelReportsThePickedDateKeepingTheMonthEnd() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopWheelTimeBinding binding = PopWheelTimeBinding.inflate(a.getLayoutInflater());
        a.setContentView(binding.getRoot());
        DateTimePickerView picker = binding.startTime;
        PopWindowUtil.initTimeWheel(picker, new GregorianCalendar(2023, Calendar.JANUARY, 31, 9, 30));
        List<Calendar> picked = new ArrayList<>();
        picker.setOnSelectedDateChangedListener(picked::add);
        ShadowLooper.idleMainLooper();

        // Month wheel up one item: February has no 31st, so the day becomes the 28th.
        PickerView month = picker.getMonthPickerView();
        int item = month.getHeight() / 5;
        stroke(month, 20, 100, 20, 100 - item);
        month.computeScroll();
        month.computeScroll();
        assertEquals(1, picked.size());
        assertEquals(new GregorianCalendar(2023, Calendar.FEBRUARY, 28, 9, 30).getTimeInMillis(), picked.get(0).getTimeInMillis());
        // Day wheel down two items.
        PickerView day = picker.getDayPickerView();
        stroke(day, 20, 100, 20, 100 + 2 * item);
        day.computeScroll();
        day.computeScroll();
        assertEquals(2, picked.size());
        assertEquals(26, picked.get(1).get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, picked.get(1).get(Calendar.MONTH));
    }

    @Test
    public void aLonePointGetsAnEndPointSoTheLineCanBeDrawn() {
        List<Entry> entries = new ArrayList<>(Arrays.asList(new Entry(0f, 30f)));
        List<ChartEntity> labels = new ArrayList<>(Arrays.asList(new ChartEntity("3月", 30f)));
        ChartHelper.setupExpenseChart(new LineChart(Robolectric.buildActivity(FragmentActivity.class).setup().get()),
                entries, labels, 30f);
        assertEquals(2, entries.size());
        assertEquals(1f, entries.get(1).getX(), 0f);
        assertEquals("终点", labels.get(1).getxLabel());
    }

    @Test
    public void pieGivesEveryEntryAColourPastItsPalette() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PieView1 pie = new PieView1(a, null);
        int[] palette = {Color.RED, Color.GREEN, Color.BLUE};
        List<DetailModel> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            entries.add(new DetailModel("t" + i, 1, 10 + i));
        }
        pie.setData2(entries, palette, true);
        int[] colors = pie.getColors();
        assertEquals(5, colors.length);
        assertTrue(Arrays.equals(palette, Arrays.copyOf(colors, 3)));
        assertEquals(0xFF, Color.alpha(colors[3]));
        assertEquals(0xFF, Color.alpha(colors[4]));
        pie.setData(entries.subList(0, 1), palette, false);
        assertEquals(1, pie.getColors().length);
    }

    @Test
    public void patternLockJoinsADotTheStrokePassesOver() {
        // GestureLockTest sets, checks and unlocks with patterns; this pins down the one rule it
        // leaves implicit: a dot the stroke passes over is joined.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        GestureLockLayout lock = new GestureLockLayout(a, null);
        root.addView(lock, new FrameLayout.LayoutParams(300, 300));
        a.setContentView(root);
        ShadowLooper.idleMainLooper();
        // Dots 0..8 row by row at 50, 150, 250. The finger jumps from 0 to 2 and from 2 to 8, with
        // no event on 1 or 5, yet both are joined.
        lock.setMode(GestureLockLayout.VERIFY_MODE);
        lock.setAnswer("01258");
        List<Boolean> verified = new ArrayList<>();
        lock.setOnLockVerifyListener(verified::add);
        long t = SystemClock.uptimeMillis();
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 50, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 250, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 250, 250, 0));
        assertEquals(Arrays.asList(true), verified);
    }

    @Test
    public void swipeRowOpensToItsButtonAndCloses() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SwipeListView list = new SwipeListView(a, null);
        a.setContentView(list);
        int[] clicks = {0, 0};
        CommonAdapter<String> adapter = new CommonAdapter<String>(a, Arrays.asList("a", "b"), R.layout.list_backup_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                holder.get(R.id.rlItem).setOnClickListener(v -> clicks[0]++);
                holder.get(R.id.btn_delete).setOnClickListener(v -> clicks[1]++);
            }
        };
        list.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        SwipeItemLayout row = (SwipeItemLayout) list.getChildAt(0);
        int button = row.findViewById(R.id.btn_delete).getWidth();
        float y = row.getHeight() / 2f;
        float w = list.getWidth();

        stroke(list, w - 20, y, w - 200, y);
        assertEquals(button, row.getScrollX());
        // A tap on the open row closes it without clicking it; the next tap clicks.
        stroke(list, 30, y);
        assertEquals(0, row.getScrollX());
        assertEquals(0, clicks[0]);
        stroke(list, 30, y);
        assertEquals(1, clicks[0]);

        stroke(list, w - 20, y, w - 200, y);
        stroke(list, w - button / 2f, y);
        assertEquals(1, clicks[1]);
        assertEquals(button, row.getScrollX());
        // A touch on another row, or new data, closes it.
        stroke(list, 30, y + row.getHeight());
        assertEquals(0, row.getScrollX());
        stroke(list, w - 20, y, w - 200, y);
        assertNotEquals(0, row.getScrollX());
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, row.getScrollX());
        assertFalse(row.isPressed());
    }
}
