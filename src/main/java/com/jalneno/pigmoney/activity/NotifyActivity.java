/*
 * Shows the user's saved reminders and lets them add or edit one. onCreate builds the view, then
 * initData creates the list adapter over the alarms read by AlarmDBUtil.queryAll, and only then
 * does getData fill it and toggle the empty state. Tapping a row or the add button goes through
 * showPop, which opens the alarm popup only when notification listener access is on. The popup's
 * result callback calls getData again, so the list is re-read from the database after each change.
 * On the first launch it also posts one sample notification.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivityNotifyBinding;
import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.TTS.TTSUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.utils.notify.NotificationHelper;
import com.jalneno.pigmoney.utils.notify.NotificationPermissionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNotifyBinding binding;

    /**
     * Created in initData and refilled by getData, so it is null until initData has run.
     */
    private CommonAdapter<AlarmModel> adapter;
    private List<AlarmModel> listData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityNotifyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
        initData();
        // Must come after initData, because getData calls adapter.setData and the adapter is
        // created there.
        getData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("定时提醒");
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnCourse.setOnClickListener(this);
        TTSUtil.getInstance().start("");
    }

    @Override
    protected void initData() {

        // The flag defaults to true and is set to false right away, so the sample notification
        // below is posted on the first call only, across launches.
        boolean show = PrefManager.getPrefBoolean("isNotify", true);

        if (show){
            PrefManager.setPrefBoolean("isNotify", false);
            AlarmModel alarm = new AlarmModel(1L, "", 0, 0, "懒猫记账提醒", "",
                    "打开悬浮通知", false, false, 0);
            NotificationHelper.show(this,alarm);
        }

        listData = AlarmDBUtil.queryAll();
        adapter = new CommonAdapter<AlarmModel>(this, listData, R.layout.list_salarm_item) {
            @Override
            public void bindData(final int position, CommonAdapter<AlarmModel>.ViewHolder holder, final AlarmModel data) {
                TextView desc = holder.get(R.id.tv_item_desc);
                TextView text = holder.get(R.id.tv_text);
                TextView time = holder.get(R.id.tv_time);
                RelativeLayout view = holder.get(R.id.ll_view);

                desc.setText(data.getContent());
                time.setText(data.getTime());
                // A time of five characters or fewer, such as "08:30", is labelled daily; any
                // longer time string is labelled monthly.
                if (data.getTime().length() > 5) {
                    text.setText("每月");
                } else {
                    text.setText("每天");
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Passes this row's alarm, so the popup works on an existing entry rather
                        // than a new one.
                        showPop(data);
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            // The JPush permission request and the popup open only through the dialog's result
            // callback, not as soon as the button is tapped.
            DialogUtil.showPermissionsTips(this,"为App用户精准提供消息推送技术服务，懒猫记账接入极光推送SDK，如需要使用该功能请允许开通相关权限操作！", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    JPushInterface.requestRequiredPermission(NotifyActivity.this);
                    // null tells the popup there is no existing alarm to load, unlike the row
                    // click, which passes its own alarm.
                    showPop(null);
                }
            });
        } else if (id == R.id.btn_right) {
            DialogUtil.showPermiss(this);
        } else if (id == R.id.btn_course) {
            IntentUtils.startActivity(this, CourseActivity.class);
        }
    }

    private void showPop(final AlarmModel alarmModel) {
        // Without notification listener access, the permission dialog opens in place of the popup,
        // for both new and existing alarms.
        if (!NotificationPermissionUtil.isNotificationListenersEnabled(this)) {
            DialogUtil.showPermiss(this);
        } else {
            PopWindowUtil.showAlarm(this, binding.btnAdd, alarmModel, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {

                    // Reloads from the database instead of patching listData, so the list matches
                    // whatever the popup saved.
                    getData();
                }
            });
        }
    }

    private void getData() {
        listData = AlarmDBUtil.queryAll();
        adapter.setData(listData);
        // Exactly one of the two containers is visible: rlView when there are no alarms, llView1
        // otherwise.
        if (listData.isEmpty()) {
            binding.rlView.setVisibility(View.VISIBLE);
            binding.llView1.setVisibility(View.GONE);
        } else {
            binding.llView1.setVisibility(View.VISIBLE);
            binding.rlView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Dropped before super.onDestroy so the activity no longer holds the inflated view tree.
        binding = null;

        super.onDestroy();
    }


}
