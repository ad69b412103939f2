/*
 * Lists the backups stored on the server and lets the user restore or delete each one. The screen
 * starts with a "no backups" placeholder. getData fetches the list through HttpManager and, on the
 * UI thread, swaps in the list only when the reply code is "1000" and the list has entries.
 * Tapping a row downloads that backup through AnalyzeTxtTool under a progress dialog and passes
 * the text to RestoreDataTask.load. The delete button asks the server to remove the backup and
 * drops the row on success. An "updata" event on the EventBus closes the screen.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.AppBean;
import com.jalneno.pigmoney.bean.BackupBean;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityBackupFileBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.task.RestoreDataTask;
import com.jalneno.pigmoney.utils.AnalyzeTxtTool;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BackupHistoryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBackupFileBinding binding;
    /**
     * Holds the beans shown by the adapter; getData replaces it with the server list and
     * deleteBackupdata removes rows from it.
     */
    private List<AppBean> listData;
    private CommonAdapter<AppBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive only while this activity
        // exists.
        EventBus.getDefault().register(this);
        binding = ActivityBackupFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(BackupHistoryActivity.this);
        binding.tvTitle.setText("历史备份");
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<AppBean>(BackupHistoryActivity.this, listData, R.layout.list_backup_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final AppBean bean) {
                LinearLayout layoutItem = holder.get(R.id.rlItem);
                TextView tvName = holder.get(R.id.tv_name);
                TextView tvDate = holder.get(R.id.tv_date);
                Button button = holder.get(R.id.btn_delete);

                // The data key is shown as the file name, and the date comes from getText
                // formatted with DateUtil.pattern1.
                tvName.setText("文件名：" + bean.getData_key());
                tvDate.setText("日期：" + DateUtil.getDateToString(bean.getText(), DateUtil.pattern1));
                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        //查询备份的数据，进行还原
                        DialogUtil.showProgress(BackupHistoryActivity.this.mContext, "正在导出备份数据，请稍等...");
                        // The download address is Config.HOST joined with the bean's data value.
                        AnalyzeTxtTool.openFile(Config.HOST + bean.getData_value(), new ResultListener() {//http地址
                            @Override
                            public void onResultLisener(Object data) {//把返回数据进行写入就OK
                                LogUtil.i("chb222", "json: " + data);
                                String json = (String) data;
                                // A non-empty JSON string goes straight to RestoreDataTask.load
                                // with this activity as the context.
                                if (!StringUtils.isEmpty(json)) {
                                    RestoreDataTask.load(BackupHistoryActivity.this, json);
                                } else {
                                    DialogUtil.clsoeDialog();
                                }

                            }
                        });

                    }
                });

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        deleteBackupdata(bean);
                    }
                });

            }
        };
        binding.gridView.setAdapter(adapter);
        // The placeholder is shown first and stays until getData gets a non-empty list back.
        binding.tvText.setText("您还没有数据备份");
        binding.rlView.setVisibility(View.VISIBLE);
        binding.gridView.setVisibility(View.GONE);
    }

    private void getData() {
        HttpManager.getInstance().getBackupData(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                BackupHistoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs inside try, so a malformed reply is only printed and the
                        // placeholder stays.
                        try {
                            String json = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "getBackupData:: " + json);
                            BackupBean model = mGson.fromJson(json, BackupBean.class);
                            // Code "1000" means success; any other code, or an empty list, returns
                            // early and leaves the placeholder visible.
                            if ("1000".equals(model.getCode())) {
                                listData = model.getBeans();
                                if (listData == null || listData.isEmpty()) {
                                    return;
                                }

                                binding.gridView.setVisibility(View.VISIBLE);
                                binding.rlView.setVisibility(View.GONE);

                                adapter.setData(listData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int tag) {

            }
        });
    }

    private void deleteBackupdata(AppBean msg) {

        // Both the key and the value of the backup are sent with the delete request.
        String key = msg.getData_key();
        String value = msg.getData_value();
        HttpManager.getInstance().deleteBackupdata(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                BackupHistoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String json = resultData.getDataStr();

                        LogUtil.d("chb222", "deleteBackupdata:: " + json);
                        try {
                            JSONObject obj = new JSONObject(json);
                            String code = obj.getString("code");
                            // On success the bound bean is removed locally instead of refetching;
                            // deleting the last backup brings back the "您还没有数据备份" placeholder.
                            if ("1000".equals(code)) {
                                listData.remove(msg);
                                adapter.notifyDataSetChanged();

                                if (listData.isEmpty()) {
                                    binding.tvText.setText("您还没有数据备份");
                                    binding.rlView.setVisibility(View.VISIBLE);
                                    binding.gridView.setVisibility(View.GONE);
                                }


                            } else {
                                // Any code other than "1000" keeps the row and shows a failure
                                // toast.
                                ToastUtil.showLong("数据删除失败，请稍后再试");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int tag) {

            }
        }, key, value);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo mBusInfo) {
        // The code matches when it is a substring of "updata"; "updata_account" is longer and does
        // not match, so adding an account does not close this screen.
        if ("updata".contains(mBusInfo.getCode())) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (view.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
