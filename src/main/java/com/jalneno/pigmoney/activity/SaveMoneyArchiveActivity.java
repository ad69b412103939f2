/*
 * Shows the saving plans that sit in the archive and lets the user open, delete, edit or
 * un-archive each one. onCreate registers the activity on the default EventBus, binds the layout,
 * builds the list adapter and then calls onRefresh, which queries the archive on an io thread and
 * hands the rows to the adapter on the main thread. Each row action ends by calling onRefresh
 * again, and edits and un-archiving also post a "home_updata" event. Incoming EventBus events
 * whose code passes the check in onEventBus trigger a refresh too.
 */
package com.jalneno.pigmoney.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivitySaveMoneyArchiveBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyArchiveActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private ActivitySaveMoneyArchiveBinding binding;
    private SaveMoneyArchiveActivity activity;
    private CommonAdapter<SaveDataModel> adapter;
    /**
     * Shared between the database query in onRefresh and the adapter; onRefresh replaces it with a
     * new list on every load.
     */
    private List<SaveDataModel> listData;
    /**
     * Colors and backgrounds are indexed by plan type minus one, so types 1 to 7 map to indices 0
     * to 6; type 3, for example, uses the third color and shape_type_bg_3.
     */
    String[] textColors = new String[]{"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0",};
    int[] bgs = new int[]{R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2, R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4, R.drawable.shape_type_bg_5, R.drawable.shape_type_bg_6, R.drawable.shape_type_bg_7};


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarTransparent();
        // Paired with the unregister in onDestroy; without it onEventBus would never receive
        // events.
        EventBus.getDefault().register(this);
        binding = ActivitySaveMoneyArchiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // Must follow initData, because onRefresh feeds its result into the adapter created there.
        onRefresh();
    }

    @Override
    protected void initView() {
        activity = SaveMoneyArchiveActivity.this;
        binding.cancel.setOnClickListener(this);

        binding.tvTitle.setText("存钱归档");
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<SaveDataModel>(SaveMoneyArchiveActivity.this, listData, R.layout.list_sava_money_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, SaveDataModel data) {
                RelativeLayout llView = holder.get(R.id.ll_view);
                ImageView ivIcon = holder.get(R.id.iv_icon);
                ImageView ivTag = holder.get(R.id.iv_tag);
                ImageView ivTag3 = holder.get(R.id.iv_tag3);
                ImageView ivExe = holder.get(R.id.iv_exe);
                ImageView ivTagLeft = holder.get(R.id.iv_tag_left);
                ImageView ivTagRight = holder.get(R.id.iv_tag_gight);

                TextView tvItemTitle = holder.get(R.id.tv_item_title);
                TextView tvTotalMoney = holder.get(R.id.tv_total_money);
                TextView tvSaveMoney = holder.get(R.id.tv_save_money);
                TextView tvTagView = holder.get(R.id.tag_view);
                TextView tvTypeName = holder.get(R.id.tv_typename);
                TextView tvTime = holder.get(R.id.tv_time);

                Button btnDelete = holder.get(R.id.btn_delete);
                Button btnUpdata = holder.get(R.id.btn_updata);
                Button btnArchive = holder.get(R.id.btn_archive);

                TextView tvProgress = holder.get(R.id.tv_progress);
                ProgressBar progressBar = holder.get(R.id.progressbar);

                btnArchive.setText("取消归档");
                // Alternates the corner tag by row: rows 0, 2, 4 show the right tag and rows 1, 3,
                // 5 show the left one.
                if (position % 2 == 0) {
                    ivTagLeft.setVisibility(View.GONE);
                    ivTagRight.setVisibility(View.VISIBLE);
                } else {
                    ivTagLeft.setVisibility(View.VISIBLE);
                    ivTagRight.setVisibility(View.GONE);
                }

                // Any exception here, such as a type outside 1 to 7 indexing past textColors or
                // bgs, is printed and the rest of the row's text is left unset, but the click
                // listeners below are still attached.
                try {
                    // A plan counts as full once the saved amount reaches or passes the target.
                    if (data.getSaveMoney() >= data.getTotalMoney()) {
                        tvTagView.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        ivTag.setVisibility(View.VISIBLE);
                        ivTag3.setVisibility(View.VISIBLE);
                        tvTotalMoney.setText("已存满");
                        ivExe.setImageResource(R.mipmap.img_save_exe_press);
                    } else {
                        tvTagView.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.VISIBLE);
                        ivTag.setVisibility(View.GONE);
                        ivTag3.setVisibility(View.GONE);
                        ivExe.setImageResource(R.mipmap.img_save_exe_normal);
                        tvTotalMoney.setText("目标金额 ¥" + String.format("%.2f", data.getTotalMoney()));
                    }
                    // The icon is looked up by name at runtime, "img_" plus the stored icon name,
                    // in the drawable resources of the configured package.
                    ivIcon.setImageResource(getResources().getIdentifier("img_" + data.getIconName(), "drawable", Config.PACKAGE));
                    tvItemTitle.setText(data.getPlanName());
                    tvTime.setText(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern2));
                    tvTypeName.setText(getType(data.getType()));
                    tvTypeName.setTextColor(Color.parseColor(textColors[data.getType() - 1]));
                    tvTypeName.setBackgroundResource(bgs[data.getType() - 1]);

                    tvSaveMoney.setText("已存入 ¥" + String.format("%.2f", data.getSaveMoney()));
                    // Saved amount as a percentage of the target, e.g. 50 saved of 200 gives 25.0,
                    // shown as text through CountUtil and truncated to 25 for the progress bar.
                    double percent = (data.getSaveMoney() * 100) / data.getTotalMoney();
                    tvProgress.setText(CountUtil.getDecimalFormat(percent + "") + "%");
                    progressBar.setProgress((int) percent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Free (5) and flexible (7) plans have their own pages
                        if (data.getType() == 5) {
                            FreeMoneyActivity.startActivity(SaveMoneyArchiveActivity.this.mContext, data);
                        } else if (data.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(SaveMoneyArchiveActivity.this.mContext, data);
                        } else {
                            MoneyActivity.startActivity(SaveMoneyArchiveActivity.this.mContext, data);
                        }
                    }
                });

                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The plan is removed only after the user confirms in the dialog; the list
                        // is then reloaded from the database rather than edited in place.
                        DialogUtil.showDeleteDialog(SaveMoneyArchiveActivity.this, "删除计划", "删除后 ，该计划的所有数据将无法恢复，确定要删除【" + data.getPlanName() + "】计划吗？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object data1) {
                                CountUtil.deleteSavaMoney(SaveMoneyArchiveActivity.this, data, new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object data) {
                                        onRefresh();
                                    }
                                });
                            }
                        });
                    }
                });

                btnUpdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Passing the activity as the ResultListener means a saved edit comes back
                        // through onResultLisener, which broadcasts the home update and reloads
                        // this list.
                        PopWindowUtil.showCustomPlan(SaveMoneyArchiveActivity.this, binding.listItem, data, getType(data.getType()), SaveMoneyArchiveActivity.this);
                        notifyDataSetChanged();
                    }
                });

                btnArchive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Setting the archive flag to "0" changes the model in memory first; the
                        // database write follows on a background thread.
                        data.setArchive("0");

                        // The write runs off the UI thread, and the refresh and home broadcast are
                        // posted back to the UI thread only after it completes, so the reload sees
                        // the updated row and, since onRefresh queries the archive with "1", the
                        // plan drops out of this list.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DBSaveDataUtil.update(data);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onRefresh();
                                        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
                                    }
                                });
                            }
                        }).start();
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    // Loads the archived plans off the main thread and shows them
    private void onRefresh() {
        // The query result is both assigned to listData and emitted; the subscriber reads
        // listData, which holds the same list by the time it runs on the main thread.
        Disposable disposable = Single.create((SingleOnSubscribe<List<SaveDataModel>>) source -> source.onSuccess(listData = DBSaveDataUtil.findArchive("1"))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<SaveDataModel>>) models -> {
            //数据处理
            try {
                adapter.setData(listData);
                // The rlView layout is shown only when the archive query returns no plans, acting
                // as the empty state.
                if (listData.isEmpty()) {
                    binding.rlView.setVisibility(View.VISIBLE);
                } else {
                    binding.rlView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> {
            LogUtil.d("chb123", "-homeFragment-异常--");
        });

        // Each refresh stores its subscription in a fresh CompositeDisposable inherited from the
        // base activity.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * Maps the stored plan type to its display label; 1 to 6 have fixed labels and any other
     * value, 7 included, gets the flexible-saving label.
     */
    private String getType(int type) {

        if (type == 1) {
            return "365天存钱";
        } else if (type == 2) {
            return "52周存钱";
        } else if (type == 3) {
            return "12月存钱";
        } else if (type == 4) {
            return "定额存钱";
        } else if (type == 5) {
            return "自由存钱";
        } else if (type == 6) {
            return "递增存钱";
        } else {
            return "灵活存钱";
        }
    }


    @Override
    public void onResultLisener(Object data) {
        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
        onRefresh();
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the binding releases the view hierarchy once the activity is destroyed.
        this.binding = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Refreshes when the event code is contained in the string "updata", so an event with code
        // "updata" reloads the list while "home_updata" does not.
        if ("updata".contains(info.getCode())) {
            onRefresh();
        }
    }
}
