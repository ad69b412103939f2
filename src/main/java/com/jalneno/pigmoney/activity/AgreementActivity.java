/*
 * Binds a layout with a title, a web view and a close button, then chooses the page in initData
 * from the intent extra. The address is a base plus a fixed path and a file name. The base is read
 * from the pigmoney.host system property, with a fallback when the property is not set.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.databinding.ActivityAgreementBinding;
import com.jalneno.pigmoney.utils.VibratorUtil;

/**
 * Shows one of the agreement pages from the help-text host. The String extra "type" picks it:
 * "1" the user agreement, "2" the privacy policy, "3" the VIP terms.
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAgreementBinding binding;
    private String pageUrl = System.getProperty("pigmoney.host", "https://files.example") + "/pid803/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        // The literal comes first, so a missing extra (null) cannot throw. Null, "1" and any
        // unknown value all fall to the user agreement.
        if ("2".equals(type)) {
            binding.tvTitle.setText("隐私政策");
            binding.webview.loadUrl(pageUrl + "privacy.html");
        } else if ("3".equals(type)) {
            binding.tvTitle.setText("会员服务协议");
            binding.webview.loadUrl(pageUrl + "vip_agreement.html");
        } else {
            binding.tvTitle.setText("用户服务协议");
            binding.webview.loadUrl(pageUrl + "agreement.html");
        }
    }

    @Override
    public void onClick(View view) {
        // Every click vibrates before the id is checked.
        VibratorUtil.instance().click();
        if (view.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // After destruction this activity keeps no reference to its views.
        binding = null;
        super.onDestroy();
    }
}
