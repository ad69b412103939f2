/*
 * Tests the transfer page of RecordDataActivity end to end. Accounts are inserted under unique
 * names, the page is opened, and both accounts are picked from popups before an amount and fee are
 * typed and confirmed. Results are read from toasts, from account balances, and from the transfer
 * records that rows filters and sorts. undo deletes one half of a transfer through
 * CountUtil.deleteData to check that both balances and the fee are restored.
 */
package com.jalneno.pigmoney.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfer page (TransferFragment) of RecordDataActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Opens that row's account popup and waits until the adapter holds more than one account; it
     * then scrolls to the wanted one so its row view exists, and taps it by name.
     */
    private static void pick(View row, String account) {
        row.performClick();
        ListView list = Seeds.pop().findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (account.equals(((AccountModel) list.getAdapter().getItem(i)).getAccountName())) {
                // There is no break, so the last match wins; that is the only match because test
                // names carry nanoTime.
                list.setSelection(i);
            }
        }
        TestEnv.waitUntil(() -> Seeds.find(list, account) != null);
        Seeds.tap(list, account);
    }

    @Test
    public void transferMovesMoneyAndFeeAndWritesThreeRecords() {
        // Accounts are never cleared, so nanoTime suffixes keep names distinct between tests.
        String pay = "J3卡" + System.nanoTime();
        String in = "J3宝" + System.nanoTime();
        Seeds.account(pay, 1000);
        Seeds.account(in, 200);
        View page = page(pay, in);
        assertEquals(pay, ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("200.00", ((TextView) page.findViewById(R.id.tv_money2)).getText().toString());

        page.findViewById(R.id.btn_right).performClick();
        // Confirming with no amount only shows a toast and writes nothing.
        assertEquals("转账金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.input_money)).setText("100");
        ((EditText) page.findViewById(R.id.input_charge)).setText("2.5");
        page.findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> "转账操作已完成".equals(ShadowToast.getTextOfLatestToast()));
        // The paying side ends at 1000 − 100 − 2.5 fee = 897.50 and the receiving side at 200 +
        // 100 = 300; the amount field is emptied on success.
        assertEquals("897.50", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.input_money)).getText().toString());
        assertEquals(897.5, TestEnv.io(() -> DBAccountUtil.findByName(pay)).getMoney(), 0.001);
        assertEquals(300, TestEnv.io(() -> DBAccountUtil.findByName(in)).getMoney(), 0.001);
        // Three records: the payer gets a type-3 fee of 2.5 and a type-3 record titled 转入 plus the
        // receiver's name, and a type-4 record is titled with the payer's name plus 转入.
        assertEquals("[3 手续费 2.5, 3 转入" + in + " 100.0, 4 " + pay + "转入 100.0]", rows(pay, in));

        // Deleting a transfer from either half gives both accounts their money back, fee included.
        undo(in, 4);
        assertEquals(1000, TestEnv.io(() -> DBAccountUtil.findByName(pay)).getMoney(), 0.001);
        assertEquals(200, TestEnv.io(() -> DBAccountUtil.findByName(in)).getMoney(), 0.001);
        page = page(pay, in);
        // Clears the earlier success toast so that the wait below passes only on the new one.
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.input_money)).setText("100");
        ((EditText) page.findViewById(R.id.input_charge)).setText("2.5");
        page.findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> "转账操作已完成".equals(ShadowToast.getTextOfLatestToast()));
        // This time the paying half is deleted; undo's title check picks the transfer record, not
        // the fee.
        undo(pay, 3);
        assertEquals(1000, TestEnv.io(() -> DBAccountUtil.findByName(pay)).getMoney(), 0.001);
        assertEquals(200, TestEnv.io(() -> DBAccountUtil.findByName(in)).getMoney(), 0.001);
    }

    /** A bad amount and one account on both sides are refused, and leave no trace; a later transfer goes through. */
    @Test
    public void aBadAmountOrTheSameAccountTwiceIsRefused() {
        String pay = "J3出" + System.nanoTime();
        String in = "J3入" + System.nanoTime();
        Seeds.account(pay, 1000);
        Seeds.account(in, 200);
        View page = page(pay, pay);
        ((EditText) page.findViewById(R.id.input_money)).setText("100");
        page.findViewById(R.id.btn_right).performClick();
        // The same-account refusal is shown at once, so no wait is needed.
        assertEquals("转出和转入账户不能相同", ShadowToast.getTextOfLatestToast());
        pick(page.findViewById(R.id.rlItem2), in);
        ((EditText) page.findViewById(R.id.input_money)).setText(".");
        page.findViewById(R.id.btn_right).performClick();
        // The toast for a lone dot is waited for, so the test does not rely on it appearing during
        // the click.
        TestEnv.waitUntil(() -> "金额格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.input_money)).setText("100");
        page.findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> "转账操作已完成".equals(ShadowToast.getTextOfLatestToast()));
        // With no fee typed only the 100 moves: 1000 − 100 = 900 and 200 + 100 = 300, so the
        // refused attempts left no trace.
        assertEquals(900, TestEnv.io(() -> DBAccountUtil.findByName(pay)).getMoney(), 0.001);
        assertEquals(300, TestEnv.io(() -> DBAccountUtil.findByName(in)).getMoney(), 0.001);
        // No fee record is written when the charge is empty.
        assertEquals("[3 转入" + in + " 100.0, 4 " + pay + "转入 100.0]", rows(pay, in));
    }

    /** The transfer records of the two accounts, sorted. */
    private static String rows(String pay, String in) {
        List<String> rows = new ArrayList<>();
        for (RecordSingleModel m : TestEnv.io(DBRecordUtil::getAll)) {
            if (Config.TYPE_TRANSFER.equals(m.getTypeName()) && (pay.equals(m.getAccountName()) || in.equals(m.getAccountName()))) {
                rows.add(m.getRecordType() + " " + m.getTitle() + " " + m.getMoney());
            }
        }
        // Natural order makes the string independent of the order the database returns records in.
        rows.sort(null);
        return rows.toString();
    }

    /** Opens the transfer page with the two accounts picked. */
    private static View page(String pay, String in) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDataActivity.class).putExtra("type", "0");
        RecordDataActivity a = Robolectric.buildActivity(RecordDataActivity.class, intent).setup().get();
        // The activity is started with type "0", and btn_item3 then switches to the transfer page.
        a.findViewById(R.id.btn_item3).performClick();
        TestEnv.waitUntil(() -> RecordFragmentTest.view(a.getSupportFragmentManager(), TransferFragment.class) != null);
        View page = RecordFragmentTest.view(a.getSupportFragmentManager(), TransferFragment.class);
        pick(page.findViewById(R.id.rlItem), pay);
        pick(page.findViewById(R.id.rlItem2), in);
        return page;
    }

    /** Deletes the account's transfer record of that type, as a record row's delete does. */
    private static void undo(String account, int type) {
        // Deletes only the first matching record, skipping the fee; if none matches, the test
        // fails.
        TestEnv.io(() -> {
            for (RecordSingleModel m : DBRecordUtil.getAll()) {
                if (account.equals(m.getAccountName()) && m.getRecordType() == type && !"手续费".equals(m.getTitle())) {
                    CountUtil.deleteData(m, null);
                    return null;
                }
            }
            throw new AssertionError("no transfer record");
        });
    }
}
