/*
 * Shows one saving plan as a grid of scheduled deposits and lets the user mark, change or remove
 * each one. getData loads the plan and its saved items on an IO thread, builds three parallel
 * lists (per-period amount, running total, date string) through setData, and hands them to the
 * adapter on the main thread. Saved items are held in a map keyed by their date string, which
 * decides how each cell is drawn and whether tapping it opens the add popup or the update/delete
 * popup. After either popup reports a result, getData runs again, the tapped cell plays a flip
 * animation, and an EventBus event is posted.
 */
package com.jalneno.pigmoney.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityMoneyBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 明细界面
 */
public class MoneyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMoneyBinding binding;

    private List<String> infos;
    private List<SaveItemModel> listData;
    private List<String> timeList;
    private List<String> totalList;
    private HashMap<String, SaveItemModel> hashMap;

    private CommonAdapter<String> adapter;
    private int type;//1,365天，2,52周，3,12月，4,定额，6,递增
    private long creatTime = 0;
    private double startMoney;
    private String startTime;
    private SaveDataModel moneyModel;
    /**
     * Length of the plan's start time string; a length over 7 selects the pattern2 parse and
     * display format 0, otherwise pattern6 and format 3, both in getData and setData.
     */
    private int timeLeght;
    private Calendar calendar;

    /**
     * Only the plan id is passed; getData reads it back with a default of 0 when the extra is
     * missing.
     */
    public static void startActivity(Context context, SaveDataModel model) {
        Intent intent = new Intent(context, MoneyActivity.class);
        intent.putExtra("itemId", model.getId());
        context.startActivity(intent);
    }

    /**
     * Both arrays are indexed by type minus 1, so they cover type codes 1 to 7.
     */
    String[] textColors = {"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0"};//存储方式
    int[] bgs = {R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2, R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4, R.drawable.shape_type_bg_5, R.drawable.shape_type_bg_6, R.drawable.shape_type_bg_7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        infos = new ArrayList<>();
        listData = new ArrayList<>();
        hashMap = new HashMap<>();
        totalList = new ArrayList<>();
        timeList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // infos, totalList and timeList are filled together in setData and read here by the same
        // position, so all three must stay the same length as the adapter's data.
        adapter = new CommonAdapter<String>(MoneyActivity.this, infos, R.layout.list_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                TextView tv_money = holder.get(R.id.tv_money);
                TextView tv_lj_money = holder.get(R.id.tv_lj_money);
                TextView tv_time = holder.get(R.id.tv_time);
                try {
                    tv_money.setText("¥" + CountUtil.getDecimalFormat(data));
                    tv_lj_money.setText("累计 ¥" + CountUtil.getDecimalFormat(totalList.get(position)));
                    tv_time.setText(timeList.get(position));
                    //判断是否已经存入钱
                    if (hashMap.containsKey(timeList.get(position))) {
                        // A cell counts as already saved when its date string is a key in hashMap,
                        // so a saved item whose time string differs from the generated one is not
                        // matched.
                        rlItem.setBackgroundResource(R.drawable.shape_item_press2);
                    } else {
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // An existing item goes to the update/delete popup; otherwise a new model
                        // carrying only this cell's date is created and the cell's planned amount
                        // is passed along as the suggested deposit.
                        if (hashMap.containsKey(timeList.get(position))) {//存在已经存储的数据，更新或者删除
                            SaveItemModel model = hashMap.get(timeList.get(position));
                            uodata(model, rlItem);
                        } else {//不存在此数据，添加
                            SaveItemModel model = new SaveItemModel();
                            model.setTime(timeList.get(position));
                            add(model, rlItem, data);
                        }
                    }
                });
            }
        };

        binding.gridView.setAdapter(adapter);
    }


    private void getData() {
        // Runs on an IO thread and fills fields that the main-thread subscriber then reads. The
        // saved map replaces the shown one on the main thread.
        HashMap<String, SaveItemModel> map = new HashMap<>();
        // The saved items are collected into a local map and only swapped into hashMap on the main
        // thread, so the adapter never reads a half-built map.
        Disposable disposable = Single.create(emitter -> {
            //获取储蓄方式
            moneyModel = DBSaveDataUtil.findById(getIntent().getLongExtra("itemId", 0));
            // Saved items are looked up by the plan's creation time, which links them to the plan.
            listData = DBSaveItemUtil.findItemLink(moneyModel.getCreatTime());
            // key：time
            for (SaveItemModel model : listData) {
                map.put(model.getTime(), model);
            }
            if (moneyModel != null) {
                type = moneyModel.getType();
                creatTime = moneyModel.getCreatTime();
                //开始存入操作
                startMoney = moneyModel.getStartMoney();
                startTime = moneyModel.getStartTime();
                timeLeght = startTime.length();

                // setData only appends, so once the schedule lists are filled a repeat call (after
                // each add or update) skips rebuilding them; otherwise every cell would be
                // duplicated.
                if (timeList.size() > 0 && infos.size() > 0 && totalList.size() > 0) {
                    emitter.onSuccess("");
                    return;
                }

                // The setData arguments are (entries, Calendar field, step): field 6 is
                // Calendar.DAY_OF_YEAR and 2 is Calendar.MONTH, so type 1 gives 365 daily dates,
                // type 2 gives 52 dates seven days apart and type 3 gives 12 monthly dates.
                if (type == 1) {
                    setData(365, 6, 1);
                } else if (type == 2) {
                    setData(52, 6, 7);
                } else if (type == 3) {
                    setData(12, 2, 1);
                } else if (type == 4) {
                    // Fixed-amount plans reuse the same three layouts chosen by their day count;
                    // any other day count, and any type not listed here, leaves the lists empty
                    // and the grid blank.
                    if (moneyModel.getDayNum() == 365) {//到期日 year
                        setData(365, 6, 1);
                    } else if (moneyModel.getDayNum() == 52) {//到期日 day
                        setData(52, 6, 7);
                    } else if (moneyModel.getDayNum() == 12) {//到期日 month
                        setData(12, 2, 1);
                    }
                } else if (type == 6) {//递进
                    // Increasing plans take their entry count from dayNum and step by one day or
                    // one month depending on the start time format.
                    if (timeLeght > 7) {
                        setData(moneyModel.getDayNum(), 6, 1);
                    } else {
                        setData(moneyModel.getDayNum(), 2, 1);
                    }
                }
            }
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((info) -> {
            try {
                // Runs on the main thread: the new saved-item map, the adapter data and the header
                // views are updated together before the grid is redrawn.
                hashMap = map;
                adapter.setData(infos);
                onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, e -> {
            LogUtil.d("chb123", "-homeFragment-异常--");
        });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }


    /**
     * Appends one entry per period to timeList, infos and totalList; the first entry uses the
     * start date unchanged and each later one advances the calendar by num units of calendarType.
     */
    private void setData(int maxCount, int calendarType, int num) {
        //计算
        try {
            Date date = null;
            if (timeLeght > 7) {
                date = new Date(DateUtil.getStringToDate(startTime, DateUtil.pattern2));
            } else {
                date = new Date(DateUtil.getStringToDate(startTime, DateUtil.pattern6));
            }
            // 实例化Calendar
            calendar = Calendar.getInstance();
            calendar.setTime(date);

            double totalMoney = 0;
            //顺序++
            for (int i = 0; i < maxCount; i++) {//time
                if (i > 0) {//i=0时与开始时间一样
                    calendar.add(calendarType, num);
                }
                String dateStr = "";
                //处理显示时间
                if (timeLeght > 7) {
                    dateStr = DateUtil.getDateString2(calendar, 0);
                } else {
                    dateStr = DateUtil.getDateString2(calendar, 3);
                }

                timeList.add(dateStr);
                // Types 3 and 4 deposit the same amount each period, e.g. startMoney 100 over 12
                // months gives amounts of 100 and totals 100, 200, …, 1200.
                if (type == 3 || type == 4) {
                    infos.add("" + (startMoney));
                    totalMoney += startMoney;
                    totalList.add("" + totalMoney);
                } else if (type == 6) {//递增
                    // Increasing plans add ratios per period: startMoney 10 and ratios 5 give
                    // amounts 10, 15, 20 and totals 10, 25, 45.
                    infos.add("" + (startMoney + moneyModel.getRatios() * i));
                    totalMoney = totalMoney + startMoney + moneyModel.getRatios() * i;
                    totalList.add("" + totalMoney);
                } else {//正常1，2递加
                    // Types 1 and 2 deposit startMoney times the period number: startMoney 1 gives
                    // amounts 1, 2, 3 and totals 1, 3, 6.
                    infos.add("" + (startMoney * (i + 1)));
                    totalMoney += startMoney * (i + 1);
                    totalList.add("" + totalMoney);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header fields are filled only when the plan loaded, but the grid is always told to redraw.
     */
    private void onRefresh() {
        // 设置图标、标题、存钱方式
        if (moneyModel != null) {
            try {
                // The icon drawable is found by name, "img_" plus the plan's icon name, in the
                // Config.PACKAGE package.
                int identifier = getResources().getIdentifier("img_" + moneyModel.getIconName(), "drawable", Config.PACKAGE);
                binding.ivIcon.setImageResource(identifier);
                binding.tvName.setText(moneyModel.getPlanName());
                binding.tvTotalMoney.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));
                binding.tvTotalMoney.setText("¥" + String.format("%.2f", moneyModel.getTotalMoney()));

                binding.tvTitle.setText(moneyModel.getPlanName());
                binding.tvTypename.setText(getType(moneyModel.getType()) + "存钱");
                binding.tvTypename.setBackgroundResource(bgs[moneyModel.getType() - 1]);
                binding.tvTypename.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));

                // 设置进度
                double progress = (moneyModel.getSaveMoney() * 100) / moneyModel.getTotalMoney();
                // Progress is saved money as a percentage of the total: 50 saved of 200 gives
                // 25.00%, and the progress bar gets the value truncated to an int.
                binding.tvDesc.setText("已存入¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvProgress.setText(String.format("%.2f", progress) + "%");
                binding.progressbar.setProgress((int) progress);
                binding.tvSaveMoney.setText("¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvSaveDesc.setText(" / " + getType(moneyModel.getType()));
                if (listData != null) {
                    // Shows how many deposits have been saved, taken from the item list loaded in
                    // getData.
                    binding.tvNum.setText(listData.size() + "");
                    for (SaveItemModel model : listData) {
                        LogUtil.i("chb321", "-model-getSaveMoney---" + model.getSaveMoney()+"-getTime--"+model.getTime());
                    }
                } else {
                    binding.tvNum.setText("0");
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Needed after getData because hashMap may have changed, which changes which cells are
        // drawn as saved.
        adapter.notifyDataSetChanged();
    }

    /**
     * Codes outside 1 to 6 fall back to the default label.
     */
    private String getType(int position) {//1,365天，2,52周，3,12月，4,定额，5,自由，6,递增
        switch (position) {
            case 1:
                return "365天";
            case 2:
                return "52周";
            case 3:
                return "12月";
            case 4:
                return "定额";
            case 5:
                return "自由";
            case 6:
                return "递增";
            default:
                return "灵活";
        }
    }


    /**
     * The popup edits or deletes the saved item; on its result the data is reloaded, the tapped
     * cell flips and other screens are told through EventBus.
     */
    private void uodata(SaveItemModel temp, View view) {
        PopWindowUtil.showDelOrUpdataSaveMoney(MoneyActivity.this, moneyModel, temp, binding.gridView, new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                // Reloading reuses the already built schedule lists and only refreshes the
                // saved-item map and header.
                getData();
                //翻转动画
                Animator set_start = AnimatorInflater.loadAnimator(mContext, R.animator.flippy);
                set_start.setTarget(view);
                set_start.start();
                //已存入数据
                EventBus.getDefault().post(new EventBusInfo("", "updata"));
            }
        });
    }

    private void add(SaveItemModel temp, View view, String dayMoney) {
        // Same follow-up as uodata, but the popup creates a deposit for an empty cell using that
        // cell's planned amount.
        PopWindowUtil.showTargetConfirmation(MoneyActivity.this, moneyModel, temp, binding.gridView, dayMoney, o -> {
            getData();
            //翻转动画
            Animator set_start = AnimatorInflater.loadAnimator(mContext, R.animator.flippy);
            set_start.setTarget(view);
            set_start.start();
            //已存入数据
            EventBus.getDefault().post(new EventBusInfo("", "updata"));
        });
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

    @Override
    protected void onDestroy() {
        // The binding is dropped before super.onDestroy.
        binding = null;
        super.onDestroy();
    }
}
