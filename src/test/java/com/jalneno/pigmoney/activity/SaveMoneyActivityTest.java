/*
 * Covers the savings-plan list for one plan type and the archive list. New plans go through the
 * form popup and its confirm popup; others are inserted directly. Helpers read plans back by name,
 * either from the list adapter (rowOf) or from the database (stored). End dates are compared with
 * DateUtil output for the same offset from today, so they match on any day. Deposits are made
 * through the flexible plan screen so that deleting the plan can be seen to return them to both
 * accounts.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.DateUtil;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 and 12: the savings plans of one type (create, delete, archive) and the archived plans. */
public class SaveMoneyActivityTest extends UserSteps {

    private static int rowOf(ListView list, String plan) {
        // Returns -1 when the plan is absent. This lets the same call serve both as a presence
        // test in waits and as the row to tap.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (plan.equals(((SaveDataModel) list.getAdapter().getItem(i)).getPlanName())) {
                return i;
            }
        }
        return -1;
    }

    private static SaveDataModel stored(String plan) {
        // Returns null until the plan is stored, so waits can poll on it.
        return TestEnv.io(DBSaveDataUtil::getAll).stream()
                .filter(m -> plan.equals(m.getPlanName())).findFirst().orElse(null);
    }

    /** Opens the screen of that plan type as a row of the plan chooser sends it (SaveFragmentTest): the type in "item". */
    private static SaveMoneyActivity screen(int type) {
        return open(SaveMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveMoneyActivity.class).putExtra("item", type));
    }

    /** Opens the screen of that plan type and its new-plan form. */
    private static View form(int type) {
        // The new-plan button opens the form as the latest popup.
        screen(type).findViewById(R.id.btn_view).performClick();
        return popup().getContentView();
    }

    /** Types these values into the form's fields (id, text, id, text…). */
    private static void type(View form, Object... fields) {
        // Expects id and text in pairs; each id names an EditText in the form.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
    }

    /** Names the plan, saves the form and confirms; returns the plan as stored. */
    private static SaveDataModel save(View form, String plan) {
        type(form, R.id.ed_plan, plan);
        // The form's sure button opens a confirm popup, and its sure button stores the plan.
        // Storing is asynchronous, hence the wait.
        form.findViewById(R.id.btn_sure).performClick();
        popup().getContentView().findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> stored(plan) != null);
        return stored(plan);
    }

    private static String fromNow(int field, int amount, int format) {
        // Shifts now by the given amount of a Calendar field and formats it with the given
        // DateUtil format code.
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return DateUtil.getDateString2(c, format);
    }

    @Test
    public void aPlanTypeIsCreatedListedAndArchivedFromItsScreen() {
        trialUser("j2save");
        SaveMoneyActivity a = screen(7);
        assertEquals("灵活存钱", ((TextView) a.findViewById(R.id.tv_title)).getText());
        a.findViewById(R.id.btn_view).performClick();
        View form = popup().getContentView();
        type(form, R.id.ed_money, "500");
        // The form's amount becomes the plan total, 500, and the plan is stored with screen type
        // 7.
        SaveDataModel m = save(form, "J2旅行");
        ListView plans = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> rowOf(plans, "J2旅行") >= 0);
        assertEquals(500.0, m.getTotalMoney(), 0);
        assertEquals(7, m.getType());

        // Archiving removes the row from this list and sets the archive field to "1".
        tapRow(plans, rowOf(plans, "J2旅行"), R.id.btn_arc);
        TestEnv.waitUntil(() -> rowOf(plans, "J2旅行") < 0);
        assertEquals("1", stored("J2旅行").getArchive());
    }

    @Test
    public void scheduledPlansEndTheirLengthAfterTheStart() {
        trialUser("j2end");
        // Type 2 ends 364 days from today, type 3 ends 12 months later in format 3, and type 1
        // ends 365 days later. The stored end time matches what the form showed.
        assertEquals(fromNow(Calendar.DATE, 364, 0), ((TextView) form(2).findViewById(R.id.tv_end)).getText().toString());
        assertEquals(fromNow(Calendar.MONTH, 12, 3), ((TextView) form(3).findViewById(R.id.tv_end)).getText().toString());
        View daily = form(1);
        assertEquals(fromNow(Calendar.DATE, 365, 0), ((TextView) daily.findViewById(R.id.tv_end)).getText().toString());
        assertEquals(fromNow(Calendar.DATE, 365, 0), save(daily, "J2每天").getEndTime());
    }

    @Test
    public void freeAndRisingPlansCountInDaysByDefault() {
        trialUser("j2days");
        View free = form(5);
        // With the default 按天 unit, a keep time of 30 ends the plan 30 days from today; the rising
        // plan's 10 likewise ends 10 days out.
        type(free, R.id.ed_money, "300", R.id.ed_keep_time, "30");
        SaveDataModel m = save(free, "J2自由");
        assertEquals("按天", m.getDetails());
        assertEquals(fromNow(Calendar.DATE, 30, 0), m.getEndTime());
        View rising = form(6);
        type(rising, R.id.ed_money, "1", R.id.ed_ratios, "1", R.id.ed_keep_time, "10");
        m = save(rising, "J2递增");
        assertEquals("按天", m.getDetails());
        assertEquals(fromNow(Calendar.DATE, 10, 0), m.getEndTime());
    }

    @Test
    public void deletingAPlanGivesItsDepositsBackToTheAccounts() {
        account("J2付款卡", 100);
        account("J2存款卡", 100);
        long t = System.currentTimeMillis();
        // The plan is inserted straight into the database, so it appears on the type-7 screen
        // without going through the form.
        SaveDataModel m = new SaveDataModel(t, t, t, "J2零钱", 7, 0, 0, "", "", "1", "", 0, 500, 0, "0", "", "0", 0, t);
        TestEnv.io(() -> {
            DBSaveDataUtil.insert(m);
            return null;
        });
        // 20 saved from one card into the other, on the plan's own screen
        FlexibleMoneyActivity plan = open(FlexibleMoneyActivity.class, sent(c -> FlexibleMoneyActivity.startActivity(c, m)));
        AbsListView grid = plan.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> grid.getAdapter().getCount() == 1);
        // A fresh plan's grid holds a single cell, whose second area starts a deposit.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.rlItem2).performClick();
        View deposit = popup().getContentView();
        type(deposit, R.id.ed_money, "20");
        // rl1 picks the account paid from and rl2 the account paid into. Saving 20 takes the
        // paying card from 100 to 80.
        deposit.findViewById(R.id.btn_rl1).performClick();
        RecordDataActivityTest.pickAccount("J2付款卡");
        deposit.findViewById(R.id.btn_rl2).performClick();
        RecordDataActivityTest.pickAccount("J2存款卡");
        deposit.findViewById(R.id.btn_sure).performClick();
        TestEnv.waitUntil(() -> stored("J2零钱").getSaveMoney() == 20);
        assertEquals(80, RecordDataActivityTest.money("J2付款卡"), 0);

        SaveMoneyActivity a = screen(7);
        ListView plans = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> rowOf(plans, "J2零钱") >= 0);
        // The right button is tapped first, before the row's delete button is reached.
        a.findViewById(R.id.btn_right).performClick();
        tapRow(plans, rowOf(plans, "J2零钱"), R.id.btn_del);
        // Confirming the dialog deletes the plan and returns the 20 deposit, putting both cards
        // back to 100.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(() -> stored("J2零钱") == null);
        assertEquals(100, RecordDataActivityTest.money("J2付款卡"), 0);
        assertEquals(100, RecordDataActivityTest.money("J2存款卡"), 0);
    }

    @Test
    public void archivedPlansShowFullOnesAndComeBackWhenUnarchived() {
        long now = System.currentTimeMillis();
        TestEnv.io(() -> {
            // The plan is inserted already archived, with the archive field "1".
            DBSaveDataUtil.insert(new SaveDataModel(now, now, now, "J2满了", 7, 0, 0, "", "", "1", "", 0, 100, 120,
                    "1", "", "", 0, now));
            return null;
        });
        SaveMoneyArchiveActivity a = open(SaveMoneyArchiveActivity.class);
        ListView plans = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> rowOf(plans, "J2满了") >= 0);
        View row = plans.getAdapter().getView(rowOf(plans, "J2满了"), null, plans);
        // This plan shows 已存满 in place of an amount.
        assertEquals("已存满", ((TextView) row.findViewById(R.id.tv_total_money)).getText());
        // Unarchiving removes it from this list and sets the archive field back to "0".
        row.findViewById(R.id.btn_archive).performClick();
        TestEnv.waitUntil(() -> rowOf(plans, "J2满了") < 0);
        assertEquals("0", stored("J2满了").getArchive());
    }
}
