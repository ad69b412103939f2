/*
 * Hosts the app's four main tabs (home, details, saving, me) in a non-swipeable pager driven by a
 * bottom indicator, with a centre add button that opens a bottom popup. On creation it builds the
 * views, wires the fragments to the pager, then starts a background thread that may migrate old
 * database records and back up data. HomeFragment drives the delete bar through showUpdata and
 * dismissUpdata, and those calls call back into the same fragment instance. The back key needs a
 * second press within two seconds to exit. A version check can bind DownLoadService once and show
 * an update dialog when a newer version is reported.
 */
package com.jalneno.pigmoney.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hb.view.indicator.Indicator;
import com.hb.view.indicator.IndicatorViewPager;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.MainPagerAdapter;
import com.jalneno.pigmoney.bean.UpdateInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityMainBinding;
import com.jalneno.pigmoney.download.DownLoadDialogUtil;
import com.jalneno.pigmoney.download.DownLoadService;
import com.jalneno.pigmoney.fragment.HomeFragment;
import com.jalneno.pigmoney.fragment.MeFragment;
import com.jalneno.pigmoney.fragment.RecordFragment;
import com.jalneno.pigmoney.fragment.SaveFragment;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.task.SQLUpgradeTask;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PermissionHelper;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Utils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    private HomeFragment homeFragment;
    private MainPagerAdapter adapter;
    private List<Fragment> fragments;
    private View centerView;

    private IndicatorViewPager indicatorViewPager;
    /**
     * Labels, icons and the fragments list are matched by index, so a fourth tab here must line up
     * with the fourth fragment added in initData and the fourth selector in tabIcons.
     */
    private String[] tabNames = {"首页 ","明细","存钱","我的"};
    private int[] tabIcons = {
            R.drawable.selector_maintab_1,
            R.drawable.selector_maintab_2,
            R.drawable.selector_maintab_3,
            R.drawable.selector_maintab_4
    };

    /**
     * Set only once the download service connects; the connection field doubles as the flag that
     * the service is already bound.
     */
    private DownLoadService.DownloadBinder binder;
    private DownLoadDialogUtil dialogUtils;
    private ServiceConnection connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData because the indicator's center view is installed there
        // before the adapter builds the tabs; backupData comes last and returns at once because
        // its work runs on a new thread.
        initView();
        initData();
        backupData();
    }

    @Override
    public void initData() {
        // The order of adds fixes each tab's page index; homeFragment is also kept in a field so
        // the delete bar buttons can reach the same instance the pager shows.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);//首页
        fragments.add(new RecordFragment());///明细
        fragments.add(new SaveFragment());///存钱
        fragments.add(new MeFragment());///我的
        adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        indicatorViewPager = new IndicatorViewPager(binding.tabmainIndicator, binding.tabmainViewPager);
        indicatorViewPager.setAdapter(adapter);

        //点击事件
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Only gives haptic feedback; the tab switch itself is left to the indicator.
                VibratorUtil.instance().click();
                return false;
            }
        });
    }


    //显示删除界面
    public void showUpdata() {
        // Swaps the add button and tab bar for the cancel and delete bar; the listeners are set
        // again on each call, so every call replaces the previous ones.
        binding.btnAdd.setVisibility(View.GONE);
        binding.tabmainIndicator.setVisibility(View.GONE);
        binding.rlUpdata.setVisibility(View.VISIBLE);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Cancel clears the fragment's selection and delete removes the selected data;
                // both paths end in dismissUpdata so the tab bar always comes back.
                homeFragment.cancelSelect();
                dismissUpdata();
            }
        });
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                homeFragment.deleteData();
                dismissUpdata();
            }
        });
    }

    /**
     * Reverses showUpdata exactly, so calling it when the bar is already hidden has no visible
     * effect.
     */
    public void dismissUpdata() {
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.tabmainIndicator.setVisibility(View.VISIBLE);
        binding.rlUpdata.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Swiping is turned off, so pages change only through the indicator.
        binding.tabmainViewPager.setCanScroll(false);
        binding.tabmainViewPager.setOffscreenPageLimit(2);
        // 设置指示器
        centerView = getLayoutInflater().inflate(R.layout.tab_main_center, binding.tabmainIndicator, false);
        // The inflated center view is also the anchor passed to the add popup, so it must exist
        // before the add button can be tapped.
        binding.tabmainIndicator.setCenterView(centerView);

        //开通vip
        binding.btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Both the VIP button and the close button hide the VIP banner; only the first one
                // also opens VipActivity.
                binding.rlVip.setVisibility(View.GONE);
                IntentUtils.startActivity(MainActivity.this, VipActivity.class);
            }
        });
        //隐藏会员提示
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                binding.rlVip.setVisibility(View.GONE);
            }
        });
        //添加点击事件
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showMainBottom(MainActivity.this, centerView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always fall
     * outside the two-second window.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 双击返回键退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 shows the toast and stores 10000; a second press at
            // 11500 (1500 ms later) exits, while one at 12500 (2500 ms later) only shows the toast
            // again and resets the timer.
            if (System.currentTimeMillis() - firstTime > 2000) {  //判断二次按键是否超过两秒钟
                ToastUtil.showLong("再按一次退出程序");
                firstTime = System.currentTimeMillis();   //记录当前时间点
            } else {
                finish();
                // After finish the process is ended outright with System.exit, and the key event
                // is consumed in both branches.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //检查版本更新
    private void getVersion() {
        // The response callback may not arrive on the UI thread, so parsing, preference writes and
        // starting the download are posted with runOnUiThread.
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String json = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo info = mGson.fromJson(json, UpdateInfo.class);
                            // The dotted version is compared by removing its dots, so "1.2.3"
                            // becomes 123 and is checked against the local version code; a newer
                            // result sets the "version" preference true and binds the download
                            // service, and a missing version or non-newer result stores false.
                            if (info != null && info.getVersion() != null) {
                                //获取版本号
                                int localVersionCode = Utils.getAppVersionCode(mContext);
                                //下载最新版本
                                if (Integer.parseInt(info.getVersion().replaceAll("\\.", "")) > localVersionCode) {
                                    PrefManager.setPrefBoolean("version", true);
                                    startDownloadService(info);
                                } else {
                                    PrefManager.setPrefBoolean("version", false);
                                }
                            } else {
                                PrefManager.setPrefBoolean("version", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {

            }
        });
    }

    //备份数据
    private void backupData() {
        // Runs off the main thread because it counts rows in both databases; the upgrade step
        // comes first and the backup step only runs if the upgrade step did not throw.
        new Thread(() -> {
            try {
                ///数据库升级
                if (PrefManager.getPrefBoolean(Config.updata_sql, true)
                        && (!NewRecordDBUtil.queryAllRecordItem().isEmpty() || !NewSaveDBUtil.querySingleAll().isEmpty())) {
                    DialogUtil.showProgress("升级数据库，请耐心等待，请勿关闭手机...");
                    SQLUpgradeTask.load(this);
                }
            } catch (Exception e) {
                // Any failure in the upgrade step is logged and ends this thread before the
                // backup step.
                LogUtil.d("chb222", "-main-升级数据库: -----e------" + e.toString());
                return;
            }

            // The backup is skipped entirely when the IS_SQL_TIPS preference is false; it defaults
            // to true.
            if (!PrefManager.getPrefBoolean(Config.IS_SQL_TIPS, true)) {
                return;
            }
            try {
                ///备份数据
                int count = DBSaveItemUtil.getAll().size() + DBRecordUtil.getAll().size();
                int backupNum = PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0);
                LogUtil.d("chbds", "-main-备份数据: ---count---" + count + "==backupNum==" + backupNum);
                // A backup is triggered only when more than 30 rows were added since the last
                // recorded count, e.g. with backupNum 100 a count of 131 triggers and 130 does
                // not.
                if (count > backupNum + 30) {
                    PermissionHelper.requestTakePermissions(MainActivity.this, o -> {
                        LogUtil.d("chb222", "-main-备份数据: -----------");
                        CountUtil.backupData();
                        // The new total is stored only after the permission callback runs the
                        // backup, so a refused permission leaves the old count and the next launch
                        // tries again.
                        PrefManager.setPrefInt(Config.SQL_COUNT_ALL, count);
                    });
                }
            } catch (Exception e) {
                LogUtil.d("chb222", "-main-备份数据: -----e------" + e.toString());
            }
        }).start();
    }

    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent intent = new Intent(this, DownLoadService.class);
        // Binding happens at most once per activity; later calls do nothing because the connection
        // is already set.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    binder = (DownLoadService.DownloadBinder) service;
                    dialogUtils = new DownLoadDialogUtil(
                            mContext,
                            binder,
                            updateInfo,
                            null
                    );
                    // The update dialog is shown only after the service connects, since
                    // DownLoadDialogUtil needs the binder.
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when startDownloadService created a connection; the binding is nulled after
        // super.onDestroy.
        if (connection != null) {
            unbindService(connection);
        }
        binding = null;
    }
}
