/*
 * Settings screen that shows the user's name, avatar and membership status from preferences,
 * refreshes them from a login request, and lays out a grid of setting entries whose clicks are
 * dispatched by their label text. onCreate binds the views, registers on the EventBus, fills the
 * header in initView, builds the grid in initData and then calls login. Server replies are decoded
 * with BaseCodeUtil and applied on the UI thread by onResult. EventBus messages reuse these paths:
 * code 1000 carries a login result, 1001 starts a fresh login, and other codes reopen the cover or
 * avatar popups. A version check can bind DownLoadService to show an update dialog, and onDestroy
 * unregisters from the EventBus and unbinds the service.
 */
package com.jalneno.pigmoney.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.bean.UpdateInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.download.DownLoadDialogUtil;
import com.jalneno.pigmoney.download.DownLoadService;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.task.LoadDataTask;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PictureUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Utils;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.grid_view)
    MyGridView grid_view;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    /**
     * Grid adapter over listData; it is created once in initData and set on grid_view there.
     */
    private CommonAdapter<String> adapter;
    private List<String> listData;
    /**
     * Cover kind chosen from the grid: 1 for the saving cover and 2 for the bookkeeping cover. It
     * is kept in a field because the permission callback and onEventBus read it later, after the
     * click handler has returned.
     */
    private int type;

    /**
     * Filled in onServiceConnected and passed to the update dialog together with the UpdateInfo.
     */
    private DownLoadService.DownloadBinder binder;
    private Context context;
    private DownLoadDialogUtil dialogUtils;

    /**
     * Message code for the data check; the click handler sends it 1000 ms later and mHandler
     * starts a LoadDataTask when it arrives.
     */
    private final int SETGESTURELOCK = 100;
    /**
     * Parallel to listData by index: bindData reads icons[position], so both lists must keep the
     * same order and length (19 entries each). Adding a label without an icon would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] icons = {
            R.mipmap.img_zbgl,
            R.mipmap.img_voice,
            R.mipmap.img_excel,
            R.mipmap.img_import,
            R.mipmap.img_lock,
            R.mipmap.img_jzfm,
            R.mipmap.img_cqfm,
            R.mipmap.img_ling,
            R.mipmap.img_zcgl,
            R.mipmap.img_backup,
            R.mipmap.img_jy,
            R.mipmap.img_help,
            R.mipmap.img_fk,
            R.mipmap.img_share,
            R.mipmap.img_about,
            R.mipmap.img_ys,
            R.mipmap.img_version,
            R.mipmap.tuichu,
            R.mipmap.img_zx,
    };
    @BindView(R.id.iv_heard)
    ImageView iv_heard;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.btn_vip)
    LinearLayout btn_vip;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.iv_vip_status)
    ImageView iv_vip_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setStatusBarTransparent();
        // ButterKnife must bind before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        // Registration makes onEventBus receive posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // login runs after initView, so the cached header shows first and is overwritten when the
        // server reply arrives.
        login();
    }

    @Override
    protected void initView() {
        context = this;
        cancel.setOnClickListener(this);
        rl_login.setOnClickListener(this);
        btn_vip.setOnClickListener(this);
        // A non-empty USER_ID in preferences counts as signed in; the name and avatar are only set
        // when their own stored values are also non-empty.
        if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
            if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_NAME, ""))) {
                tv_name.setText(PrefManager.getPrefString(Config.USER_NAME, ""));
            }
            if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_URL, ""))) {
                Glide.with(mContext)
                        .load(PrefManager.getPrefString(Config.USER_URL, ""))
                        .circleCrop()
                        .error(R.mipmap.img_user_nornal)
                        .into(iv_heard);
            }
            String vip = PrefManager.getPrefString(Config.USER_VIP, "");
            // A vip value of "2" shows fixed text and leaves the badge unchanged here. Any other
            // value shows the first space-separated word of the stored description, so "abc def"
            // gives "abc". The badge is pressed for "1" and normal otherwise.
            if ("2".equals(vip)) {
                tv_desc.setText("您已开通永久会员");
            } else {
                String desc = PrefManager.getPrefString(Config.USER_DESC, "");
                if (!StringUtils.isEmpty(desc)) {
                    tv_desc.setText(desc.split(" ")[0]);
                }
                if ("1".equals(vip)) {
                    iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                } else {
                    iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
                }
            }
        } else {
            // Signed-out header: fixed texts and the default avatar, loaded from resources.
            tv_desc.setText("您还未开通VIP会员");
            tv_name.setText("未登录");
            Glide.with(mContext)
                    .load(R.mipmap.img_user_nornal)
                    .circleCrop()
                    .into(iv_heard);
        }
    }

    @Override
    protected void initData() {
        // These labels are also the click keys in bindData, so renaming one here needs the same
        // change in the matching equals check below.
        listData = new ArrayList<>();
        listData.add("账本和分类");
        listData.add("按键音效");
        listData.add("Excel导出");
        listData.add("Excel导入");
        listData.add("密码锁");
        listData.add("记账封面");
        listData.add("存钱封面");
        listData.add("每日提醒");
        listData.add("资产管理");
        listData.add("数据备份");
        listData.add("校验数据");
        listData.add("使用帮助");
        listData.add("意见反馈");
        listData.add("好友分享");
        listData.add("关于我们");
        listData.add("隐私协议");
        listData.add("版本更新");
        listData.add("退出登录");
        listData.add("注销账户");
        // Each grid cell uses list_setting_item; bindData fills its text and icon and attaches a
        // click handler that captures the label.
        adapter = new CommonAdapter<String>(this, listData, R.layout.list_setting_item) {

            @Override
            public void bindData(int position, ViewHolder holder, final String data) {
                LinearLayout btn_item = (LinearLayout) holder.get(R.id.btn_item);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                tv_text.setText(data);
                // setBackgroundResource is used rather than setImageResource, so the icon is
                // stretched to the view's bounds.
                iv_icon.setBackgroundResource(icons[position]);
                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every grid click vibrates before it is dispatched.
                        VibratorUtil.instance().click();
                        // Dispatch is by label text, compared with equals, so the order of the
                        // branches does not matter.
                        if ("存钱封面".equals(data)) {
                            // type is set before the permission request because the callback reads
                            // the field, not a captured value.
                            type = 1;
                            // The popup opens only when requestTakePermissions calls back. The
                            // Excel import and export and backup entries below follow the same
                            // pattern.
                            PictureUtil.requestTakePermissions(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    PopWindowUtil.showCustomImage(SettingActivity.this, grid_view, type);
                                }
                            });
                        } else if ("记账封面".equals(data)) {
                            type = 2;
                            PictureUtil.requestTakePermissions(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    PopWindowUtil.showCustomImage(SettingActivity.this, grid_view, type);
                                }
                            });
                        } else if ("账本和分类".equals(data)) {
                            IntentUtils.startActivity(SettingActivity.this, CustomTypeActivity.class);
                        } else if ("每日提醒".equals(data)) {
                            IntentUtils.startActivity(SettingActivity.this, NotifyActivity.class);
                        } else if ("按键音效".equals(data)) {
                            //开关音效
                            PopWindowUtil.showOnOffVoice(SettingActivity.this, grid_view);
                        } else if ("Excel导出".equals(data)) {
                            //excel导出
                            PictureUtil.requestTakePermissions(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    PopWindowUtil.showExportExcel(SettingActivity.this, grid_view);
                                }
                            });
                        } else if ("Excel导入".equals(data)) {
                            //excel导入
                            PictureUtil.requestTakePermissions(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    ExcelImportActivity.startActivity(mContext);
                                }
                            });
                        } else if ("密码锁".equals(data)) {
                            //设置密码锁
                            PopWindowUtil.showOnOffGesture(SettingActivity.this, grid_view);
                        } else if ("数据备份".equals(data)) {
                            //数据备份
                            PictureUtil.requestTakePermissions(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    PopWindowUtil.showBackUp(SettingActivity.this, grid_view);
                                }
                            });
                        } else if ("关于我们".equals(data)) {
                            //关于我们
                            IntentUtils.startActivity(SettingActivity.this, AboutMeActivity.class);
                        } else if ("使用帮助".equals(data)) {
                            //用户帮助
                            IntentUtils.startActivity(SettingActivity.this, HelpActivity.class);
                        } else if ("资产管理".equals(data)) {
                            //统计
                            IntentUtils.startActivity(SettingActivity.this, RecordStatisticsActivity.class);
                        } else if ("用户协议".equals(data)) {
                            Intent intent = new Intent(context, AgreementActivity.class);
                            // AgreementActivity receives its mode as a String extra, "1" or "2",
                            // not as an int.
                            intent.putExtra("type", "1");
                            context.startActivity(intent);
                        } else if ("隐私协议".equals(data)) {
                            Intent intent = new Intent(context, AgreementActivity.class);
                            intent.putExtra("type", "2");
                            context.startActivity(intent);
                        } else if ("版本更新".equals(data)) {
                            // Clears the stored "version" entry before asking the server;
                            // getVersion writes it again as a boolean when a newer version is
                            // found.
                            PrefManager.setPrefString("version", "");
                            getVersion();
                        } else if ("好友分享".equals(data)) {
                            share();
                        } else if ("意见反馈".equals(data)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.qq.com/products/YOUR_PRODUCT_ID"));
                            startActivity(intent);
                        } else if ("校验数据".equals(data)) {
                            // The progress dialog is shown first; the delayed SETGESTURELOCK
                            // message then starts LoadDataTask from mHandler.
                            DialogUtil.showProgress(SettingActivity.this, "正在校对数据，请稍后...");
                            mHandler.sendEmptyMessageDelayed(SETGESTURELOCK, 1000);
                        } else if ("退出登录".equals(data)) {
                            DialogUtil.showExitLogin(SettingActivity.this, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    // Logging out clears only USER_ID; the name, avatar URL and
                                    // VIP values stay in preferences. The 1001 post reaches every
                                    // registered subscriber, this activity included, before finish
                                    // closes it.
                                    PrefManager.setPrefString(Config.USER_ID, "");
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                    finish();
                                }
                            });
                        } else if ("注销账户".equals(data)) {
                            DialogUtil.showZXLogin(mContext, new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    // Deleting the account clears the ID and name, then empties
                                    // the four local tables (icons, records, savings and alarms)
                                    // before posting 1001 and closing.
                                    PrefManager.setPrefString(Config.USER_ID, "");
                                    PrefManager.setPrefString(Config.USER_NAME, "");
                                    NewIconDBUtil.clear();
                                    NewRecordDBUtil.clear();
                                    NewSaveDBUtil.clear();
                                    AlarmDBUtil.clear();
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                    finish();
                                }
                            });
                        }
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // Header clicks vibrate too, before the switch on the view id.
        VibratorUtil.instance().click();
        int viewId = v.getId();
        switch (viewId) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_vip:
                //会员
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                } else {
                    Intent intent = new Intent(this, VipActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_login:
                //登录
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Applies a decoded login reply to preferences and the header on the UI thread. Both the login
     * callback and EventBus code 1000 end up here. The reply must be JSON with a "code" field, and
     * "1000" means success. A missing key makes getString throw, and the catch leaves any fields
     * already saved in place.
     */
    private void onResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSONObject constructor and every getString below can throw
                    // JSONException; all of these are caught at the end of the runnable.
                    JSONObject jsonObject = new JSONObject(result);
                    LogUtil.d("wx_login", "--result--" + result);
                    String code = jsonObject.getString("code");
                    if ("1000".equals(code)) {
                        jsonObject.getString("userid");
                        String userName = jsonObject.getString("userName");
                        String userHeardUrl = jsonObject.getString("userHeardUrl");
                        String vip = jsonObject.getString("vipStatus");
                        String vip_desc = jsonObject.getString("vip_desc");
                        PrefManager.setPrefString(Config.USER_URL, userHeardUrl);
                        // vipTime is optional. When present it is parsed with DateUtil.pattern1
                        // into a long and stored; when absent USER_TIME is reset to 0.
                        if (jsonObject.has("vipTime")) {
                            String time = jsonObject.getString("vipTime");
                            long aLong = DateUtil.getStringToDate(time, DateUtil.pattern1);
                            PrefManager.setPrefLong(Config.USER_TIME, aLong);
                        } else {
                            PrefManager.setPrefLong(Config.USER_TIME, 0);
                        }
                        PrefManager.setPrefString(Config.USER_VIP, vip);
                        PrefManager.setPrefString(Config.USER_DESC, vip_desc);
                        // Both "2" and "1" show the pressed badge here. Only non-"2" values show
                        // the first word of vip_desc, the same split as in initView.
                        if ("2".equals(vip)) {
                            tv_desc.setText("您已开通永久会员");
                            iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                        } else {
                            if ("1".equals(vip)) {
                                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                            } else {
                                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
                            }
                            tv_desc.setText(vip_desc.split(" ")[0]);
                        }
                        PrefManager.setPrefString(Config.USER_NAME, userName);
                        PrefManager.setPrefString(Config.USER_URL, userHeardUrl);
                        tv_name.setText(userName);
                        // The avatar URL is read back from preferences right after it is stored,
                        // and the default image is used if loading fails.
                        Glide.with(mContext)
                                .load(PrefManager.getPrefString(Config.USER_URL, ""))
                                .circleCrop()
                                .error(R.mipmap.img_user_nornal)
                                .into(iv_heard);
                    } else {
                        // Any code other than "1000" shows the signed-out prompt and the default
                        // avatar, but leaves the stored preferences as they are.
                        tv_desc.setText("欢迎使用懒猫记账");
                        tv_name.setText("立即登录");
                        Glide.with(mContext)
                                .load(R.mipmap.img_user_nornal)
                                .error(R.mipmap.img_user_nornal)
                                .circleCrop()
                                .into(iv_heard);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends the login request; a null reply or an empty data string is ignored. The decoded text
     * goes to onResult, which switches to the UI thread itself.
     */
    private void login() {
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        String result = BaseCodeUtil.decode(resultData.getDataStr());
                        onResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, Request request, int e) {

            }
        });
    }

    /**
     * Runs on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Each test asks whether the literal contains the posted code, so an exact code such as
        // "viewbg1" or "1000" matches its branch. The cover popup reopens with the last type
        // chosen in the grid.
        if ("viewbg1".contains(info.getCode()) || "viewbg2".contains(info.getCode())) {
            PopWindowUtil.showCustomImage(this, grid_view, type);
        } else if ("1000".contains(info.getCode())) {
            // For code 1000 the event data must be the login reply as a String, or the cast
            // throws.
            String result = (String) info.getData();
            onResult(result);
        } else if ("1001".contains(info.getCode())) {
            // A 1001 post, also sent by logout and account deletion, starts a new login request.
            login();
        } else if ("update_head".contains(info.getCode())) {
            // For update_head the data must be a String, which is passed to the avatar popup.
            PopWindowUtil.showHeard(this, (String) info.getData());
        }
    }

    /**
     * Asks the server for share content. On code "1000" it joins title, a newline, desc and apkUrl
     * with no separator between the last two, and opens the share popup with mode 1. Other codes
     * and empty replies show nothing.
     */
    private void share() {
        HttpManager.getInstance().share(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                // The callback switches to the UI thread before it parses the reply and shows the
                // popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null != resultData && !StringUtils.isEmpty(resultData.getDataStr())) {
                                String result = BaseCodeUtil.decode(resultData.getDataStr());
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                if ("1000".equals(code)) {
                                    String title = jsonObject.getString("title");
                                    String apkUrl = jsonObject.getString("apkUrl");
                                    String desc = jsonObject.getString("desc");
                                    LogUtil.d("share", "--title---" + title + "\napkUrl: " + apkUrl + "\ncontent: " + desc);
                                    PopWindowUtil.showShare(SettingActivity.this, grid_view, title + "\n" + desc + apkUrl, 1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(int id, Request request, int e) {

            }
        });
    }

    private LoadDataTask task;
    /**
     * Handles the delayed SETGESTURELOCK message from the data check entry.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SETGESTURELOCK:
                    //校验数据
                    if (null == task) {
                        task = new LoadDataTask();
                        task.execute();
                    } else {
                        task.cancel(true);
                        task = new LoadDataTask();
                        task.execute();
                    }
                    break;
            }
        }
    };

    /**
     * Fetches the latest version and compares it with the installed version code. Decode and parse
     * errors are printed and nothing is shown.
     */
    private void getVersion() {
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String result = BaseCodeUtil.decode(resultData.getDataStr());
                            // The decoded text is mapped to UpdateInfo with the inherited mGson; a
                            // null result or a null version counts as up to date.
                            UpdateInfo updateInfo = mGson.fromJson(result, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + result);
                            if (null != updateInfo && null != updateInfo.getVersion()) {
                                int versionCode = Utils.getAppVersionCode(mContext);
                                // Dots are removed before comparing: "1.2.3" becomes 123, and with
                                // an installed version code of 122 the update path is taken.
                                // parseInt throws on other non-digit characters, and the catch
                                // swallows that.
                                int version = Integer.parseInt(updateInfo.getVersion().replaceAll("\\.", ""));
                                if (version > versionCode) {
                                    // Marks that an update was found, under the same key that the
                                    // version entry clears before each check.
                                    PrefManager.setPrefBoolean("version", true);
                                    startDownloadService(updateInfo);
                                } else {
                                    ToastUtil.showLong("版本已是最新");
                                }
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
            public void onFailure(int id, Request request, int e) {

            }
        });
    }

    /**
     * 开启下载服务
     */
    private void startDownloadService(final UpdateInfo updateInfo) {
        Intent intent = new Intent(this, DownLoadService.class);
        // The service is bound only when no connection exists yet, so later calls in the same
        // activity do nothing. The dialog appears only once the service connects, and it uses the
        // updateInfo from the first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

                    binder = (DownLoadService.DownloadBinder) iBinder;
                    // context is the activity itself, set in initView; the dialog wraps the binder
                    // and the update details.
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Non-null once startDownloadService has bound the service; onDestroy uses it to unbind.
     */
    private ServiceConnection connection;

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus posts from reaching this finished activity.
        if (null != EventBus.getDefault()) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinds only if a bind was made; the connection is never cleared.
        if (null != connection) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
