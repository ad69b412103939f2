/*
 * Drives the 存钱 tab of MainActivity against plans written straight into the database. The first
 * test checks the derived figures, where each row and button leads, the amount mask kept in
 * preferences, and archiving and deleting in edit mode. The second drags an entry of the new-plan
 * chooser popup and checks that the order is stored under save_key and that a row opens the type
 * it shows, not the type of its position. Seeds handles tabs, rows, taps and started activities,
 * and TestEnv handles database work and waiting.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.FreeMoneyActivity;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.MoneyActivity;
import com.jalneno.pigmoney.activity.SaveMoneyActivity;
import com.jalneno.pigmoney.activity.SaveMoneyArchiveActivity;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The 存钱 tab (SaveFragment) of MainActivity and its new-plan chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Fills the three leading and two trailing long fields from nanoTime, so each call gets its
     * own values; only name, type, target and saved amount change between calls.
     */
    private static SaveDataModel plan(String name, int type, double total, double saved) {
        long now = System.nanoTime();
        return new SaveDataModel(now, now, now, name, type, 0, 0, "", "", "1", "", 0, total, saved, "0", "", "", now, now);
    }

    @Test
    public void plansShowProgressOpenMaskArchiveAndDelete() {
        TestEnv.io(() -> {
            // Starting from an empty table means the totals below come only from two plans: target
            // 200 with 50 saved, and target 1000 with 400 saved.
            DBSaveDataUtil.deleteAll();
            DBSaveDataUtil.insert(plan("J3旅游", 5, 200, 50));
            DBSaveDataUtil.insert(plan("J3买车", 1, 1000, 400));
            return null;
        });
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Seeds.page(a, "存钱", SaveFragment.class);
        View free = Seeds.row(page, "J3旅游");
        // Overall progress is the sum saved over the sum of targets: (50 + 400) / (200 + 1000) =
        // 450 / 1200 = 37.50%, and the total shown is 1200.
        assertEquals("37.50%", RecordFragmentTest.text(page, R.id.tv_progress));
        assertEquals("¥ 1200.00", RecordFragmentTest.text(page, R.id.tv_total_money));
        assertEquals("自由存钱", RecordFragmentTest.text(free, R.id.tv_typename));
        // The row's own progress is 50 / 200 = 25.00%; type 5 is labelled 自由存钱 and opens
        // FreeMoneyActivity, type 1 opens MoneyActivity.
        assertEquals("25.00%", RecordFragmentTest.text(free, R.id.tv_progress));
        free.performClick();
        assertEquals(FreeMoneyActivity.class.getName(), Seeds.started(a).getComponent().getClassName());
        Seeds.row(page, "J3买车").performClick();
        assertEquals(MoneyActivity.class.getName(), Seeds.started(a).getComponent().getClassName());
        page.findViewById(R.id.btn_details).performClick();
        assertEquals(SaveMoneyArchiveActivity.class.getName(), Seeds.started(a).getComponent().getClassName());

        // The first tap masks the saved amount and stores false under show_save; the second tap
        // shows 450.00 again.
        page.findViewById(R.id.btn_show).performClick();
        assertEquals("¥ ***", RecordFragmentTest.text(page, R.id.tv_save_money));
        assertFalse(PrefManager.getPrefBoolean("show_save", true));
        page.findViewById(R.id.btn_show).performClick();
        assertEquals("¥ 450.00", RecordFragmentTest.text(page, R.id.tv_save_money));

        page.findViewById(R.id.btn_edit).performClick();
        assertEquals("取消", RecordFragmentTest.text(page, R.id.tv_edit));
        View car = Seeds.row(page, "J3买车");
        assertEquals(View.VISIBLE, car.findViewById(R.id.ll_edit).getVisibility());
        car.findViewById(R.id.btn_arc).performClick();
        // Archiving finishes in the background, so the test waits for the row to leave the list;
        // the remaining plan gives 50 / 200 = 25.00%, and the archived row stays in the table with
        // archive "1".
        TestEnv.waitUntil(() -> Seeds.find(page, "J3买车") == null);
        assertEquals("25.00%", RecordFragmentTest.text(page, R.id.tv_progress));
        assertEquals("1", TestEnv.io(DBSaveDataUtil::getAll).stream().filter(p -> p.getPlanName().equals("J3买车")).findFirst().get().getArchive());

        Seeds.row(page, "J3旅游").findViewById(R.id.btn_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // After the confirm dialog the list is empty and rl_view shows; only the archived plan is
        // left in the table, and progress reads 0.0% with one decimal, not two.
        TestEnv.waitUntil(() -> page.findViewById(R.id.rl_view).getVisibility() == View.VISIBLE);
        assertEquals(1, TestEnv.io(DBSaveDataUtil::getAll).size());
        assertEquals("0.0%", RecordFragmentTest.text(page, R.id.tv_progress));
    }

    @Test
    public void planChooserKeepsTheDraggedOrderAndOpensTheTypeTapped() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Seeds.page(a, "存钱", SaveFragment.class);
        page.findViewById(R.id.btn_select).performClick();
        RecyclerView list = Seeds.pop().findViewById(R.id.recyView);
        // The chooser is the latest popup window; the wait lets its list lay out more than two
        // rows before the first one is read.
        TestEnv.waitUntil(() -> list.getChildCount() > 2);
        // long-press 365天存钱 and drag it past 52周存钱
        View first = list.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        Seeds.touch(list, MotionEvent.ACTION_DOWN, x, y);
        // A scale above 1 shows the long press has started the drag, and only moves made after
        // that reorder the list.
        TestEnv.waitUntil(() -> first.getScaleX() > 1);
        // Six moves of a quarter row width each end 1.5 widths to the right, past the second
        // entry; idling 50 ms after each lets the drag handle it.
        for (int i = 1; i <= 6; i++) {
            Seeds.touch(list, MotionEvent.ACTION_MOVE, x + i * first.getWidth() / 4f, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Seeds.touch(list, MotionEvent.ACTION_UP, x + first.getWidth() * 1.5f, y);
        TestEnv.waitUntil(() -> first.getScaleX() == 1);
        assertEquals("52周存钱,365天存钱,12月存钱,定额存钱,自由存钱,递增存钱,灵活存钱", PrefManager.getPrefString("save_key", ""));
        // shown again in that order, the first row still starts a 52-week plan
        page.findViewById(R.id.btn_select).performClick();
        RecyclerView again = Seeds.pop().findViewById(R.id.recyView);
        TestEnv.waitUntil(() -> again.getChildCount() > 2);
        assertEquals("52周存钱", RecordFragmentTest.text(again.getChildAt(0), R.id.tv_text));
        again.getChildAt(0).findViewById(R.id.rlItem).performClick();
        Intent plan = Seeds.started(a);
        assertEquals(SaveMoneyActivity.class.getName(), plan.getComponent().getClassName());
        // The extra is 2 for 52周存钱 even though it now sits first, so the type follows the entry.
        assertEquals(2, plan.getIntExtra("item", 0));
    }
}
