/*
 * Hosts four record pages in a ViewPager with swiping switched off, so pages change only through
 * four tab buttons or code. Each child page receives its index and a "type" in its arguments
 * bundle. The type is the host's "position" argument plus one. Selecting a page, by button or by
 * setCurrentItem, reaches onPageSelected, which stores the index in item and repaints the tab
 * highlight through setView. The highlight therefore follows item, not the argument passed to
 * setView.
 */
package com.jalneno.pigmoney.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.databinding.FragmentRecord2Binding;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录
 */
public class RecordFragment2 extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {


    private FragmentRecord2Binding binding;
    private RecordDetailsFragment fragment1, fragment2, fragment3;
    private RecordDetailsFragment2 fragment4;
    /**
     * Index of the selected page, written only by onPageSelected; setView reads it to decide which
     * button gets the highlight.
     */
    private int item = 0;
    /**
     * Record type handed to every child page; it must be set before initData builds the adapter,
     * because getItem reads it.
     */
    private int type = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentRecord2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        // Needs arguments to be set; a missing "position" key reads as 0 and gives type 1.
        type = getArguments().getInt("position") + 1;
        binding.btnItem1.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            setView(0);
        });
        binding.btnItem2.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            setView(1);
        });
        binding.btnItem3.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            setView(2);
        });
        binding.btnItem4.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            setView(3);
        });
        binding.viewpager.setCanScroll(false);
    }

    private void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragment1 = new RecordDetailsFragment();
        fragment2 = new RecordDetailsFragment();
        fragment3 = new RecordDetailsFragment();
        fragment4 = new RecordDetailsFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        // A limit of 4 covers every neighbour any of the four pages can have, so all pages stay
        // created once loaded.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position, so each instance gets its bundle on first creation.
                Fragment fragment = fragments.get(position);
                Bundle b = new Bundle();
                b.putInt("position", position);
                b.putInt("type", type);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Runs before the listener is attached: item is still 0, so button 1 is highlighted and
        // page 0 shown. The setCurrentItem(2) below then reaches onPageSelected, which sets item
        // to 2, highlights button 3 and leaves the third page showing on open.
        setView(0);
        binding.viewpager.addOnPageChangeListener(this);
        binding.viewpager.setCurrentItem(2);
    }

    /**
     * Paints the highlight for item, then moves the pager. Example: item is 0 and the fourth
     * button is tapped. setView(3) repaints button 1, then setCurrentItem(3) fires
     * onPageSelected(3), which sets item to 3 and calls setView again to highlight button 4.
     */
    private void setView(int postion) {
        if (item == 1) {
            binding.btnItem2.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem1.setBackgroundResource(0);
            binding.btnItem3.setBackgroundResource(0);
            binding.btnItem4.setBackgroundResource(0);
        } else if (item == 2) {
            binding.btnItem3.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0);
            binding.btnItem1.setBackgroundResource(0);
            binding.btnItem4.setBackgroundResource(0);
        } else if (item == 3) {
            binding.btnItem4.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0);
            binding.btnItem3.setBackgroundResource(0);
            binding.btnItem1.setBackgroundResource(0);
        } else {
            binding.btnItem1.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0);
            binding.btnItem3.setBackgroundResource(0);
            binding.btnItem4.setBackgroundResource(0);
        }
        binding.viewpager.setCurrentItem(postion);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Must be stored before setView runs, since setView reads item for the highlight.
        item = position;
        setView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onDestroy() {
        // Drops the view binding before the fragment itself is destroyed.
        binding = null;
        super.onDestroy();
    }
}
