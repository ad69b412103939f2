/*
 * Settings screen that flips three stored switches (click sound, gesture lock, background), opens
 * the agreement, tips and lock-setup screens, and runs the two sign-out flows. initData draws each
 * switch icon from preferences, and onResume redraws the lock icon. Each click toggles the
 * preference and its icon together, so the default passed to each reader must be the same in both
 * places. Both sign-out paths clear user data, post EventBus events for other screens and finish.
 * The update path binds DownLoadService once and shows an update dialog when the service connects.
 */
package com.jalneno.pigmoney.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.gesture.SetGestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.adapter.recycle.CommonRecyAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.bean.UpdateInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivitySettingBinding;
import com.jalneno.pigmoney.download.DownLoadDialogUtil;
import com.jalneno.pigmoney.download.DownLoadService;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Utils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Description：设置页面
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    private Context context;
    private DownLoadDialogUtil dialogUtils;
    /**
     * Set when DownLoadService connects and passed to the update dialog.
     */
    private DownLoadService.DownloadBinder binder;
    /**
     * Non-null once startDownloadService has bound; it stops later calls from binding again and
     * tells onDestroy whether to unbind.
     */
    private ServiceConnection connection;
    private int[] icons = {R.mipmap.img_voice, R.mipmap.img_lock, R.mipmap.img_ling, R.mipmap.img_share, R.mipmap.img_ys, R.mipmap.img_version, R.mipmap.tuichu, R.mipmap.img_zx};

    private List<String> listData;
    private CommonRecyAdapter<String> adapter;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // greenrobot EventBus rejects a class with no @Subscribe method, which the empty
        // onEventBus supplies; onDestroy undoes this register.
        EventBus.getDefault().register(this);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        context = this;
        binding.cancel.setOnClickListener(this);
        binding.btnAgreement.setOnClickListener(this);
        binding.btnOut.setOnClickListener(this);
        binding.btnPrivite.setOnClickListener(this);
        binding.btnPw.setOnClickListener(this);
        binding.btnTips.setOnClickListener(this);
        binding.btnVoice.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        binding.btnBg.setOnClickListener(this);
        binding.ivPw.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The background switch defaults to off when never saved, the same false default as in the
        // btn_bg branch of onClick.
        boolean isBack = PrefManager.getPrefBoolean(Config.issetBg, false);
        if (isBack) {
            binding.ivBg.setImageResource(R.mipmap.img_on);
        } else {
            binding.ivBg.setImageResource(R.mipmap.img_off);
        }

        // The gesture lock flag lives in PreferenceUtils, a different store from the PrefManager
        // used by the other two switches.
        boolean isLock = PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false);
        if (isLock) {
            binding.ivPw.setImageResource(R.mipmap.img_on);
        } else {
            binding.ivPw.setImageResource(R.mipmap.img_off);
        }

        // The click-sound switch defaults to on, unlike the other two.
        boolean isRingtone = PrefManager.getPrefBoolean(Config.isclick, true);
        if (isRingtone) {
            binding.ivVoice.setImageResource(R.mipmap.img_on);
        } else {
            binding.ivVoice.setImageResource(R.mipmap.img_off);
        }
    }


    @Override
    public void onClick(View v) {
        // Every tap vibrates before the id is dispatched, cancel included.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_voice) {
            // Reads the current value and writes its inverse with the same true default as
            // initData, so the icon and the stored value stay in step.
            boolean isRingtone = PrefManager.getPrefBoolean(Config.isclick, true);
            if (isRingtone) {
                binding.ivVoice.setImageResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean(Config.isclick, false);
            } else {
                binding.ivVoice.setImageResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean(Config.isclick, true);
            }
        } else if (id == R.id.btn_pw) {//开关 设置密码锁
            // Turning the lock off takes effect at once. Turning it on only opens the setup screen
            // with request code 100 and leaves the icon off; onResume redraws the icon from the
            // stored key on return.
            boolean isLock = PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false);
            if (isLock) {
                PreferenceUtils.commitBoolean(Constants.ISGESTURELOCK_KEY, false);
                binding.ivPw.setImageResource(R.mipmap.img_off);
            } else {
                startActivityForResult(SetGestureLockActivity.class, null, 100);
            }
        } else if (id == R.id.iv_pw) {//开关 设置密码锁
            // Same toggle as btn_pw, except the icon is switched on before the setup screen opens.
            // onResume then redraws it from the stored key, so it stays on only if the key was
            // saved.
            boolean isLock = PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false);
            if (isLock) {
                binding.ivPw.setImageResource(R.mipmap.img_off);
                PreferenceUtils.commitBoolean(Constants.ISGESTURELOCK_KEY, false);
            } else {
                binding.ivPw.setImageResource(R.mipmap.img_on);
                startActivityForResult(SetGestureLockActivity.class, null, 100);
            }
        } else if (id == R.id.btn_bg) {
            boolean isBack = PrefManager.getPrefBoolean(Config.issetBg, false);
            if (isBack) {
                binding.ivBg.setImageResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean(Config.issetBg, false);
            } else {
                binding.ivBg.setImageResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean(Config.issetBg, true);
            }
            // Both events are posted whichever way the switch moved, so each subscriber to either
            // tag hears that the background setting changed.
            EventBus.getDefault().post(new EventBusInfo("", "viewbg1"));
            EventBus.getDefault().post(new EventBusInfo("", "viewbg2"));
        } else if (id == R.id.btn_tips) {
            IntentUtils.startActivity(this, NotifyActivity.class);
        } else if (id == R.id.btn_privite) {
            // The two document buttons open AgreementActivity in the same way and differ only in
            // the type extra: "2" here and "1" for btn_agreement.
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtra("type", "2");
            context.startActivity(intent);
        } else if (id == R.id.btn_agreement) {
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtra("type", "1");
            context.startActivity(intent);
        } else if (id == R.id.btn_out) {
            // The work below runs when the dialog calls back onResultLisener; its argument is
            // ignored.
            DialogUtil.showZXLogin(mContext, new ResultListener() {
                @Override
                public void onResultLisener(Object payType) {
                    // The user row, alarms and stored USER_ID are cleared right away on this
                    // thread; the money tables are emptied on the worker thread below.
                    DBUserUtil.deleteData();
                    AlarmDBUtil.clear();
                    PrefManager.setPrefString(Config.USER_ID, "");
                    // The database work runs off the main thread. Any exception in it is
                    // swallowed, and the events and finish below still run.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DBRecordUtil.deleteAll();//删除流水
                                DBSaveItemUtil.deleteAll();//账务删除
                                DBSaveDataUtil.deleteAll();// 账务数据表删除
                                // Accounts are kept, not deleted: each one gets a zero balance and
                                // a zero initial amount and is written back. A null or empty list
                                // skips the reset.
                                List<AccountModel> all = DBAccountUtil.getAll();//查询所有账户
                                if (null != all && !all.isEmpty()) {
                                    //重置
                                    for (AccountModel accountModel : all) {
                                        accountModel.setMoney(0.00);
                                        accountModel.setInitMoney(0.00);
                                        DBAccountUtil.update(accountModel);
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // The posts and finish go back to the main thread. "updata" is sent
                            // only by this path; "1001" is shared with the exit path.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                    EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                    finish();
                                }
                            });
                        }
                    }).start();

                }
            });
        } else if (id == R.id.btn_exit) {
            // Unlike btn_out, this keeps all local records. A backup runs for the logged-in user
            // first; once it has ended, only the user row and USER_ID are cleared and "1001" is posted.
            DialogUtil.showExitLogin(this, new ResultListener() {
                @Override
                public void onResultLisener(Object payType) {
                    CountUtil.backupData(new Runnable() {//自动备份
                        @Override
                        public void run() {
                            DBUserUtil.deleteData();
                            PrefManager.setPrefString(Config.USER_ID, "");
                            // runOnUiThread makes the post and finish run on the main thread,
                            // whichever thread backupData calls back on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                    finish();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    //监听事件接受页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
    }


    @Override
    public void onResume() {
        // Runs on every return to this screen, including after SetGestureLockActivity. The lock
        // icon therefore shows whatever the key holds at that point, replacing the icon set in
        // advance by iv_pw.
        super.onResume();
        //开关 设置密码锁
        boolean isLock = PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false);
        if (isLock) {
            binding.ivPw.setImageResource(R.mipmap.img_on);
        } else {
            binding.ivPw.setImageResource(R.mipmap.img_off);
        }
    }


    /**
     * Asks the server for share text. A null result or empty data returns quietly. Otherwise the
     * data is decoded with BaseCodeUtil and parsed as JSON, and only a code of "1000" shows the
     * popup. Parse errors are printed and failures are ignored.
     */
    private void share() {
        HttpManager.getInstance().share(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null == resultData || StringUtils.isEmpty(resultData.getDataStr())) {
                                return;
                            }
                            String str = BaseCodeUtil.decode(resultData.getDataStr());
                            JSONObject object = new JSONObject(str);
                            if ("1000".equals(object.getString("code"))) {
                                String title = object.getString("title");//title
                                String link = object.getString("apkUrl");//link
                                String content = object.getString("desc");//desc
                                LogUtil.d("share", "--title---" + title + "\napkUrl: " + link + "\ncontent: " + content);
                                // The popup is anchored to btnExit. Its text is the title, a line
                                // break, then desc with apkUrl joined straight after it.
                                PopWindowUtil.showShare(SettingActivity.this, binding.btnExit, title + "\n" + content + link, 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int responseCode, Request request, int tag) {
            }
        });
    }


    //获取版本号
    private void getVersion() {
        // Fetches the latest version info, decodes it and parses it into UpdateInfo with mGson,
        // then compares it with the installed version code.
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String finalStr = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo info = mGson.fromJson(finalStr, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + finalStr);
                            if (info == null || info.getVersion() == null) {
                                ToastUtil.showLong("版本已是最新");
                                return;
                            }
                            int anInt = Utils.getAppVersionCode(mContext);//当前版本
                            //版本更新
                            int mVersion = Integer.parseInt(info.getVersion().replaceAll("\\.", ""));
                            if (mVersion > anInt) {
                                PrefManager.setPrefBoolean("version", true);
                                startDownloadService(info);
                            } else {
                                ToastUtil.showLong("版本已是最新");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int responseCode, Request request, int tag) {
            }
        });
    }


    //版本下载
    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent conn = new Intent(this, DownLoadService.class);
        // Only the first call binds. While connection is set, later calls do nothing, and the
        // dialog uses the UpdateInfo captured by that first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    binder = (DownLoadService.DownloadBinder) service;
                    // The dialog needs the binder, so it is built only here, after
                    // BIND_AUTO_CREATE has started and connected the service.
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(conn, connection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinds only when startDownloadService bound; unbindService on a connection that was
        // never bound throws IllegalArgumentException.
        if (connection != null) {
            unbindService(connection);
        }
        binding = null;
        super.onDestroy();
    }

}
