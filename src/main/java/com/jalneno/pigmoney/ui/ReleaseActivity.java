/*
 * Shows a screen with a fixed title; the cancel area and the back button both close it after a
 * click vibration. onCreate must set the layout before ButterKnife.bind, and bind before initView,
 * because initView uses the bound fields.
 */
package com.jalneno.pigmoney.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.utils.VibratorUtil;

public class ReleaseActivity
        extends BaseActivity
        implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_save_record);
        ButterKnife.bind(this);
        this.initView();
        this.initData();
    }

    @Override
    public void initView() {
        this.title.setText("\u4fdd\u5b58\u6210\u529f");
        this.cancel.setOnClickListener(this);
        this.btn_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View view) {
        VibratorUtil.instance().click();
        // Both ids share one case, so either view finishes the activity. Any other id gets only
        // the vibration.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.cancel: {
                this.finish();
            }
        }
    }
}
