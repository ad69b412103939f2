/*
 * Tests on the asset screens built on the UserSteps helpers: account and record write store rows,
 * open starts an activity, and tapRow and popup reach a list row's button and the popup it shows.
 * The app's store work runs off the main thread, so each check first waits with TestEnv.waitUntil
 * on row or the adapter count, and reads the store back through TestEnv.io.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.AccountDatabase;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.utils.PrefManager;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Asset overview, account detail and adding an account. */
public class AssetTest extends UserSteps {

    /** The row of the named account in an account list. */
    static int row(ListAdapter list, String name) {
        // A linear scan that returns -1 when the name is absent. Every item must be an
        // AccountModel, or the cast throws.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((AccountModel) list.getItem(i)).getAccountName())) {
                return i;
            }
        }
        return -1;
    }
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fills in name and amount and taps save without waiting, because the store write may finish
     * later; callers wait on what they expect.
     */
    private static AddAccountActivity add(String name, String money) {
        AddAccountActivity a = open(AddAccountActivity.class);
        ((EditText) a.findViewById(R.id.input_name)).setText(name);
        ((EditText) a.findViewById(R.id.input_money)).setText(money);
        a.findViewById(R.id.btn_right).performClick();
        return a;
    }

    @Test
    public void assetEditRenamesAccountAndItsRecords() {
        account("资产改名前", 10);
        record("默认账本", "餐饮", 1, 3, "资产改名前", "", 1000);
        AssetActivity a = open(AssetActivity.class);
        ListView lv = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> row(lv.getAdapter(), "资产改名前") >= 0);
        // The shown total must equal the store's sumMoney formatted to two decimals.
        assertEquals(String.format("%.2f", TestEnv.io(DBAccountUtil::sumMoney).getTotalMoney()),
                text(a, R.id.tv_total_money));
        a.findViewById(R.id.btn_show).performClick();
        // btn_show masks the total and stores show_asset as false.
        assertEquals("¥ ***", text(a, R.id.tv_total_money));
        assertFalse(PrefManager.getPrefBoolean("show_asset", true));
        tapRow(lv, row(lv.getAdapter(), "资产改名前"), R.id.btn_updata);
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_name)).setText("资产改名后");
        ((EditText) pop.getContentView().findViewById(R.id.ed_money)).setText("88");
        pop.getContentView().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> row(lv.getAdapter(), "资产改名后") >= 0);
        // The rename must set the initial money to 88, carry the one record over to the new name,
        // and leave no account under the old name.
        assertEquals(88, TestEnv.io(() -> DBAccountUtil.findByName("资产改名后")).getInitMoney(), 0);
        assertEquals(1, TestEnv.io(() -> DBRecordUtil.findAccountName("资产改名后")).size());
        assertNull(TestEnv.io(() -> DBAccountUtil.findByName("资产改名前")));
    }

    /**
     * 删除 in an account's popup takes the account out of the store and then off the list, also when
     * the store is busy with another write for a moment as 删除 is tapped.
     */
    @Test
    public void assetDeleteTakesTheAccountOffTheList() throws InterruptedException {
        account("资产删除", 10);
        AssetActivity a = open(AssetActivity.class);
        ListView lv = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> row(lv.getAdapter(), "资产删除") >= 0);
        tapRow(lv, row(lv.getAdapter(), "资产删除"), R.id.btn_updata);
        // The background transaction signals the latch, then holds the account database for about
        // 500 ms. Awaiting the latch makes sure delete is tapped while the store is still busy.
        CountDownLatch busy = new CountDownLatch(1);
        new Thread(() -> AccountDatabase.getInstance(a).runInTransaction(() -> {
            busy.countDown();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        })).start();
        busy.await();
        // btn_left in the account popup is 删除.
        popup().getContentView().findViewById(R.id.btn_left).performClick();
        TestEnv.waitUntil(() -> row(lv.getAdapter(), "资产删除") < 0);
        assertNull(TestEnv.io(() -> DBAccountUtil.findByName("资产删除")));
    }

    @Test
    public void accountDetailTotalsAndPages() {
        AccountModel m = account("详情账户", 50);
        // Fifteen records of 2 plus one of 100 of the other type give a pay total of 30.00 and an
        // income total of 100.00. The account's total shows as 50.00.
        for (int i = 0; i < 15; i++) {
            record("默认账本", "餐饮", 1, 2, "详情账户", "", 2000 + i);
        }
        record("默认账本", "餐饮", 2, 100, "详情账户", "", 1);
        AccountDtailsActivity a = open(AccountDtailsActivity.class, sent(c -> AccountDtailsActivity.startActivity(c, m)));
        ListView lv = a.findViewById(R.id.list_item);
        // Only 15 of the 16 records are listed at first; onLoadMore must bring in the 16th.
        TestEnv.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 15);
        assertEquals("¥ 30.00", text(a, R.id.tv_pay_money));
        assertEquals("¥ 100.00", text(a, R.id.tv_income_money));
        assertEquals("¥ 50.00", text(a, R.id.tv_total_money));
        a.onLoadMore();
        TestEnv.waitUntil(() -> lv.getAdapter().getCount() == 16);
    }

    @Test
    public void addAccountStoresItAndRefusesADuplicate() {
        AddAccountActivity a = add("新加账户", "12.5");
        TestEnv.waitUntil(a::isFinishing);
        AccountModel m = TestEnv.io(() -> DBAccountUtil.findByName("新加账户"));
        assertEquals(12.5, m.getMoney(), 0);
        // The amount is stored as 12.5, and a new account gets img_account1 when none is chosen.
        assertEquals("img_account1", m.getAccountIcon());

        // A second account with the same name must raise the duplicate toast and keep the screen
        // open.
        AddAccountActivity b = add("新加账户", "1");
        TestEnv.waitUntil(() -> "该账户名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());

        add("点账户", ".");
        // "." is refused at once, since the toast is checked without waiting, and nothing is
        // stored.
        assertEquals("输入金额格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(TestEnv.io(() -> DBAccountUtil.findByName("点账户")));
    }
}
