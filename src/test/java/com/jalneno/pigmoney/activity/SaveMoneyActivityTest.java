package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 11 and 12: the savings plans of one type (create, archive) and the archived plans. */
public class SaveMoneyActivityTest extends UserSteps {

    private static int rowOf(ListView list, String plan) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (plan.equals(((SaveDataModel) list.getAdapter().getItem(i)).getPlanName())) {
                return i;
            }
        }
        return -1;
    }

    private static SaveDataModel stored(String plan) {
        return TestEnv.io(DBSaveDataUtil::getAll).stream()
                .filter(m -> plan.equals(m.getPlanName())).findFirst().orElse(null);
    }

    @Test
    public void aPlanTypeIsCreatedListedAndArchivedFromItsScreen() {
        trialUser("j2save");
        // As a row of the plan chooser sends it (SaveFragmentTest): the plan type in "item".
        SaveMoneyActivity a = open(SaveMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveMoneyActivity.class).putExtra("item", 7));
        assertEquals("灵活存钱", ((TextView) a.findViewById(R.id.tv_title)).getText());
        a.findViewById(R.id.btn_view).performClick();
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.ed_plan)).setText("J2旅行");
        ((EditText) form.findViewById(R.id.ed_money)).setText("500");
        form.findViewById(R.id.btn_sure).performClick();
        popup().getContentView().findViewById(R.id.btn_sure).performClick();
        ListView plans = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> rowOf(plans, "J2旅行") >= 0);
        assertEquals(500.0, stored("J2旅行").getTotalMoney(), 0);
        assertEquals(7, stored("J2旅行").getType());

        tapRow(plans, rowOf(plans, "J2旅行"), R.id.btn_arc);
        TestEnv.waitUntil(() -> rowOf(plans, "J2旅行") < 0);
        assertEquals("1", stored("J2旅行").getArchive());
    }

    @Test
    public void archivedPlansShowFullOnesAndComeBackWhenUnarchived() {
        long now = System.currentTimeMillis();
        TestEnv.io(() -> {
            DBSaveDataUtil.insert(new SaveDataModel(now, now, now, "J2满了", 7, 0, 0, "", "", "1", "", 0, 100, 120,
                    "1", "", "", 0, now));
            return null;
        });
        SaveMoneyArchiveActivity a = open(SaveMoneyArchiveActivity.class);
        ListView plans = a.findViewById(R.id.list_item);
        TestEnv.waitUntil(() -> rowOf(plans, "J2满了") >= 0);
        View row = plans.getAdapter().getView(rowOf(plans, "J2满了"), null, plans);
        assertEquals("已存满", ((TextView) row.findViewById(R.id.tv_total_money)).getText());
        row.findViewById(R.id.btn_archive).performClick();
        TestEnv.waitUntil(() -> rowOf(plans, "J2满了") < 0);
        assertEquals("0", stored("J2满了").getArchive());
    }
}
