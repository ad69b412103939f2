/*
 * Shows records for one type name, passed in the "typeName" extra, across two TypeFragment pages
 * in a ViewPager. Each page receives its index and the type name as arguments when the adapter
 * creates it. Two tab buttons and onPageSelected keep the highlighted tab and the current page in
 * step, and a third button opens AssetActivity. initView and initData both use binding, so
 * onCreate sets it before calling them.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.databinding.ActivityTypenameRecordBinding;
import com.jalneno.pigmoney.fragment.TypeFragment;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeNameDtailsActivity extends BaseActivity implements View.OnClickListener , ViewPager.OnPageChangeListener {

    /**
     * Index of the last selected page, updated in onPageSelected.
     */
    private int item = 0;
    private List<View> listView, listTV;
    private String typeName;
    private ActivityTypenameRecordBinding binding;
    private TypeFragment fragment1;
    private TypeFragment fragment2;


    /**
     * initData reads this value back under the same "typeName" key and shows it as the title.
     */
    public static void startActivity(Context context, String typeName) {
        Intent intent = new Intent(context, RecordTypeNameDtailsActivity.class);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityTypenameRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    @Override
    public void initData() {
        typeName = getIntent().getStringExtra("typeName");
        binding.tvTitle.setText(typeName);

        List<Fragment> fragments =  new ArrayList<>();
        fragment1 = new TypeFragment();
        fragment2 = new TypeFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches between
        // them.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Arguments are attached when the pager asks for a page, so each fragment gets
            // position 0 or 1 and the current typeName.
            public Fragment getItem(int position) {
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putString("typeName", typeName);
                fragment.setArguments(bundle);
                return fragment;
            }
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);

        // A tab tap highlights that tab with shape_bg_4, clears the other tab's background and
        // moves the pager; the shared onClick below does not handle these buttons.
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
            public void onClick(View view) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(RecordTypeNameDtailsActivity.this, AssetActivity.class);
            }
        });
        // The pager's scrolling is switched off through setCanScroll, and pages change through
        // setCurrentItem from the tab buttons.
        binding.viewpager.setCanScroll(false);
        binding.viewpager.setCanScroll(false);
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the tab highlighting for any page change, including those made by
        // setCurrentItem, so the highlight matches the page; position 1 is the second tab and any
        // other value the first.
        item = position;
        if (position == 1) {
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
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
