/*
 * Shows the about screen: the app version, the stored user id when one exists, and a button that
 * copies a support WeChat handle and then opens WeChat. onCreate inflates the binding, then
 * initView wires clicks and fills static text, then initData requests help entries over HTTP. The
 * response is decoded, parsed into HelpInfo, and its second-to-last entry is searched for a marker
 * to reveal the copy button. strwx carries the extracted handle from the response handler to the
 * click handler.
 */
package com.jalneno.pigmoney.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.HelpInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.databinding.ActivityAboutMeBinding;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Utils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import okhttp3.Request;

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutMeBinding binding;
    private String strwx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("关于我们");
        binding.cancel.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);

        binding.tvVersion.setText(Utils.getBaseAppVersionName(GApp.instance()));
        // The user id row is hidden whenever no id is stored in preferences.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))
        ) {
            binding.tvUserid.setVisibility(View.GONE);
        } else {
            binding.tvUserid.setVisibility(View.VISIBLE);
            binding.tvUserid.setText(PrefManager.getPrefString(Config.USER_ID, ""));
        }
    }

    @Override
    protected void initData() {
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestId) {
                // View updates are posted to the UI thread so they run there whatever thread
                // delivers the callback.
                AboutMeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from decoding, parsing or reading the entry is printed and
                        // swallowed. If it occurs after the button is made visible, the button
                        // keeps its layout text and strwx stays unset.
                        try {
                            String dataStr = BaseCodeUtil.decode(data.getDataStr());
                            LogUtil.d(Config.LOG_CODE, "getHelp:: " + dataStr);
                            HelpInfo info = mGson.fromJson(dataStr, HelpInfo.class);
                            // Only response code "1000" changes the button; any other code leaves
                            // it as the layout defines it.
                            if ("1000".equals(info.getCode())) {
                                binding.btnCopy.setVisibility(View.VISIBLE);
                                // The second-to-last entry is read. With 5 entries that is index
                                // 3; with a single entry the index is -1 and throws, which the
                                // catch below absorbs.
                                String content = info.getData().get(info.getData().size() - 2).getContent();
                                if (content.contains("客服微信：")) {
                                    // Adding 5 skips the five-character marker "客服微信：", so for
                                    // content "...客服微信：abc123" strwx becomes "abc123".
                                    strwx = content.substring(content.indexOf("客服微信：") + 5);
                                    binding.btnCopy.setText("复制客服微信号：" + strwx);
                                } else {
                                    binding.btnCopy.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Request request, int requestId) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates before it is dispatched by view id.
        VibratorUtil.instance().click();
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();

        } else if (i == R.id.btn_copy) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", strwx);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showShort("复制成功");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An explicit component targets WeChat's launcher activity. If WeChat is absent,
                // startActivity throws ActivityNotFoundException and a hint toast is shown, though
                // the copy has already happened.
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding reference is dropped after destruction so the views are not held.
        binding = null;
    }
}
