/*
 * Drives the home tab of MainActivity under Robolectric against records seeded straight into the
 * database. It covers the paged ledger list with its day headers and totals, the month filter, and
 * opening, editing and deleting a row. It also covers long-press multi-select with batch delete,
 * the shortcut buttons, the draggable books strip and the chosen background covers. Each test
 * writes its data through TestEnv.io before the activity is built, then polls with
 * TestEnv.waitUntil, because the screen fills itself after setup and only the state it waits for
 * can be asserted. Deletions are checked both in the database and in account balances, which must
 * get the deleted amount back.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.activity.RecordItemDetailsActivity2;
import com.jalneno.pigmoney.activity.RecordItemDetailsActivity;
import com.jalneno.pigmoney.activity.RecordStatisticsActivity;
import com.jalneno.pigmoney.activity.RecordSurplusActivity;
import com.jalneno.pigmoney.activity.SettingActivity;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * TestEnv.host runs once before any test in the class, and every test below relies on it
     * having run.
     */
    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Builds a fresh MainActivity and returns only once the ledger list has at least one row, so a
     * caller must seed records first or the wait cannot be met.
     */
    private static MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return a;
    }

    /**
     * Seeds 20 records: even i as pay (type 1), odd i as income (type 2), amount 10 + i, day 1 + i
     * % 5. A type 3 transfer of 999 is added that must show neither in the list nor in the totals.
     * Each day thus holds four records, so the first page of 15 rows covers three whole days and
     * three rows of a fourth.
     */
    @Test
    public void ledgerListPagesAndLeavesOutTransfers() {
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            for (int i = 0; i < 20; i++) {
                DBRecordUtil.insert(Seeds.record(i % 2 == 0 ? 1 : 2, 10 + i, "餐饮", "日常账本", Seeds.day(2024, 3, 1 + i % 5)));
            }
            RecordSingleModel transfer = Seeds.record(3, 999, "转入银行卡", Config.TYPE_TRANSFER, Seeds.day(2024, 3, 5));
            DBRecordUtil.insert(transfer);
            return null;
        });
        MainActivity a = open();
        View screen = a.getWindow().getDecorView();
        ListView list = a.findViewById(R.id.list_item);
        // The first page holds 15 of the 20 rows, yet the totals below cover all 20, so they are
        // not summed from the visible page.
        assertEquals(15, list.getAdapter().getCount());
        // income 11+13+..+29 = 200, pay 10+12+..+28 = 190
        assertEquals("¥10.00", RecordFragmentTest.text(screen, R.id.tv_surplus));
        assertEquals("¥190.00", RecordFragmentTest.text(screen, R.id.tv_pay));
        assertEquals("¥200.00", RecordFragmentTest.text(screen, R.id.tv_income));
        // newest day first, its header sums that day: 2024-03-05 has 19+29 in, 14+24 out
        View first = list.getChildAt(0);
        assertEquals("2024-03-05", RecordFragmentTest.text(first, R.id.tv_date));
        assertEquals("¥ 48.00", RecordFragmentTest.text(first, R.id.tv_sz));
        assertEquals("¥ 38.00", RecordFragmentTest.text(first, R.id.tv_zhichu));
        // Row 1 falls on the same day as row 0, so its header is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rlTitle).getVisibility());
        // rows bound again bottom-to-top, as on scrolling up, keep the header on each day's first row only
        for (int i = 14; i >= 0; i--) {
            // getView is handed the existing child as convertView, so each row's header must
            // follow from its own position and not from the row bound before it; with four rows
            // per day, headers fall on rows 0, 4, 8 and 12.
            View row = list.getAdapter().getView(i, list.getChildAt(i), list);
            assertEquals(i % 4 == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.rlTitle).getVisibility());
        }

        // the user scrolls to the bottom and pulls up: the next page comes
        ScrollView scroll = a.findViewById(R.id.scrollView);
        scroll.fullScroll(View.FOCUS_DOWN);
        View refresh = a.findViewById(R.id.refresh);
        // A 300 px upward drag on the refresh view, from y 600 to y 300 and sent as down, move and
        // up, is the pull-up that asks for the next page.
        Seeds.touch(refresh, MotionEvent.ACTION_DOWN, 100, 600);
        Seeds.touch(refresh, MotionEvent.ACTION_MOVE, 100, 300);
        Seeds.touch(refresh, MotionEvent.ACTION_UP, 100, 300);
        // The second page adds the 5 remaining records while the transfer stays out, so the count
        // settles at 20 rather than 21.
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 20);
        // Types below 3 are pay and income, so the loop proves no transfer came in with the later
        // page.
        for (int i = 0; i < 20; i++) {
            assertTrue(((RecordSingleModel) list.getAdapter().getItem(i)).getRecordType() < 3);
        }
    }

    /**
     * Two records dated now (pay 7, income 30) and a pay of 500 in the previous year give
     * different results per filter: this month 30 - 7 = 23, all 30 - 7 - 500 = -477.
     */
    @Test
    public void monthFilterShowsThisMonthThenAll() {
        Calendar now = Calendar.getInstance();
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(Seeds.record(1, 7, "餐饮", "日常账本", (Calendar) now.clone()));
            DBRecordUtil.insert(Seeds.record(2, 30, "工资", "日常账本", (Calendar) now.clone()));
            DBRecordUtil.insert(Seeds.record(1, 500, "房租", "日常账本", Seeds.day(now.get(Calendar.YEAR) - 1, 6, 1)));
            return null;
        });
        MainActivity a = open();
        View screen = a.getWindow().getDecorView();
        ListView list = a.findViewById(R.id.list_item);
        assertEquals(3, list.getAdapter().getCount());
        a.findViewById(R.id.btn_select_time).performClick();
        // the year-month picker opens on this month; the user confirms it
        Seeds.pop().findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("本月", RecordFragmentTest.text(screen, R.id.tv_time));
        assertEquals("¥23.00", RecordFragmentTest.text(screen, R.id.tv_surplus));
        // Pressed again while a month is set, the same button drops the filter at once with no
        // picker, and the list goes back to all three records.
        a.findViewById(R.id.btn_select_time).performClick();
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("全部", RecordFragmentTest.text(screen, R.id.tv_time));
        assertEquals("¥-477.00", RecordFragmentTest.text(screen, R.id.tv_surplus));
    }

    /**
     * One pay of 20 booked on a wallet account of 500 is opened, edited and deleted from its row;
     * the delete must give the 20 back, leaving 520, and clear the pay total.
     */
    @Test
    public void rowOpensEditsAndDeletesWithBalanceBack() {
        AccountModel wallet = Seeds.account("J3钱包", 500);
        RecordSingleModel r = Seeds.record(1, 20, "餐饮", "日常账本", Calendar.getInstance());
        r.setAccountName(wallet.getAccountName());
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(r);
            return null;
        });
        MainActivity a = open();
        View screen = a.getWindow().getDecorView();
        ListView list = a.findViewById(R.id.list_item);
        View row = list.getChildAt(0);
        long id = ((RecordSingleModel) list.getAdapter().getItem(0)).getId();
        row.findViewById(R.id.rlItem).performClick();
        // The details screen gets the record id under the extra itemid, the edit screen below
        // under itemId; the keys differ only in case, so each is checked under its own spelling.
        Intent details = Seeds.started(a);
        assertEquals(RecordItemDetailsActivity2.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getLongExtra("itemid", 0));
        row.findViewById(R.id.btn_updata).performClick();
        Intent edit = Seeds.started(a);
        assertEquals(RecordDataActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getLongExtra("itemId", 0));

        row.findViewById(R.id.btn_delete).performClick();
        // btn_right of the latest dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // With the only record gone there are no list rows to wait on, so rl_view turning visible
        // is taken as the sign the reload has run.
        TestEnv.waitUntil(() -> a.findViewById(R.id.rl_view).getVisibility() == View.VISIBLE);
        assertNull(TestEnv.io(() -> DBRecordUtil.findId(id)));
        assertEquals(520, TestEnv.io(() -> DBAccountUtil.findByName("J3钱包")).getMoney(), 0.001);
        assertEquals("¥0.00", RecordFragmentTest.text(screen, R.id.tv_pay));
    }

    /**
     * Four records on days 1 to 4 with amounts 10, 20, 30, 40; only i = 1 (20) is income, and the
     * first two are on the wallet, the last two on the card. Deleting rows 0 and 2 removes the
     * card's 40 pay (800 + 40 = 840) and the wallet's 20 income (500 - 20 = 480).
     */
    @Test
    public void longPressSelectsRowsAndDeletesThemWithBalancesBack() {
        AccountModel wallet = Seeds.account("J3选钱包", 500);
        AccountModel card = Seeds.account("J3选卡", 800);
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            for (int i = 0; i < 4; i++) {
                RecordSingleModel r = Seeds.record(i == 1 ? 2 : 1, 10 * (i + 1), "餐饮", "日常账本", Seeds.day(2024, 3, 1 + i));
                r.setAccountName(i < 2 ? wallet.getAccountName() : card.getAccountName());
                DBRecordUtil.insert(r);
            }
            return null;
        });
        MainActivity a = open();
        ListView list = a.findViewById(R.id.list_item);
        View select = a.findViewById(R.id.rl_select);
        View bar = a.findViewById(R.id.rl_updata);
        // newest first: row 0 is the 40 paid by card, row 2 the 20 earned into the wallet
        assertTrue(list.getChildAt(0).findViewById(R.id.rlItem).performLongClick());
        assertEquals(View.VISIBLE, select.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("已选择1项", RecordFragmentTest.text(a.getWindow().getDecorView(), R.id.tv_select));
        // In select mode a plain click toggles the row's selection instead of opening details,
        // which the empty started-activity check right after proves.
        list.getChildAt(2).findViewById(R.id.rlItem).performClick();
        assertEquals("已选择2项", RecordFragmentTest.text(select, R.id.tv_select));
        assertNull(shadowOf(a).peekNextStartedActivity());
        // btn_all selects every loaded row, 4 here, and btn_cancel then leaves select mode, hiding
        // both bars and each row's check mark.
        a.findViewById(R.id.btn_all).performClick();
        assertEquals("已选择4项", RecordFragmentTest.text(select, R.id.tv_select));
        a.findViewById(R.id.btn_cancel).performClick();
        assertEquals(View.GONE, select.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        // Select mode is entered again after the cancel, so the batch delete starts from a fresh
        // selection of rows 0 and 2 only.
        list.getChildAt(0).findViewById(R.id.rlItem).performLongClick();
        list.getChildAt(2).findViewById(R.id.rlItem).performClick();
        a.findViewById(R.id.btn_del).performClick();
        // After the batch delete the list holds the two unselected records and the action bar is
        // hidden, so select mode has ended.
        TestEnv.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(2, TestEnv.io(() -> DBRecordUtil.getAll()).size());
        assertEquals(840, TestEnv.io(() -> DBAccountUtil.findByName("J3选卡")).getMoney(), 0.001);
        assertEquals(480, TestEnv.io(() -> DBAccountUtil.findByName("J3选钱包")).getMoney(), 0.001);
    }

    /** Deletes one row through its swipe delete button and waits for the list to be loaded again. */
    private static void swipeDelete(ListView list, int row) {
        // Item 0 is compared by identity, not content, so the wait relies on the reload putting a
        // new object at position 0 even when a later row was deleted.
        Object top = list.getAdapter().getItem(0);
        list.getChildAt(row).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> list.getAdapter().getItem(0) != top);
    }

    /**
     * Three wallet pays, 30, 20 and 10, newest first. With A and B selected, swiping B away must
     * delete B alone: the wallet gets back 20 and ends at 520, not 550 as it would if A went too.
     */
    @Test
    public void swipeDeleteInSelectModeTakesOnlyItsRowAndEndsSelectMode() {
        AccountModel wallet = Seeds.account("J3滑钱包", 500);
        TestEnv.io(() -> {
            DBRecordUtil.deleteAll();
            for (int i = 1; i <= 3; i++) {
                RecordSingleModel r = Seeds.record(1, 10 * i, "餐饮", "日常账本", Seeds.day(2024, 3, i));
                r.setAccountName(wallet.getAccountName());
                DBRecordUtil.insert(r);
            }
            return null;
        });
        MainActivity a = open();
        ListView list = a.findViewById(R.id.list_item);
        // newest first: A 30, B 20, C 10; A and B are selected, then B is deleted on its own
        list.getChildAt(0).findViewById(R.id.rlItem).performLongClick();
        list.getChildAt(1).findViewById(R.id.rlItem).performClick();
        swipeDelete(list, 1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(520, TestEnv.io(() -> DBAccountUtil.findByName("J3滑钱包")).getMoney(), 0.001);
        // that ended select mode, so no stale selection is left for a later batch delete to undo again
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
    }

    /**
     * Uses no seeded data, so it waits only for btn_details to exist rather than for list rows.
     */
    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.waitUntil(() -> a.findViewById(R.id.btn_details) != null);
        a.findViewById(R.id.btn_details).performClick();
        assertEquals(RecordStatisticsActivity.class.getName(), Seeds.started(a).getComponent().getClassName());
        a.findViewById(R.id.ll_surplus).performClick();
        assertEquals(RecordSurplusActivity.class.getName(), Seeds.started(a).getComponent().getClassName());
        a.findViewById(R.id.btn_record).performClick();
        Intent record = Seeds.started(a);
        assertEquals(RecordDataActivity.class.getName(), record.getComponent().getClassName());
        // getLongExtra falls back to 0, so this holds whether itemId is absent or 0, unlike the
        // row edit, which carries the record's id.
        assertEquals(0, record.getLongExtra("itemId", 0));
    }

    /**
     * Book names in the order NewIconDBUtil.queryAll(3) returns them, which the strip must mirror
     * and a drag must rewrite.
     */
    private static List<String> books() {
        List<String> names = new ArrayList<>();
        for (NewIconModel m : NewIconDBUtil.queryAll(3)) {
            names.add(m.getName());
        }
        return names;
    }

    @Test
    public void booksStripOpensABookAndKeepsADraggedOrder() {
        // With fewer than three books no drag past the third is possible, so
        // AppDataInfo.getZhichuModel is called and the test waits for at least seven stored books.
        if (books().size() < 3) {
            AppDataInfo.getZhichuModel();
            TestEnv.waitUntil(() -> books().size() >= 7);
        }
        List<String> before = books();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView strip = a.findViewById(R.id.recyView);
        TestEnv.waitUntil(() -> strip.getChildCount() >= 3);
        // Strip item 1 shows stored book 1, so strip order and stored order agree before the drag.
        assertEquals(before.get(1), RecordFragmentTest.text(strip.getChildAt(1), R.id.tv_recort));
        strip.getChildAt(1).findViewById(R.id.rlItem).performClick();
        Intent book = Seeds.started(a);
        assertEquals(RecordItemDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(before.get(1), book.getStringExtra("typeName"));

        // the strip is built again when books are edited elsewhere
        EventBus.getDefault().post(new EventBusInfo("", "custom"));
        // The strip is waited on again after the event so the drag touches the rebuilt children.
        TestEnv.waitUntil(() -> strip.getChildCount() >= 3);
        // long-press the first book and drag it past the third
        View first = strip.getChildAt(0);
        // The gesture starts at the first item's centre and each move adds a quarter of its width,
        // so 11 moves end 2.75 widths right, past the third item's centre when items sit edge to
        // edge.
        float y = first.getTop() + first.getHeight() / 2f;
        float x = first.getLeft() + first.getWidth() / 2f;
        float step = first.getWidth() / 4f;
        Seeds.touch(strip, MotionEvent.ACTION_DOWN, x, y);
        // scaleX above 1 is awaited as the sign the long press has picked the item up, before any
        // move is sent.
        TestEnv.waitUntil(() -> first.getScaleX() > 1);
        for (int i = 1; i <= 11; i++) {
            Seeds.touch(strip, MotionEvent.ACTION_MOVE, x + i * step, y);
            // Idling the main looper 50 ms after each move lets posted work due in that time run
            // before the next move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Seeds.touch(strip, MotionEvent.ACTION_UP, x + 11 * step, y);
        // scaleX back at 1 marks the drop as done, after which the new order must be stored.
        TestEnv.waitUntil(() -> first.getScaleX() == 1);
        List<String> after = new ArrayList<>(before);
        // The first name moves to index 2, e.g. [A, B, C, D] becomes [B, C, A, D].
        after.add(2, after.remove(0));
        assertEquals(after, books());
        // the dragged book, now third, opens itself
        first.findViewById(R.id.rlItem).performClick();
        // first still refers to the same item view, which after the drop shows the dragged book,
        // so clicking it must open before.get(0).
        assertEquals(before.get(0), Seeds.started(a).getStringExtra("typeName"));
    }

    /**
     * What the image view shows once the app's last Glide load into it is done.
     */
    private static Drawable loaded(ImageView v) {
        // The glide_custom_view_target_tag tag holds the view's current Glide Request; both reads
        // must see a Request, and only once it is complete is the drawable taken as that load's
        // result.
        TestEnv.waitUntil(() -> v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        return v.getDrawable();
    }

    /**
     * A cover picked in the 我的 tab must show on the home and save tabs and be stored as a
     * preference; turning covers off in the settings must put a different drawable back on both.
     */
    @Test
    public void coversPickedOnMeShowOnHomeAndSave() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabs = a.findViewById(R.id.tabmain_indicator);
        FragmentManager fm = a.getSupportFragmentManager();
        TestEnv.waitUntil(() -> RecordFragmentTest.view(fm, HomeFragment.class) != null);
        ImageView home = RecordFragmentTest.view(fm, HomeFragment.class).findViewById(R.id.view_bg);
        // with no cover picked the default one shows
        Drawable before = loaded(home);
        Seeds.tap(tabs, "我的");
        a.findViewById(R.id.btn_recbg).performClick();
        ((GridView) Seeds.pop().findViewById(R.id.grid_view)).performItemClick(null, 2, 2);
        // Grid position 2 is stored as "3", one more than the position, under extra_output_2; the
        // save cover at position 4 below is stored as "5" under extra_output_1.
        assertEquals("3", PrefManager.getPrefString("extra_output_2", ""));
        // The home tab is matched by its label including the trailing space.
        Seeds.tap(tabs, "首页 ");
        // The first argument is evaluated before the assignment, so this compares the old drawable
        // with the newly loaded one and keeps the new one in before for the final check.
        assertNotSame(before, before = loaded(home));

        Seeds.tap(tabs, "存钱");
        ImageView save = RecordFragmentTest.view(fm, SaveFragment.class).findViewById(R.id.view_bg);
        Drawable saved = loaded(save);
        Seeds.tap(tabs, "我的");
        a.findViewById(R.id.btn_savebg).performClick();
        ((GridView) Seeds.pop().findViewById(R.id.grid_view)).performItemClick(null, 4, 4);
        assertEquals("5", PrefManager.getPrefString("extra_output_1", ""));
        Seeds.tap(tabs, "存钱");
        assertNotSame(saved, saved = loaded(save));

        // switching the custom covers off in the settings brings the default back
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The preference is read with a default of true, so false here means btn_bg stored false.
        setting.findViewById(R.id.btn_bg).performClick();
        assertFalse(PrefManager.getPrefBoolean(Config.issetBg, true));
        // No tab is switched after the settings change, so both covers must reload in the
        // fragments already showing.
        assertNotSame(saved, loaded(save));
        assertNotSame(before, loaded(home));
    }
}
