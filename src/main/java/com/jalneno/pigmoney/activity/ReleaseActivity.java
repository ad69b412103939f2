/*
 * Shows a confirmation screen titled "保存成功" (saved successfully) using the save-record layout; the
 * back button and the cancel button both just finish the activity.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.databinding.ActivitySaveRecordBinding;
import com.jalneno.pigmoney.utils.VibratorUtil;

public class ReleaseActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySaveRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
    @Override
    public void initView() {
        binding.tvTitle.setText("保存成功");
        binding.cancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, even for ids other than the two that close the screen.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.btn_back || id == R.id.cancel) finish();
    }
}
