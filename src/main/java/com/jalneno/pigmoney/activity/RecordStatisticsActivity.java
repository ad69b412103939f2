/*
 * Hosts two tabs in an indicator-driven ViewPager: a details tab backed by RecordFragment and an
 * assets tab backed by AssetsFragment. initView configures the pager, and then initData builds the
 * fragments and gives them to RecordPagerAdapter along with the tab names and icons.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hb.view.indicator.Indicator;
import com.hb.view.indicator.IndicatorViewPager;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.RecordPagerAdapter;
import com.jalneno.pigmoney.databinding.ActivityRecordStatisticsBinding;
import com.jalneno.pigmoney.fragment.AssetsFragment;
import com.jalneno.pigmoney.fragment.RecordFragment;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录界面
 */
public class RecordStatisticsActivity extends BaseActivity {

    private ActivityRecordStatisticsBinding binding;
    /**
     * Tab labels and icons are matched to fragments by index, so these arrays and the fragment
     * list must keep the same length and order.
     */
    private String[] tabNames = {"明细", "资产"};
    private int[] tabIcons = {R.drawable.selector_maintab_3,R.drawable.selector_maintab_4};
    private List<Fragment> fragments;
    private RecordPagerAdapter adapter;
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityRecordStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // The order of the add calls fixes the tab positions: RecordFragment first, AssetsFragment
        // second.
        fragments.add(new RecordFragment());
        fragments.add(new AssetsFragment());
        adapter = new RecordPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        indicatorViewPager = new IndicatorViewPager(binding.tabmainIndicator, binding.tabmainViewPager);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // A tab click only triggers the vibration here and returns false.
                VibratorUtil.instance().click();
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // Swiping is turned off, so pages change only through the indicator.
        binding.tabmainViewPager.setCanScroll(false);
        // A limit of 4 is above the two pages present, so neither fragment is released while the
        // other is shown.
        binding.tabmainViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
