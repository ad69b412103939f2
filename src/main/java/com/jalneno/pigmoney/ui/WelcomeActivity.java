/*
 * Starts the app. When the "agreement" preference is true, which is its default on a first launch,
 * it waits for the agreement dialog's callback before running initData. initData seeds the default
 * expense icons when the icon table is empty, then opens the lock screen if the fingerprint or
 * gesture-lock preference is set, and the main screen otherwise. In both cases it then closes
 * itself.
 */
package com.jalneno.pigmoney.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.ui.gesture.GestureLockActivity;
import com.jalneno.pigmoney.ui.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PrefManager;

public class WelcomeActivity extends BaseActivity {

    private Context context ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarTransparent();
        initView();
        // Resets lacksPermissions to 10 on every launch, before the agreement check.
        PrefManager.setPrefInt("lacksPermissions",10);
        // 第一次登录 先显示协议
        if(PrefManager.getPrefBoolean("agreement",true)){
            // On this path the dialog's callback is the only route to initData, so the screen
            // stays until the dialog calls back.
            DialogUtil.showAgreementTips(this, new ResultListener() {
                @Override
                public void onResultLisener(Object content) {
                    initData();
                }
            });
        }else{
            initData();
        }
    }

    @Override
    public void initView() {
        context = this;
    }

    @Override
    public void initData() {

        // The seeding call runs only when queryAll returns no rows.
        if (NewIconDBUtil.queryAll().isEmpty()){
            //加载支出默认图标
            AppDataInfo.getZhichuModel();
        }

        //判断是否需要图案  指纹密码  如果都没有 直接进入MainActivity 否则进入GestureLockActivity
        if (PreferenceUtils.getBoolean("fingerprint_key", false)
                || PreferenceUtils.getBoolean("isgesturelock_key", false)) {

            //进入GestureLockActivity
            Intent intent = new Intent(context, GestureLockActivity.class);
            // GestureLockActivity receives type "login".
            intent.putExtra("type","login");
            startActivity(intent);
        }else{
            startActivity(new Intent(context, MainActivity.class));

        }
        // Finishing here keeps Back on the next screen from returning to this one.
        finish();
    }

    @Override
    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, android.R.color.transparent));
        }
    }
}
