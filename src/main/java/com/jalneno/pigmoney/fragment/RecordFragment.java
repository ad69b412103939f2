/*
 * Hosts two RecordFragment2 pages in a ViewPager that cannot be swiped, switched by two tab
 * buttons, plus a button that opens AssetActivity. The tab click listeners and onPageSelected both
 * keep the highlighted button and the current page in step. initView wires the buttons before
 * initData attaches the adapter and selects the first page.
 */
package com.jalneno.pigmoney.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.AssetActivity;
import com.jalneno.pigmoney.databinding.FragmentRecordBinding;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private FragmentRecordBinding binding;
    private RecordFragment2 fragment1;
    private RecordFragment2 fragment2;
    private int item = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();

    }

    private void initView() {
        // The first tab gets the highlight background, the other tab loses it, and the pager moves
        // to page 0.
        binding.btnItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                binding.btnItem1.setBackgroundResource(R.drawable.shape_bg_4);
                binding.btnItem2.setBackgroundResource(0);
                binding.viewpager.setCurrentItem(0);
            }
        });

        binding.btnItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                binding.btnItem2.setBackgroundResource(R.drawable.shape_bg_4);
                binding.btnItem1.setBackgroundResource(0);
                binding.viewpager.setCurrentItem(1);
            }
        });

        binding.btnAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(getActivity(), AssetActivity.class);
            }
        });
        // With scrolling disabled, pages change only through the tab buttons.
        binding.viewpager.setCanScroll(false);
    }

    private void initData() {
        final List<Fragment> fragments = new ArrayList<>();
        fragment1 = new RecordFragment2();
        fragment2 = new RecordFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);

        // An offscreen limit of 2 keeps both pages alive while the other one is shown.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page receives its position and an empty typeName; apart from position the
                // two pages get identical arguments.
                Fragment mContent = fragments.get(position);
                Bundle args = new Bundle();
                args.putInt("position", position);
                args.putString("typeName", "");
                mContent.setArguments(args);
                return mContent;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });

        // The initial state highlights the first tab and shows page 0, and the page listener is
        // added only afterwards.
        binding.btnItem1.setBackgroundResource(R.drawable.shape_bg_4);
        binding.btnItem2.setBackgroundResource(0);
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Only a view with id cancel does anything here: it finishes the host activity.
        if (v.getId() == R.id.cancel) {
            getActivity().finish();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // item keeps the selected page index, and the matching tab gets the highlight background.
        item = i;
        if (i == 1) {
            binding.btnItem2.setBackgroundResource(R.drawable.shape_bg_4);
            binding.btnItem1.setBackgroundResource(0);
            binding.viewpager.setCurrentItem(1);
        } else {
            binding.btnItem1.setBackgroundResource(R.drawable.shape_bg_4);
            binding.btnItem2.setBackgroundResource(0);
            binding.viewpager.setCurrentItem(0);
        }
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
