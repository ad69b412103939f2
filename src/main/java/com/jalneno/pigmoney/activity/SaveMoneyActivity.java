/*
 * Shows the savings plans of one plan type, chosen by the "item" extra, as a list and lets the
 * user open, create, edit, delete or archive them. onCreate binds the layout, sets up the header
 * and the list adapter, then calls onRefresh, which reads the plans for that type on an io thread
 * and hands them to the adapter on the main thread. Each change made here (a popup result, a
 * confirmed delete, an archive) ends in another onRefresh and a "home_updata" EventBus post. An
 * incoming EventBus event whose code passes the "updata" check also triggers a reload. The isShow
 * flag is shared by the header button and every bound row, and switches the rows between normal
 * and edit mode.
 */
package com.jalneno.pigmoney.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivitySaveMoneyBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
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

public class SaveMoneyActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private ActivitySaveMoneyBinding binding;
    /**
     * Plan type in the range 1 to 7; the same numbering is used by getType, by the 1-based lookups
     * into texts, textColors and bgs, and by the popup and screen routing.
     */
    private int type;   //类型

    private String[] colors = new String[]{"#82938e", "#858E93", "#9B8080", "#8B8593", "#AEAEA0", "#ADA2AA", "#83B6B5"};
    /**
     * Descriptions indexed by type - 1, so type 1 reads texts[0] and type 7 reads texts[6].
     */
    private String[] texts = new String[]{"365天内，每天存一笔钱，且每天存的金额也不一样，存钱数目非常灵活，1-365，存一个数目，划掉一个，直到划完365个数字，那么你的存款数目就是6万多元啦。前提是你年薪要超过6万元以上。",
            "按1年52周来算，每周递存10元，举个例子：第1周存10元，第2周存20元，第3周存30元，一直到第52周存520元，这样一年下来有13000多元。根据个人需求灵活应用。",
            "“12个月存法”就是1年内每个月存入1笔定期存款，每笔定期为1年。第2年起，每个月都会有1小笔存款到期，如果有急用，就可以提出来使用，也不会损失利息， 这个方法适合每月有固定收入的工薪族。",
            "一年分为365天或52周或12个月。根据个人需求选择固定金额按天，周或月存钱。\n例如：固定金额100元，按365天计算，可以存36500元。",
            "根据个人需求自定义存款模式，可以参考365存款，52周存款或12月存款等模式，可根据个人需求随意切换。",
            "可以自定义持续天数，递增系数。\n例如：第1天存5元，递增系数是2，第2天要存7元，第3天要存9元。",
            "灵活存钱写一个标题就可以存钱，不限制时间和金额。\n\n存钱日期和金额在你想存的时候编辑即可。"};
    /**
     * textColors and bgs are parallel 7-entry arrays read with a row's own type - 1, so a type-3
     * row gets textColors[2] and bgs[2].
     */
    String[] textColors = new String[]{"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0"};
    int[] bgs = new int[]{R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2, R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4, R.drawable.shape_type_bg_5,
            R.drawable.shape_type_bg_6, R.drawable.shape_type_bg_7};

    private CommonAdapter<SaveDataModel> adapter;
    private List<SaveDataModel> listData;
    /**
     * Edit mode: when true, every row shows its ll_edit panel. Only the btn_right click flips it.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Registers before any refresh runs, so update events can arrive from then on; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        binding = ActivitySaveMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters: initView fills the header from the intent type, initData creates the
        // adapter, and only then can onRefresh's callback call adapter.setData.
        initView();
        initData();
        onRefresh();
    }

    @Override
    protected void initView() {
        // Defaults to 1 (365-day plan) when the extra is absent; the value is also used by
        // onRefresh's query and the create popup.
        type = getIntent().getIntExtra("item", 1);

        if (type == 1) {
            binding.tvTitle.setText("365天存钱");
            binding.tvName.setText("坚持365天存钱，养成存钱好习惯");
        } else if (type == 2) {
            binding.tvTitle.setText("52周存钱");
            binding.tvName.setText("坚持52周存钱，养成存钱好习惯");
        } else if (type == 3) {
            binding.tvTitle.setText("12月存钱");
            binding.tvName.setText("坚持12月存钱，养成存钱好习惯");
        } else if (type == 4) {
            binding.tvTitle.setText("定额存钱");
            binding.tvName.setText("坚持定额存钱，养成存钱好习惯");
        } else if (type == 5) {
            binding.tvTitle.setText("自由存钱");
            binding.tvName.setText("坚持灵活存钱，养成存钱好习惯");
        } else if (type == 6) {
            binding.tvTitle.setText("递增存钱");
            binding.tvName.setText("坚持递增存钱，养成存钱好习惯");
        } else if (type == 7) {
            binding.tvTitle.setText("灵活存钱");
            binding.tvName.setText("坚持灵活存钱，养成存钱好习惯");
        }
        // Only types 1 to 7 map to an entry here, matching the branches above.
        binding.tvDesc.setText(texts[type - 1]);

        binding.cancel.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Each row is bound from one SaveDataModel; the listeners are attached on every bind, so
        // they always act on the row's current data.
        adapter = new CommonAdapter<SaveDataModel>(this, listData, R.layout.list_sava_money_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final SaveDataModel data) {
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                LinearLayout ll_edit = holder.get(R.id.ll_edit);


                ImageView ivIcon = holder.get(R.id.iv_icon);
                ImageView ivTag = holder.get(R.id.iv_tag);
                ImageView ivTag3 = holder.get(R.id.iv_tag3);

                ImageView ivExe = holder.get(R.id.iv_exe);

                ImageView ivTagLeft = holder.get(R.id.iv_tag_left);
                ImageView ivTagRight = holder.get(R.id.iv_tag_gight);


                TextView tvItemTitle = holder.get(R.id.tv_item_title);
                TextView tvTotalMoney = holder.get(R.id.tv_total_money);
                TextView tvSaveMoney = holder.get(R.id.tv_save_money);
                TextView tv_view = holder.get(R.id.tag_view);
                TextView tvTypename = holder.get(R.id.tv_typename);
                TextView tvTime = holder.get(R.id.tv_time);

                TextView btnArc = holder.get(R.id.btn_arc);
                TextView btnDel = holder.get(R.id.btn_del);
                TextView btnEdit = holder.get(R.id.btn_edit);

                Button btnDelete = holder.get(R.id.btn_delete);
                Button btnUpdata = holder.get(R.id.btn_updata);
                Button btnArchive = holder.get(R.id.btn_archive);

                TextView tvProgress = holder.get(R.id.tv_progress);
                ProgressBar progressbar = holder.get(R.id.progressbar);


                // Rebinding after isShow changes is what shows or hides each row's edit buttons.
                if (isShow) {
                    ll_edit.setVisibility(View.VISIBLE);
                } else {
                    ll_edit.setVisibility(View.GONE);
                }

                // Alternates the corner tag by position: rows 0, 2, 4 show the right tag, rows 1,
                // 3, 5 the left one.
                if (position % 2 == 0) {
                    ivTagLeft.setVisibility(View.GONE);
                    ivTagRight.setVisibility(View.VISIBLE);
                } else {
                    ivTagLeft.setVisibility(View.VISIBLE);
                    ivTagRight.setVisibility(View.GONE);
                }
                // An exception inside this block, such as a type outside 1 to 7 hitting the
                // arrays, is logged and leaves the rest of the row's text unset, but the click
                // listeners below are still attached.
                try {
                    // A plan counts as full once the saved amount reaches the target, e.g. 1000
                    // saved of 1000. The date and tag view are then hidden, and "已存满" replaces the
                    // target text.
                    if (data.getSaveMoney() >= data.getTotalMoney()) {
                        tv_view.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        ivTag.setVisibility(View.VISIBLE);
                        ivTag3.setVisibility(View.VISIBLE);

                        tvTotalMoney.setText("已存满");
                        ivExe.setImageResource(R.mipmap.img_save_exe_press);
                    } else {
                        tv_view.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.VISIBLE);
                        ivTag.setVisibility(View.GONE);
                        ivTag3.setVisibility(View.GONE);

                        ivExe.setImageResource(R.mipmap.img_save_exe_normal);
                        tvTotalMoney.setText("目标金额 ¥" + String.format("%.2f", data.getTotalMoney()));
                    }

                    // Resolves a drawable named "img_" plus the plan's icon name at runtime, e.g.
                    // icon "car" looks up img_car in Config.PACKAGE.
                    ivIcon.setImageResource(getResources().getIdentifier("img_" + data.getIconName(), "drawable", Config.PACKAGE));
                    tvItemTitle.setText(data.getPlanName());

                    tvTime.setText(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern2));
                    tvTypename.setText(getType(data.getType()));
                    tvTypename.setTextColor(Color.parseColor(textColors[data.getType() - 1]));
                    tvTypename.setBackgroundResource(bgs[data.getType() - 1]);
                    tvSaveMoney.setText("已存入 ¥" + String.format("%.2f", data.getSaveMoney()));
                    // Percent saved as a double, e.g. 250 saved of 1000 gives 25.0. The label is
                    // formatted by CountUtil, and the bar gets the truncated int 25.
                    double progress = data.getSaveMoney() * 100.0 / data.getTotalMoney();
                    tvProgress.setText(CountUtil.getDecimalFormat(progress + "") + "%");
                    progressbar.setProgress((int) progress);

                } catch (Exception e) {
                    LogUtil.d("chb123", "-存钱-Exception--" + e.toString());
                    e.printStackTrace();
                }


                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();

                        // Rows open a different detail screen by their own type: 5 goes to
                        // FreeMoneyActivity, 7 to FlexibleMoneyActivity, and all others to
                        // MoneyActivity.
                        if (data.getType() == 5) {  //自由存钱
                            FreeMoneyActivity.startActivity(SaveMoneyActivity.this, data);

                        } else if (data.getType() == 7) { //灵活存钱
                            FlexibleMoneyActivity.startActivity(SaveMoneyActivity.this, data);
                        } else {
                            MoneyActivity.startActivity(SaveMoneyActivity.this, data);
                        }
                    }
                });

                // btnDelete and btnDel both lead to the same confirm-then-delete flow, as do the
                // two edit and the two archive buttons.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        delete(data);
                    }
                });

                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        delete(data);
                    }
                });

                btnUpdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        updata(data);
                        // The row is rebound right away; the reload after an edit comes later,
                        // when the popup calls back onResultLisener.
                        notifyDataSetChanged();
                    }
                });

                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        updata(data);
                        notifyDataSetChanged();
                    }
                });

                btnArchive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        archive(data);
                    }
                });


                btnArc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        archive(data);
                    }
                });


            }
        };
        binding.listItem.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Every click vibrates first, including the cancel button that just closes the screen.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_right:
                // Toggles edit mode for the header: the delete icon and the cancel text swap
                // visibility. notifyDataSetChanged then rebinds every row against the new isShow.
                isShow = !isShow;
                if (isShow) {
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_view:
                // Creating a plan requires a stored user id; without one only a toast is shown and
                // no popup opens.
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    ToastUtil.showLong("请先登录后再使用");
                    return;
                }
                // Picks the create popup by screen type: 5, 6 and 7 each have their own variant,
                // and types 1 to 4 share showPlanSavaMoney. The activity is passed as the result
                // listener.
                if (type == 5) {  //自由存钱
                    PopWindowUtil.showPlanSavaMoney2(this, binding.btnView, type, this);
                } else if (type == 6) { //递增存钱
                    PopWindowUtil.showPlanSavaMoney3(this, binding.btnView, type, this);
                } else if (type == 7) {   //灵活存钱
                    PopWindowUtil.showPlanSavaMoney4(this, binding.btnView, type, this);
                } else {
                    PopWindowUtil.showPlanSavaMoney(this, binding.btnView, type, this);
                }
                break;
        }
    }


    /**
     * Reloads the list for the current type. The query runs on an io thread and writes listData
     * there; the main-thread consumer then hands listData to the adapter and shows rlView only
     * when it is empty.
     */
    private void onRefresh() {
        Disposable disposable = Single.create(new SingleOnSubscribe<List<SaveDataModel>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<SaveDataModel>> emitter) throws Exception {
                        // Queried with "0" as the second argument, while archive() marks a plan
                        // with "1" before saving it.
                        listData = DBSaveDataUtil.findType(type, "0");
                        emitter.onSuccess(listData);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SaveDataModel>>() {
                    @Override
                    public void accept(List<SaveDataModel> menu) {

                        try {
                            adapter.setData(listData);
                            if (listData.isEmpty()) {
                                binding.rlView.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed query is only logged; the list keeps whatever it showed before.
                        LogUtil.d("chb123", "-homeFragment-异常--");
                    }
                });

        // Each call replaces mCompositeDisposable with a new one holding only this subscription.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }


    /**
     * Nothing is removed until the dialog is confirmed. The deletion itself is delegated to
     * CountUtil, and its callback reloads this list and posts "home_updata" for other screens.
     */
    private void delete(SaveDataModel data) {
        DialogUtil.showDeleteDialog(this, "删除计划", "删除后 ，该计划的所有数据将无法恢复，确定要删除【" + data.getPlanName() + "】计划吗？", new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                CountUtil.deleteSavaMoney(SaveMoneyActivity.this, data, new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        onRefresh();
                        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
                    }
                });
            }
        });
    }

    private void updata(SaveDataModel data) {
        // Opens the edit popup anchored to the list, with the plan and its type label. Its result
        // arrives through this activity's onResultLisener.
        PopWindowUtil.showCustomPlan(this, binding.listItem, data, getType(data.getType()), this);
    }

    private void archive(SaveDataModel data) {
        // The flag is set on the in-memory model first; the database write then runs on a plain
        // background thread.
        data.setArchive("1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                DBSaveDataUtil.update(data);
                // The reload and the event post are moved back to the UI thread, because
                // onRefresh's result touches views.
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

    /**
     * Maps a plan type to its label. Any value other than 1 to 6 falls through to the type-7
     * label.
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

    /**
     * Shared callback for the create and edit popups: reloads this type's plans and posts
     * "home_updata" so other screens refresh too.
     */
    @Override
    public void onResultLisener(Object data) {
        onRefresh();
        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo busInfo) {
        // The check is reversed: it passes when the event code is contained in "updata", so a code
        // of "updata" or a part of it such as "data" triggers a reload. "home_updata" does not, so
        // this screen's own posts don't make it reload again.
        if ("updata".contains(busInfo.getCode())) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Balances the register call in onCreate.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
