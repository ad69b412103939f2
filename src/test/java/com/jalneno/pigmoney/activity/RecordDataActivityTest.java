/*
 * Exercises the record keypad for new and edited records, using helpers shared with other tests.
 * keypad opens the screen through its own starter methods and keys turns a string into button
 * clicks. pickAccount chooses a row from the account popup, while withNote and money read records
 * and balances back through TestEnv.io. Each test tags its records with its own note, because the
 * database is shared between tests and records can only be told apart that way.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the bookkeeping keypad, new and edited records, the VIP gate on saving, the transfer page. */
public class RecordDataActivityTest extends UserSteps {

    /**
     * Scans every record and matches on the details field. An empty result is how the VIP and
     * zero-sum tests prove that nothing was saved.
     */
    static List<RecordSingleModel> withNote(String note) {
        List<RecordSingleModel> found = new ArrayList<>();
        for (RecordSingleModel m : TestEnv.io(DBRecordUtil::getAll)) {
            if (note.equals(m.getDetails())) {
                found.add(m);
            }
        }
        return found;
    }

    static double money(String account) {
        // The result of findByName is dereferenced directly, so the named account must already
        // exist.
        return TestEnv.io(() -> DBAccountUtil.findByName(account)).getMoney();
    }

    /** Picks the account of this name in the account list just opened. */
    static void pickAccount(String name) {
        // The account list lives in the most recent popup. Its adapter fills asynchronously, hence
        // the wait for at least one row.
        ListView accounts = popup().getContentView().findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> accounts.getAdapter().getCount() > 0);
        for (int i = 0; i < accounts.getAdapter().getCount(); i++) {
            // Every row whose name matches is tapped, not just the first one.
            if (name.equals(((AccountModel) accounts.getAdapter().getItem(i)).getAccountName())) {
                tapRow(accounts, i, R.id.ll_view);
            }
        }
    }

    /**
     * A null edit starts a new record through startActivity; otherwise startActivity2 carries the
     * record to edit. sent() collects the intent the starter builds.
     */
    private static RecordDataActivity keypad(RecordSingleModel edit) {
        RecordDataActivity a = open(RecordDataActivity.class, sent(c -> {
            if (edit == null) {
                RecordDataActivity.startActivity(c, null);
            } else {
                RecordDataActivity.startActivity2(c, edit);
            }
        }));
        // A non-empty type name is the sign the screen has finished loading its defaults; key
        // clicks made before that point would race the load.
        TestEnv.waitUntil(() -> a.binding.tvTypename.getText().length() > 0);
        return a;
    }

    private static void keys(RecordDataActivity a, String keys) {
        for (char k : keys.toCharArray()) {
            // '+', '-', '.', '<' and '=' map to the operator, dot, delete and sure buttons. Any
            // other character is looked up by name as "ll_item" plus that character, so '7' finds
            // ll_item7. Only digits and those five characters are meant to appear.
            int id = k == '+' ? R.id.ll_add : k == '-' ? R.id.ll_reduce : k == '.' ? R.id.ll_dot
                    : k == '<' ? R.id.ll_delete : k == '=' ? R.id.ll_sure
                    : a.getResources().getIdentifier("ll_item" + k, "id", Config.PACKAGE);
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void keypadSumIsSavedAsAnExpenseOfTheChosenAccount() {
        trialUser("j2rec");
        seed();
        account("J2钱包", 100);
        RecordDataActivity a = keypad(null);
        a.binding.btnAccount.performClick();
        pickAccount("J2钱包");
        // With an operator pending, '=' evaluates the expression: "12-" with no right operand
        // leaves 12.00, then "+3=" gives 15.00.
        keys(a, "12-=");
        assertEquals("12.00", a.binding.tvResult.getText().toString());
        keys(a, "+3=");
        assertEquals("15.00", a.binding.tvResult.getText().toString());
        a.binding.edInput.setText("j2-keypad");
        // Once no expression is pending, '=' saves the record. The balance then drops by the
        // amount: 100 - 15 = 85.
        keys(a, "=");
        TestEnv.waitUntil(a::isFinishing);
        RecordSingleModel saved = withNote("j2-keypad").get(0);
        assertEquals(15.0, saved.getMoney(), 0);
        assertEquals(1, saved.getRecordType());
        assertEquals("默认账本", saved.getTypeName());
        assertEquals("J2钱包", saved.getAccountName());
        assertEquals(85.0, money("J2钱包"), 0);
    }

    @Test
    public void anExpiredTrialGetsTheVipPromptAndNothingIsSaved() {
        // Unlike trialUser, this user fails the VIP check when saving. The dialog shows, the
        // screen stays open and no record with the note exists.
        user("j2late", "0", -1);
        seed();
        RecordDataActivity a = keypad(null);
        a.binding.edInput.setText("j2-late");
        keys(a, "8=");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertTrue(withNote("j2-late").isEmpty());
    }

    @Test
    public void keypadRejectsASecondDotAndANonPositiveSum() {
        trialUser("j2keys");
        seed();
        RecordDataActivity a = keypad(null);
        // The second dot is ignored, so "1.2.5" reads 1.25.
        keys(a, "1.2.5");
        assertEquals("1.25", a.binding.tvResult.getText().toString());
        // Six deletes clear the display, then "-7+7" leaves a pending expression, which the sure
        // key shows as "＝".
        keys(a, "<<<<<<-7+7");
        assertEquals("＝", a.binding.tvSure.getText().toString());
        // Evaluating gives 0.00. Pressing '=' again tries to save and is refused with a toast,
        // because the amount must be above zero.
        keys(a, "=");
        assertEquals("0.00", a.binding.tvResult.getText().toString());
        a.binding.edInput.setText("j2-zero");
        keys(a, "=");
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(withNote("j2-zero").isEmpty());
    }

    @Test
    public void editingARecordIntoAnotherAccountMovesItsMoney() {
        trialUser("j2edit");
        seed();
        account("J2甲", 80);
        account("J2乙", 50);
        // Starting balances are 80 and 50, with a 20 expense already charged to the first account.
        RecordSingleModel old = record("默认账本", "餐饮", 1, 20, "J2甲", "j2-edit", System.currentTimeMillis());
        RecordDataActivity a = keypad(old);
        // In edit mode the sure key reads "修改".
        assertEquals("修改", a.binding.tvSure.getText().toString());
        a.binding.btnAccount.performClick();
        pickAccount("J2乙");
        // Six deletes clear the old amount before 30 is typed.
        keys(a, "<<<<<<30");
        keys(a, "=");
        TestEnv.waitUntil(a::isFinishing);
        RecordSingleModel edited = withNote("j2-edit").get(0);
        assertEquals(30.0, edited.getMoney(), 0);
        assertEquals("J2乙", edited.getAccountName());
        assertEquals("餐饮", edited.getTitle());
        // The edit returns 20 to the old account (80 + 20 = 100) and charges 30 to the new one (50
        // - 30 = 20). The record keeps its title.
        assertEquals(100.0, money("J2甲"), 0);
        assertEquals(20.0, money("J2乙"), 0);
    }
}
