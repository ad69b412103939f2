/*
 * Shows a tutorial screen with four tab buttons, each revealing one matching content panel.
 * onCreate inflates the binding first, then initView wires the close button and the four tabs to
 * the shared onClick, and initData sets the starting tab. onClick switches panels and button
 * selection together, so after any tab click exactly one panel is visible and one button is
 * selected.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.databinding.ActivityCourseBinding;
import com.jalneno.pigmoney.utils.VibratorUtil;

public class CourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onCreate inflates this before initView and initData run, because both read views through it;
     * onDestroy clears it.
     */
    private ActivityCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("使用教程");
        binding.cancel.setOnClickListener(this);
        binding.btnItem1.setOnClickListener(this);
        binding.btnItem2.setOnClickListener(this);
        binding.btnItem3.setOnClickListener(this);
        binding.btnItem4.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Only the first button and its panel are switched on here; the other panels and buttons
        // keep whatever state the layout gives them until a tab is clicked.
        binding.btnItem1.setSelected(true);
        binding.llHw.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by view id. Cancel closes the screen. Each tab branch sets its own panel VISIBLE
     * and the other three GONE, then selects its button and deselects the rest.
     * VibratorUtil.instance().click() runs on every click, even for an id that no branch matches.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        VibratorUtil.instance().click();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_item1) {
            binding.llHw.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);
            binding.btnItem1.setSelected(true);
            binding.btnItem2.setSelected(false);
            binding.btnItem3.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item2) {
            binding.llXm.setVisibility(View.VISIBLE);
            binding.llHw.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);

            binding.btnItem2.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem3.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item3) {
            binding.llOp.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llHw.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);
            binding.btnItem3.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem2.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item4) {
            binding.llQt.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llHw.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.btnItem4.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem2.setSelected(false);
            binding.btnItem3.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the binding before the superclass teardown, so the activity no longer holds the
        // inflated views.
        binding = null;
        super.onDestroy();
    }
}
