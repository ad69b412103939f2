/*
 * Covers the detail screens reached from single records and from books. One test shows an expense
 * record, checks its edit intent, and deletes it after confirmation, returning the money to its
 * account. Another checks that a transfer record offers no edit button. A third totals a book's
 * records, opens its statistics tabs and follows the first expense title to that title's record
 * list, then checks the income tab. shownTitles finds the list on the tab page currently shown,
 * since the pager also keeps neighbouring pages alive.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.fragment.TypeFragment;
import com.jalneno.pigmoney.fragment.TypeNameFragment;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3, 4, 5 and 7: one record's detail and delete, a book's detail, the book's statistics tabs
 * and, from their title list, the records of one title in that book.
 */
public class RecordItemDetailsActivityTest extends UserSteps {

    private static String text(View screen, int id) {
        // Reads the text of a TextView by id anywhere under the given root.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void recordDetailShowsTheRecordAndDeleteGivesItsMoneyBack() {
        account("J2丙", 88);
        // The account starts at 88, and this 12 expense is the amount that deleting the record
        // should give back: 88 + 12 = 100.
        RecordSingleModel r = record("默认账本", "水果", 1, 12, "J2丙", "j2-detail", System.currentTimeMillis() - 5000);
        RecordItemDetailsActivity2 a = open(RecordItemDetailsActivity2.class,
                sent(c -> RecordItemDetailsActivity2.startActivity(c, r)));
        View screen = a.findViewById(android.R.id.content);
        TestEnv.waitUntil(() -> text(screen, R.id.tv_total_money).length() > 0);
        // Expenses are shown with a full-width minus sign.
        assertEquals("－¥12.00", text(screen, R.id.tv_total_money));
        assertEquals("默认账本", text(screen, R.id.tv_typename));
        // The right button queues the edit screen, carrying the record's id as "itemId".
        a.findViewById(R.id.btn_right).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(r.getId(), edit.getLongExtra("itemId", 0));
        // The left button only asks for confirmation. The dialog's right button performs the
        // delete, after which the record is gone and the screen finishes.
        a.findViewById(R.id.btn_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestEnv.waitUntil(a::isFinishing);
        assertNull(TestEnv.io(() -> DBRecordUtil.findId(r.getId())));
        assertEquals(100.0, RecordDataActivityTest.money("J2丙"), 0);
    }

    @Test
    public void transferRecordDetailOffersNoEdit() {
        RecordSingleModel r = record(Config.TYPE_TRANSFER, "转入J2丁", 3, 9, "J2丙", "j2-detail-t", System.currentTimeMillis() - 6000);
        RecordItemDetailsActivity2 a = open(RecordItemDetailsActivity2.class,
                sent(c -> RecordItemDetailsActivity2.startActivity(c, r)));
        // Waiting for the tips text ensures the record has loaded before checking the edit button;
        // a transfer record shows the savings-plan tips.
        TestEnv.waitUntil(() -> text(a.findViewById(android.R.id.content), R.id.tv_tips).startsWith("存钱计划"));
        assertEquals(View.GONE, a.findViewById(R.id.btn_right).getVisibility());
    }

    @Test
    public void bookDetailTotalsItsRecordsAndOpensItsStatistics() {
        // Inserts the book directly through NewIconDBUtil, so its records below have a book to be
        // grouped under.
        NewIconDBUtil.insertData(new NewIconModel(null, "J2账本", "icon_zb23", "", "", "", "", 3));
        long now = System.currentTimeMillis();
        record("J2账本", "J2餐", 1, 30, "不计入账户", "j2-book", now - 7000);
        record("J2账本", "工资", 2, 100, "不计入账户", "j2-book", now - 8000);
        RecordItemDetailsActivity a = open(RecordItemDetailsActivity.class,
                sent(c -> RecordItemDetailsActivity.startActivity(c, "J2账本")));
        View screen = a.findViewById(android.R.id.content);
        // The record count text including "2" marks that both records have loaded. The total is
        // income 100 minus expense 30, which is 70.
        TestEnv.waitUntil(() -> text(screen, R.id.tv_num).contains("2"));
        assertEquals("¥ 30.00", text(screen, R.id.tv_pay_money));
        assertEquals("¥ 100.00", text(screen, R.id.tv_income_money));
        assertEquals("¥ 70.00", text(screen, R.id.tv_total_money));
        // The view button queues a screen carrying the book name as "typeName".
        a.findViewById(R.id.btn_view).performClick();
        assertEquals("J2账本", shadowOf(a).getNextStartedActivity().getStringExtra("typeName"));
        // The right button queues the statistics tabs.
        a.findViewById(R.id.btn_right).performClick();
        Intent stats = shadowOf(a).getNextStartedActivity();
        assertEquals(RecordTypeNameDtailsActivity.class.getName(), stats.getComponent().getClassName());

        // Job 5: the expense tab lists the book's titles; a title opens job 7, its records.
        RecordTypeNameDtailsActivity tabs = open(RecordTypeNameDtailsActivity.class, stats);
        assertEquals("J2账本", text(tabs.findViewById(android.R.id.content), R.id.tv_title));
        ListView titles = shownTitles(tabs, 0);
        TestEnv.waitUntil(() -> titles.getAdapter().getCount() > 0);
        // The first expense title is the only one, J2餐. Tapping it queues RecordDetailsActivity3
        // with that title, whose list becomes visible once loaded.
        tapRow(titles, 0, R.id.ll_view);
        Intent one = shadowOf(tabs).getNextStartedActivity();
        assertEquals("J2餐", one.getStringExtra("title"));
        RecordDetailsActivity3 records = open(RecordDetailsActivity3.class, one);
        View list = records.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("¥30.00", text(records.findViewById(android.R.id.content), R.id.tv_money));

        // Switching to the income tab makes its page the shown one, where the only income title is
        // 工资.
        tabs.findViewById(R.id.btn_item2).performClick();
        ListView incomes = shownTitles(tabs, 1);
        TestEnv.waitUntil(() -> incomes.getAdapter().getCount() > 0);
        assertEquals("工资", ((TextView) incomes.getAdapter().getView(0, null, incomes).findViewById(R.id.tv_item_title)).getText());
    }

    /** The title list on the shown page of tab 0 (expense) or 1 (income). */
    private static ListView shownTitles(RecordTypeNameDtailsActivity tabs, int tab) {
        // Waits until the fragment manager holds a fragment for this tab index, then picks the
        // TypeFragment whose "position" argument matches it.
        TestEnv.waitUntil(() -> tabs.getSupportFragmentManager().getFragments().size() > tab);
        Fragment type = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TypeFragment && f.getArguments().getInt("position") == tab) {
                type = f;
            }
        }
        // A final copy is needed so the lambdas below can use the page.
        Fragment page = type;
        // Child pages next to the shown one may also exist, so the visible hint picks the shown
        // TypeNameFragment. Waiting for its view ensures its list exists.
        TestEnv.waitUntil(() -> page.getView() != null && page.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TypeNameFragment && f.getUserVisibleHint() && f.getView() != null));
        Fragment shown = page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TypeNameFragment && f.getUserVisibleHint()).findFirst().get();
        return shown.getView().findViewById(R.id.list_item);
    }
}
