package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.fragment.AssetsFragment;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;

import org.junit.Test;

/** Job 10: the statistics screen, its detail tab and its assets tab. */
public class RecordStatisticsActivityTest extends UserSteps {

    @Test
    public void assetsTabListsTheAccounts() {
        account("J2资产", 321);
        RecordStatisticsActivity a = open(RecordStatisticsActivity.class);
        ViewPager pager = a.findViewById(R.id.tabmain_viewPager);
        ((ViewGroup) a.findViewById(R.id.tabmain_indicator)).getChildAt(1).performClick();
        TestEnv.waitUntil(() -> pager.getCurrentItem() == 1);
        Fragment assets = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssetsFragment).findFirst().get();
        TestEnv.waitUntil(() -> assets.getView() != null
                && ((ListView) assets.getView().findViewById(R.id.list_item)).getAdapter().getCount() > 0);
        ListView list = assets.getView().findViewById(R.id.list_item);
        boolean shown = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AccountModel m = (AccountModel) list.getAdapter().getItem(i);
            shown |= "J2资产".equals(m.getAccountName()) && m.getMoney() == 321;
        }
        assertTrue(shown);
    }
}
