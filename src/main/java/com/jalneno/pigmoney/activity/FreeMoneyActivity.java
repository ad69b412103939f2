/*
 * Shows one free saving plan as a grid of dated slots, one per day or per month, and marks which
 * slots already hold a saved record. onCreate creates the slot list and record map and builds the
 * adapter over them. getData then loads the plan by the "itemId" extra and its records on an IO
 * thread and builds the slots from the plan's start time and day count. On the main thread it
 * swaps in the new map and slots and redraws the header through onRefresh. Tapping an empty slot
 * opens the entry popup, and a filled one opens the edit/delete popup; either result reloads the
 * data, flips the tapped cell and posts an "updata" EventBus message.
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
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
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
 * 类描述:自由存钱总页面
 */

public class FreeMoneyActivity extends BaseActivity implements View.OnClickListener {


    private ActivityMoneyBinding binding;
    private long creatTime = 0;

    private int type;
    private String startTime;
    /**
     * Adapter items are slot date strings; each slot's record comes from hashMap, keyed by the
     * same strings.
     */
    private CommonAdapter<String> adapter;
    private Calendar calendar;
    /**
     * Length of the plan's start time string; more than 7 characters means a full date and daily
     * slots, otherwise month slots.
     */
    private int timeLeght;
    private List<String> timeList;
    /**
     * The plan's records keyed by their time string; a slot counts as filled only when its string
     * is a key here.
     */
    private HashMap<String, SaveItemModel> hashMap;
    /**
     * Indexed by plan type minus one, as are the drawables in bgs, so the type must be 1 to 7 when
     * the header is drawn.
     */
    String[] textColors = {"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0"};
    int[] bgs = {R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2, R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4, R.drawable.shape_type_bg_5,  R.drawable.shape_type_bg_6, R.drawable.shape_type_bg_7,};
    private SaveDataModel moneyModel;
    private List<SaveItemModel> infos;

    /**
     * Only the plan id goes in the intent; the screen reloads the plan from the database.
     */
    public static void startActivity(Context context, SaveDataModel item) {
        Intent intent = new Intent(context, FreeMoneyActivity.class);
        intent.putExtra("itemId", item.getId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData, because the adapter is built over the timeList and
        // hashMap that initView creates.
        initView();
        initData();
        getData();

    }

    protected void initView() {
        binding.cancel.setOnClickListener(this);
        timeList = new ArrayList<>();
        hashMap = new HashMap<>();

    }


    protected void initData() {

        adapter = new CommonAdapter<String>(this, timeList, R.layout.list_money_item2) {
            @Override
            public void bindData(final int position, final ViewHolder viewHolder, final String data) {

                final LinearLayout mLayout = viewHolder.get(R.id.rlItem);
                TextView tvMoney = viewHolder.get(R.id.tv_money);
                TextView tvMoney2 = viewHolder.get(R.id.tv_lj_money);
                TextView tvTime = viewHolder.get(R.id.tv_time);

                tvTime.setText(data);
                // A slot is filled only when a record's time string equals the slot string
                // exactly, so both must come from the same date format.
                if (hashMap.containsKey(data)) {
                    tvMoney.setText("¥" + CountUtil.getDecimalFormat(hashMap.get(data).getSaveMoney() + ""));
                    tvMoney2.setText("累计 ¥" + CountUtil.getDecimalFormat(moneyModel.getSaveMoney() + ""));
                    mLayout.setBackgroundResource(R.drawable.shape_item_press2);
                } else {
                    tvMoney.setText("¥__");
                    tvMoney2.setText("累计 ¥--");
                    mLayout.setBackgroundResource(R.drawable.shape_item_normal2);
                }

                // The money text also records the slot's state: an empty slot reads "¥__", which
                // leaves "__" and leads to add, while a filled slot leaves its amount and leads to
                // edit.
                final String strMoney = tvMoney.getText().toString().replace("¥", "");
                mLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        if (!StringUtils.isEmpty(strMoney) && strMoney.contains("__")) {
                            // The new record carries only the slot's time, so after the reload the
                            // saved entry is keyed to this slot.
                            SaveItemModel item = new SaveItemModel();
                            item.setTime(data);
                            FreeMoneyActivity.this.add(item, mLayout);
                        } else {
                            SaveItemModel item = hashMap.get(data);
                            FreeMoneyActivity.this.uodata(item, mLayout);
                        }
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);


    }


    private void getData() {

        // A fresh map on every load ensures deleted records no longer mark their slot as
        // filled. It replaces the shown map on the main thread, together with the new slots.
        HashMap<String, SaveItemModel> map = new HashMap<>();
        Disposable mDisposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            moneyModel = DBSaveDataUtil.findById(getIntent().getLongExtra("itemId", 0));
            // Records are linked to the plan by its creation time rather than its id.
            infos = DBSaveItemUtil.findItemLink(moneyModel.getCreatTime());
            // Slots are rebuilt from scratch on every load, so adapterData appends to an empty
            // list.
            timeList = new ArrayList<>();
            for (SaveItemModel model : infos) {
                map.put(model.getTime(), model);
            }
            if (moneyModel != null) {
                startTime = moneyModel.getStartTime();
                creatTime = moneyModel.getCreatTime();
                type = moneyModel.getType();
                timeLeght = startTime.length();
                // Slots are generated only for type 5 plans; for any other type the list stays
                // empty and the grid shows no cells.
                if (type == 5) {
                    // 6 = Calendar.DAY_OF_YEAR (full date), 2 = Calendar.MONTH (year-month only)
                    if (timeLeght > 7) {
                        adapterData(moneyModel.getDayNum(), 6, 1);
                    } else {
                        adapterData(moneyModel.getDayNum(), 2, 1);
                    }
                }
            }
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String success) -> {
                    try {
                        hashMap = map;
                        // The adapter gets the freshly built list, since timeList was replaced by
                        // a new object during the load.
                        adapter.setData(timeList);
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, (Throwable error) -> {
                    LogUtil.d("chb123", "-homeFragment-异常--");
                });
        // Each load creates a new container holding only this subscription, replacing the
        // container from any earlier load.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mDisposable);
    }

    /**
     * Fills timeList with dateNum slot strings, starting at the plan's start time and stepping num
     * units of the Calendar field given by type between slots. For example, dateNum 3 with field 6
     * and num 1 yields the start day, the next day and the day after.
     */
    private void adapterData(int dateNum, int type, int num) {
        Date starDate;
        // The parse pattern must match the stored form of the start time: the long form uses
        // pattern2 and the short form uses pattern6.
        if (timeLeght > 7) {
            starDate = new Date(DateUtil.getStringToDate(startTime, DateUtil.pattern2));
        } else {
            starDate = new Date(DateUtil.getStringToDate(startTime, DateUtil.pattern6));
        }
        calendar = Calendar.getInstance();
        calendar.setTime(starDate);
        for (int i = 0; i < dateNum; i++) {
            // The first slot is the start itself, so stepping begins with the second slot.
            if (i > 0) {
                calendar.add(type, num);
            }
            String date;
            // The output format follows the same length test as the parse above, so daily and
            // monthly plans get different slot strings.
            if (timeLeght > 7) {
                date = DateUtil.getDateString2(calendar, 0);
            } else {
                date = DateUtil.getDateString2(calendar, 3);
            }
            timeList.add(date);
        }
    }

    /**
     * Opens the edit/delete popup for an existing record. On a result it reloads, plays the flip
     * animation on the tapped cell and notifies other screens.
     */
    private void uodata(SaveItemModel item, View view) {
        PopWindowUtil.showDelOrUpdataSaveMoney(this, moneyModel, item, binding.gridView, new ResultListener() {
            @Override
            public void onResultLisener(Object item) {
                getData();
                Animator animator = AnimatorInflater.loadAnimator(mContext, R.animator.flippy);
                animator.setTarget(view);
                animator.start();
                EventBus.getDefault().post(new EventBusInfo("", "updata"));
            }
        });
    }

    /**
     * Opens the entry popup for an empty slot, with the same reload, flip and notification once
     * the popup reports a result.
     */
    private void add(SaveItemModel item, View view) {
        PopWindowUtil.showFreeSaveMoney(this, moneyModel, binding.gridView, item, new ResultListener() {
            @Override
            public void onResultLisener(Object item) {
                getData();
                Animator animator = AnimatorInflater.loadAnimator(mContext, R.animator.flippy);
                animator.setTarget(view);
                animator.start();
                EventBus.getDefault().post(new EventBusInfo("", "updata"));
            }
        });
    }

    private void onRefresh() {

        if (moneyModel != null) {
            try {
                // The icon is looked up by name as "img_" plus the plan's iconName in the
                // Config.PACKAGE package.
                int resId = getResources().getIdentifier("img_" + moneyModel.getIconName(), "drawable", Config.PACKAGE);
                binding.ivIcon.setImageResource(resId);
                binding.tvName.setText(moneyModel.getPlanName());

                binding.tvTotalMoney.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));
                binding.tvTotalMoney.setText("¥" + String.format("%.2f", moneyModel.getTotalMoney()));
                binding.tvTitle.setText(moneyModel.getPlanName());
                binding.tvTypename.setText(getType(moneyModel.getType()) + "存钱");
                binding.tvTypename.setBackgroundResource(bgs[moneyModel.getType() - 1]);
                binding.tvTypename.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));
                // Percentage saved: 120 of 480 shows 25.00% and fills the bar to 25. The int cast
                // drops decimals.
                double ba = moneyModel.getSaveMoney() * 100.0 / moneyModel.getTotalMoney();
                binding.tvDesc.setText("已存入¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvProgress.setText(String.format("%.2f", ba) + "%");
                binding.progressbar.setProgress((int) ba);
                binding.tvSaveMoney.setText("¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvSaveDesc.setText(" / " + getType(moneyModel.getType()));
                // This list has no placeholder row, unlike the flexible screen, so the count is
                // the number of records.
                if (infos != null && !infos.isEmpty()) {
                    binding.tvNum.setText(infos.size() + "");
                } else {
                    binding.tvNum.setText("0");
                }

            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }

        }
        // Redraws every cell so the slots pick up the map swapped in by the load.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel://取消
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Type codes 1 to 6 map to their labels; every other code falls through to the flexible label.
     */
    private String getType(int type) {
        if (type == 1) {
            return "365天";
        } else if (type == 2) {
            return "52周";
        } else if (type == 3) {
            return "12月";
        } else if (type == 4) {
            return "定额";
        } else if (type == 5) {
            return "自由";
        } else if (type == 6) {
            return "递增";
        } else {
            return "灵活";
        }
    }


    @Override
    protected void onDestroy() {
        // Cleared so that the destroyed activity no longer holds its view tree.
        binding = null;
        super.onDestroy();
    }


}
