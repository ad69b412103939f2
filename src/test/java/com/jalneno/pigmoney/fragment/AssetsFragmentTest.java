/*
 * Checks the 资产 page under Robolectric against seeded data. It stores an account and three
 * records, opens RecordStatisticsActivity and finds the page and the account row through Seeds. It
 * checks totals, progress bars and the row, then the activities the page launches, an account
 * added in AddAccountActivity, a rename and delete through the row's popup, and a refresh event
 * after accounts are removed from the store. Names carry a nanoTime suffix so their rows stay
 * apart from accounts left by other tests.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.AccountDtailsActivity;
import com.jalneno.pigmoney.activity.AddAccountActivity;
import com.jalneno.pigmoney.activity.RecordStatisticsActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The 资产 tab (AssetsFragment) of RecordStatisticsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    @Test
    public void totalsAccountsAndTheirActions() {
        String name = "J3账户" + System.nanoTime();
        Seeds.account(name, 123);
        TestEnv.io(() -> {
            // Clearing records first makes the totals depend only on the three records inserted
            // here.
            DBRecordUtil.deleteAll();
            DBRecordUtil.insert(Seeds.record(1, 30, "餐饮", "日常账本", Calendar.getInstance()));
            DBRecordUtil.insert(Seeds.record(3, 20, "转入银行卡", "转账", Calendar.getInstance()));
            DBRecordUtil.insert(Seeds.record(2, 100, "工资", "日常账本", Calendar.getInstance()));
            return null;
        });
        RecordStatisticsActivity a = Robolectric.buildActivity(RecordStatisticsActivity.class).setup().get();
        View page = Seeds.page(a, "资产", AssetsFragment.class);
        View row = Seeds.row(page, name);
        // Spending is 30 + 20 = 50 with the transfer counted, income is 100 and the total is 100 −
        // 50 = 50.
        assertEquals("50.00", RecordFragmentTest.text(page, R.id.tv_total_money));
        assertEquals("¥ 50.00", RecordFragmentTest.text(page, R.id.tv_pay_money));
        assertEquals("¥ 100.00", RecordFragmentTest.text(page, R.id.tv_income_money));
        // The bars expect 50/150 and 100/150 truncated to 33 and 66.
        assertEquals(33, ((ProgressBar) page.findViewById(R.id.progressbar)).getProgress());
        assertEquals(66, ((ProgressBar) page.findViewById(R.id.progressbar2)).getProgress());
        // The row shows the account's own balance of 123, unaffected by the records.
        assertEquals("¥ 123.00", RecordFragmentTest.text(row, R.id.tv_item_money));

        row.performClick();
        Intent details = Seeds.started(a);
        assertEquals(AccountDtailsActivity.class.getName(), details.getComponent().getClassName());
        page.findViewById(R.id.btn_add).performClick();
        assertEquals(AddAccountActivity.class.getName(), Seeds.started(a).getComponent().getClassName());

        // an account added meanwhile shows up
        String added = "J3新" + System.nanoTime();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.input_name)).setText(added);
        ((EditText) add.findViewById(R.id.input_money)).setText("9");
        add.findViewById(R.id.btn_right).performClick();
        // The new account's row appears on the page without reopening it.
        Seeds.row(page, added);

        // renaming an account through its edit button
        String renamed = name + "改";
        Seeds.row(page, name).findViewById(R.id.btn_updata).performClick();
        View pop = Seeds.pop();
        ((EditText) pop.findViewById(R.id.ed_name)).setText(renamed);
        pop.findViewById(R.id.btn_right).performClick();
        row = Seeds.row(page, renamed);
        // The rename reaches the store as well as the row.
        assertNotNull(TestEnv.io(() -> DBAccountUtil.findByName(renamed)));

        // deleting it
        row.findViewById(R.id.btn_updata).performClick();
        Seeds.pop().findViewById(R.id.btn_left).performClick();
        // The row and the stored account are each awaited, since both go away asynchronously.
        TestEnv.waitUntil(() -> Seeds.find(page, renamed) == null);
        TestEnv.waitUntil(() -> TestEnv.io(() -> DBAccountUtil.findByName(renamed)) == null);

        // the remaining accounts deleted elsewhere leave the list at the next refresh
        TestEnv.io(() -> {
            // Removes every account from the store directly, without the page noticing.
            for (AccountModel account : DBAccountUtil.getAll()) {
                DBAccountUtil.delete(account);
            }
            return null;
        });
        // The "updata" event triggers the page's refresh, after which the asserts expect the added
        // account's row to be gone.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
        TestEnv.waitUntil(() -> Seeds.find(page, added) == null);
    }
}
