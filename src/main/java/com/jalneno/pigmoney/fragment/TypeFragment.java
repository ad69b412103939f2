/*
 * Hosts four category pages in a ViewPager, three TypeNameFragment pages and one TypeNameFragment2
 * page, under a row of four buttons. Each page gets the same parent type and name from this
 * fragment's arguments, plus its own index. Buttons switch pages through setView, and
 * onPageSelected keeps item and the button highlight in step with the page shown.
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
 * 显示子类别
 */
public class TypeFragment extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private FragmentRecord2Binding binding;
    /**
     * Index of the page shown; only onPageSelected writes it, and setView paints the highlight
     * from it.
     */
    private int item = 0;

    private TypeNameFragment fragment1;
    private TypeNameFragment fragment2;
    private TypeNameFragment fragment3;
    private TypeNameFragment2 fragment4;

    private String typeName; // 第一级父类型的名称
    private int type = 0; // 第一级父类型的ID


    private List<View> listTV;

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        binding = FragmentRecord2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }



    private void initView() {
        Bundle bundle = getArguments();
        // The parent type id is the passed position plus one, e.g. position 0 gives type 1;
        // arguments must be set before the view is created or getArguments returns null here.
        type = bundle.getInt("position") + 1;
        typeName = bundle.getString("typeName");
        listTV = new ArrayList<>();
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
        fragment1 = new TypeNameFragment();
        fragment2 = new TypeNameFragment();
        fragment3 = new TypeNameFragment();
        fragment4 = new TypeNameFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        // A limit of 4 keeps all four pages alive, since with four pages at most three are ever
        // off screen.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter returns the pre-built instance for each index, setting its arguments
                // just before returning it.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("type", type);
                bundle.putString("typeName", typeName);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Runs before the page listener is attached, so item is still 0 and the first button is
        // highlighted.
        setView(0);
        binding.viewpager.addOnPageChangeListener(this);
        // With the listener now attached, moving to index 2 calls onPageSelected(2), which sets
        // item to 2 and highlights the third button, so the pager opens on the third page.
        binding.viewpager.setCurrentItem(2);
    }

    @Override
    public void onClick(View view) {

    }


    // 切换页面；按钮背景按当前页 item 刷新（setCurrentItem 会经 onPageSelected 更新 item）
    private void setView(int value) {
        // A page change goes through onPageSelected, which sets item and calls setView again, so
        // the buttons end up painted for the new page.
        binding.viewpager.setCurrentItem(value);
        if (item == 1) {
            binding.btnItem2.setBackgroundResource(R.drawable.shape_bg_5);
            // A resource id of 0 clears the background of the other buttons.
            binding.btnItem1.setBackgroundResource(0x00000000);
            binding.btnItem3.setBackgroundResource(0x00000000);
            binding.btnItem4.setBackgroundResource(0x00000000);
        } else if (item == 2) {
            binding.btnItem3.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0x00000000);
            binding.btnItem1.setBackgroundResource(0x00000000);
            binding.btnItem4.setBackgroundResource(0x00000000);
        } else if (item == 3) {
            binding.btnItem4.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0x00000000);
            binding.btnItem3.setBackgroundResource(0x00000000);
            binding.btnItem1.setBackgroundResource(0x00000000);
        } else {
            binding.btnItem1.setBackgroundResource(R.drawable.shape_bg_5);
            binding.btnItem2.setBackgroundResource(0x00000000);
            binding.btnItem3.setBackgroundResource(0x00000000);
            binding.btnItem4.setBackgroundResource(0x00000000);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // item must be set before setView, which reads it rather than its argument to choose the
        // highlighted button.
        item = i;
        setView(i);

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
