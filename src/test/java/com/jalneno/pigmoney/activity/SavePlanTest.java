/*
 * Drives the savings plan screens end to end. Each test stores a plan, opens the screen for its
 * type with the plan attached and waits until the grid holds the expected number of slots. It then
 * clicks through popups and checks cell texts along with stored deposits, account balances and
 * plan totals. Store access goes through TestEnv.io, and every wait for asynchronous screen work
 * goes through TestEnv.waitUntil. One test swaps DBSaveItemUtil's static saveItemDao for a proxy
 * so it can hold a screen reload in the middle of a read.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.SaveItemDao;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.DateUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BiConsumer;

import org.junit.Test;

/** Savings plan screens: scheduled plans (types 1-4, 6), the free plan (5) and the flexible plan (7). */
public class SavePlanTest extends UserSteps {

    /**
     * Seeded from the clock and bumped once per plan, so plans made in one run get distinct ids,
     * creation times and names.
     */
    private static long next = System.currentTimeMillis();

    /** A plan as the plan forms store it (itemLinkId = creation time). */
    private static SaveDataModel plan(int type, int dayNum, int ratios, String start, double startMoney) {
        long t = next++;
        SaveDataModel m = new SaveDataModel(t, t, t, "J1计划" + t, type, dayNum, ratios, start, "", "3", "", startMoney,
                1000, 0, "0", "", "0", 0, t);
        // Returns the same model after the insert has run, so later getId and getCreatTime calls
        // read the values passed here.
        return TestEnv.io(() -> {
            DBSaveDataUtil.insert(m);
            return m;
        });
    }

    /**
     * Blocks until the adapter reports exactly rows slots, so no cell is read before the screen
     * has loaded the plan.
     */
    private static <T extends Activity> AbsListView open(Class<T> cls, BiConsumer<Activity, SaveDataModel> starter, SaveDataModel m, int rows) {
        Activity a = open(cls, sent(c -> starter.accept(c, m)));
        AbsListView grid = a.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> grid.getAdapter().getCount() == rows);
        return grid;
    }

    private static View view(AbsListView grid, int i, int id) {
        // Builds a fresh row from the adapter instead of reading an on-screen child, so it
        // reflects the adapter's data even if the grid has not been laid out.
        return grid.getAdapter().getView(i, null, grid).findViewById(id);
    }

    private static String cell(AbsListView grid, int i, int id) {
        return ((TextView) view(grid, i, id)).getText().toString();
    }

    private static List<SaveItemModel> items(SaveDataModel m) {
        // Deposits linked to the plan by its creation time, read from the store rather than from
        // the screen.
        return TestEnv.io(() -> DBSaveItemUtil.findItemLink(m.getCreatTime()));
    }

    @Test
    public void dailyPlanDepositIntoAccountFillsTheCell() {
        account("J1存钱卡", 100);
        SaveDataModel m = plan(1, 365, 0, "2024-01-01", 1);
        AbsListView grid = open(MoneyActivity.class, MoneyActivity::startActivity, m, 365);
        // With a start amount of 1, the third slot is expected to hold 3 and its running total to
        // be 1 + 2 + 3 = 6.
        assertEquals("¥3.00", cell(grid, 2, R.id.tv_money));
        assertEquals("累计 ¥6.00", cell(grid, 2, R.id.tv_lj_money));
        view(grid, 2, R.id.rlItem).performClick();
        PopupWindow confirm = popup();
        confirm.getContentView().findViewById(R.id.btn_rl2).performClick();
        RecordDataActivityTest.pickAccount("J1存钱卡");
        confirm.getContentView().findViewById(R.id.btn_sure).performClick();

        TestEnv.waitUntil(() -> items(m).size() == 1);
        // The third slot of a daily plan is dated two days after the start.
        assertEquals("2024-01-03", items(m).get(0).getTime());
        assertEquals(3, items(m).get(0).getSaveMoney(), 0);
        // The account started at 100, so the deposit of 3 brings it to 103; the plan's own total
        // also becomes 3.
        assertEquals(103, TestEnv.io(() -> DBAccountUtil.findByName("J1存钱卡")).getMoney(), 0);
        assertEquals(3, TestEnv.io(() -> DBSaveDataUtil.findById(m.getId())).getSaveMoney(), 0);
        assertEquals(4, TestEnv.io(() -> DBRecordUtil.findAccountName("J1存钱卡")).get(0).getRecordType());
        // tv_num counts deposits and changes only after the screen reloads.
        TestEnv.waitUntil(() -> "1".equals(AssetTest.text((Activity) grid.getContext(), R.id.tv_num)));
    }


    @Test
    public void scheduleFollowsPlanType() {
        AbsListView weeks = open(MoneyActivity.class, MoneyActivity::startActivity, plan(2, 52, 0, "2024-01-01", 10), 52);
        // Weekly plan with start 10: slot index 1 is expected to be 20.0 and dated one week after
        // the start.
        assertEquals("20.0", weeks.getAdapter().getItem(1));
        assertEquals("2024-01-08", cell(weeks, 1, R.id.tv_time));
        AbsListView months = open(MoneyActivity.class, MoneyActivity::startActivity, plan(3, 12, 0, "2024-01-01", 10), 12);
        // The monthly plan keeps 10 in every slot; index 11 falls eleven months after the start.
        assertEquals("10.0", months.getAdapter().getItem(11));
        assertEquals("2024-12-01", cell(months, 11, R.id.tv_time));
        AbsListView fixed = open(MoneyActivity.class, MoneyActivity::startActivity, plan(4, 52, 0, "2024-01-01", 10), 52);
        // The fixed plan saves 10 in each of 52 slots, so the last running total is 52 × 10 = 520.
        assertEquals("累计 ¥520.00", cell(fixed, 51, R.id.tv_lj_money));
        AbsListView rising = open(MoneyActivity.class, MoneyActivity::startActivity, plan(6, 6, 5, "2024-01", 10), 6);
        // Type 6 with ratio 5 and month-format start: 10, 15, 20, so index 2 is 20.0, dated two
        // months on.
        assertEquals("20.0", rising.getAdapter().getItem(2));
        assertEquals("2024-03", cell(rising, 2, R.id.tv_time));
    }

    @Test
    public void freePlanDepositOfTypedAmount() {
        SaveDataModel m = plan(5, 10, 0, "2024-01-01", 0);
        AbsListView grid = open(FreeMoneyActivity.class, FreeMoneyActivity::startActivity, m, 10);
        // A free-plan slot shows a placeholder until an amount is deposited into it.
        assertEquals("¥__", cell(grid, 1, R.id.tv_money));
        view(grid, 1, R.id.rlItem).performClick();
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_money)).setText("50");
        pop.getContentView().findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> items(m).size() == 1);
        // Slot index 1 is dated one day after the start.
        assertEquals("2024-01-02", items(m).get(0).getTime());
        // The count of deposits is shown once the screen has reloaded its slots.
        TestEnv.waitUntil(() -> "1".equals(AssetTest.text((Activity) grid.getContext(), R.id.tv_num)));
        assertEquals("¥50.00", cell(grid, 1, R.id.tv_money));

        // while the reload after a second deposit still reads the store, the grid redraws as before
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        slowItemReads(reading, release);
        view(grid, 2, R.id.rlItem).performClick();
        pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_money)).setText("20");
        pop.getContentView().findViewById(R.id.btn_sure).performClick();
        // From here the reload is parked inside findItemLink, so the next assert reads the grid
        // while the store read is still in flight.
        TestEnv.waitUntil(() -> reading.getCount() == 0);
        // The first deposit's cell still shows 50 while the reload is blocked.
        assertEquals("¥50.00", cell(grid, 1, R.id.tv_money));
        // Releasing the latch lets the blocked read finish, after which the count reaches 2 and
        // slot 2 shows the new amount.
        release.countDown();
        TestEnv.waitUntil(() -> "2".equals(AssetTest.text((Activity) grid.getContext(), R.id.tv_num)));
        assertEquals("¥20.00", cell(grid, 2, R.id.tv_money));
    }

    /** Holds the screens' own deposit reads (on Rx's io threads) until release is counted down. */
    private static void slowItemReads(CountDownLatch reading, CountDownLatch release) {
        try {
            // Reads the private static DAO so the proxy can forward every call to it.
            Field field = DBSaveItemUtil.class.getDeclaredField("saveItemDao");
            field.setAccessible(true);
            SaveItemDao dao = (SaveItemDao) field.get(null);
            field.set(null, Proxy.newProxyInstance(SaveItemDao.class.getClassLoader(), new Class<?>[]{SaveItemDao.class},
                    (proxy, method, args) -> {
                        // Only findItemLink calls on RxJava's cached io threads are held; calls
                        // from threads with other names pass straight through.
                        if (method.getName().equals("findItemLink") && Thread.currentThread().getName().startsWith("RxCached")) {
                            reading.countDown();
                            // Once release has been counted down, this returns at once, so the
                            // proxy only forwards if it stays installed.
                            release.await();
                        }
                        return method.invoke(dao, args);
                    }));
        } catch (ReflectiveOperationException e) {
            // A reflection failure aborts the test rather than letting it run without the hold.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void flexiblePlanAddsEditsAndDeletesDeposits() {
        for (String a : new String[]{"J1甲", "J1乙", "J1丙"}) {
            account(a, 100);
        }
        SaveDataModel m = plan(7, 0, 0, "2024-01-01", 0);
        AbsListView grid = open(FlexibleMoneyActivity.class, FlexibleMoneyActivity::startActivity, m, 1);
        // Row 0 is the add slot and is the only row before any deposit.
        view(grid, 0, R.id.rlItem2).performClick();
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.ed_money)).setText("20");
        // btn_rl1 picks the account the money leaves and btn_rl2 the account it goes into.
        pop.findViewById(R.id.btn_rl1).performClick();
        RecordDataActivityTest.pickAccount("J1甲");
        pop.findViewById(R.id.btn_rl2).performClick();
        RecordDataActivityTest.pickAccount("J1乙");
        pop.findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> grid.getAdapter().getCount() == 2);
        // A flexible deposit is dated today, not from the plan's start.
        assertEquals(DateUtil.getDateString(Calendar.getInstance()), items(m).get(0).getTime());
        assertEquals(20, TestEnv.io(() -> DBSaveDataUtil.findById(m.getId())).getSaveMoney(), 0);

        // The deposit is moved into another account: the item keeps the new name, the balances follow.
        view(grid, 1, R.id.rlItem).performClick();
        View edit = popup().getContentView();
        // The edit popup fills its accounts asynchronously, so the test waits before changing the
        // target.
        TestEnv.waitUntil(() -> "J1乙".equals(((TextView) edit.findViewById(R.id.tv_account2)).getText().toString()));
        edit.findViewById(R.id.btn_rl2).performClick();
        RecordDataActivityTest.pickAccount("J1丙");
        edit.findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> RecordDataActivityTest.money("J1丙") == 120);
        assertEquals("J1丙", items(m).get(0).getInAccountName());
        // The source account stays at 80, the old target returns to 100 and the new target gains
        // the 20.
        assertEquals(80, RecordDataActivityTest.money("J1甲"), 0);
        assertEquals(100, RecordDataActivityTest.money("J1乙"), 0);

        view(grid, 1, R.id.rlItem).performClick();
        // btn_cancel in the edit popup deletes the deposit.
        popup().getContentView().findViewById(R.id.btn_cancel).performClick();
        TestEnv.waitUntil(() -> grid.getAdapter().getCount() == 1);
        assertEquals(0, items(m).size());
        assertEquals(0, TestEnv.io(() -> DBSaveDataUtil.findById(m.getId())).getSaveMoney(), 0);
        // Deleting returns the 20 to the source and takes it from the target, restoring both to
        // 100.
        assertEquals(100, RecordDataActivityTest.money("J1甲"), 0);
        assertEquals(100, RecordDataActivityTest.money("J1丙"), 0);
    }
}
