/*
 * Splash screen that waits for the agreement dialog on first run, then prepares data and opens the
 * next screen. initData seeds default icons if needed, starts a background migration check and a
 * login refresh, and posts message 100 one second later. That message calls setjump, which opens
 * either GestureLockActivity or MainActivity and finishes this screen. Because only initData posts
 * the message, nothing moves on until the agreement is accepted, and login and backupdata are not
 * waited for before the jump.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.gesture.GestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;

import okhttp3.Request;

public class WelcomeActivity extends BaseActivity {

    private Context context;

    /**
     * Message 100 comes from initData one second after it runs. onDestroy removes it, so setjump
     * does not run after this activity is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                setjump();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarTransparent();
        initView();
        PrefManager.setPrefInt("lacksPermissions", 10);
        // The "agreement" flag defaults to true, so the first launch shows the dialog. setjump
        // stores false, so later launches go straight to initData.
        if (PrefManager.getPrefBoolean("agreement", true)) {
            DialogUtil.showAgreementTips(this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    initData();
                }
            });
        } else {
            initData();
        }

    }

    @Override
    public void initView() {
        context = this;
    }

    @Override
    public void initData() {
        // Default icons are created only when the icon table is empty, so later launches do not
        // add them again.
        if (NewIconDBUtil.queryAll().isEmpty()) {
            AppDataInfo.getZhichuModel();
        }
        backupdata();
        login();
        mHandler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 设置状态栏透明
     */
    @Override
    protected void setStatusBarTransparent() {
        // Sets the top system inset to zero while keeping left, right and bottom, so content draws
        // under the now transparent status bar.
        final View decorView = this.getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
            }
        });
        ViewCompat.requestApplyInsets(decorView);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Runs only when a user id is saved in preferences but no stored user has an id. A reply with
     * a user id replaces the stored user; anything else, including a failure, is ignored.
     */
    private void login() {
        UserBean userBean = DBUserUtil.queryUser();
        String user_id = PrefManager.getPrefString(Config.USER_ID, "");
        if (StringUtils.isEmpty(user_id)) return;
        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_id())) return;

        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int i) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        LogUtil.d("chb123", "--login-result-" + resultData.getDataStr());
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_id())) {
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb123", "-login--welcome--" + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Request request, int i1) {
            }
        });
    }


    private void setjump() {
        PrefManager.setPrefBoolean("agreement", false);
        // If either the fingerprint setting or the gesture setting is on, the launch goes through
        // GestureLockActivity with type "login".
        boolean isFinger = PreferenceUtils.getBoolean(Constants.ISFINGERPRINT_KEY, false);
        boolean isLock = PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false);

        if (isFinger || isLock) {
            Intent intent = new Intent(context, GestureLockActivity.class);
            intent.putExtra("type","login");
            startActivity(intent);
        } else {
            startActivity(new Intent(context, MainActivity.class));
        }
        finish();
    }

    /**
     * Runs on a plain thread. When the temp_updata_sql flag is unset (it defaults to true) and
     * either the record table or the save table has rows, it calls CountUtil.oldBackupData. Any
     * exception is silently dropped, and this code never changes the flag.
     */
    private void backupdata() {
        new Thread(() -> {
            try {
                if (PrefManager.getPrefBoolean(Config.temp_updata_sql, true)) {
                    if (!NewRecordDBUtil.queryAllRecordItem().isEmpty() || !NewSaveDBUtil.querySingleAll().isEmpty()) {
                        CountUtil.oldBackupData();
                    }
                }
            } catch (Exception e) {
            }
        }).start();
    }

}
