/*
 * Shows expense or income totals for a chosen date range as a pie chart of per-title shares, a
 * color legend grid, a list of titles with percent bars, and a yearly trend line chart. The range
 * starts two months back and ends today. setInterval pins the range to whole days and queries
 * yearly sums on an IO thread. Through getData it also fetches the range total and the per-title
 * sums, then onRefresh pushes them into the views on the main thread. The fields sumAllBean,
 * listData, recordModles, entityList, entries and maxMoney are written by that background step and
 * read by onRefresh and both adapters. Picking either date, or an EventBus event with a matching
 * code, runs setInterval again.
 */
package com.jalneno.pigmoney.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.data.Entry;
import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.RecordDetailsActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.adapter.recycle.CommonRecyAdapter;
import com.jalneno.pigmoney.bean.DetailModel;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.bean.RecordModle;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentZhichuDetailsBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.bean.SumYearBean;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.chart.entity.ChartEntity;
import com.jalneno.pigmoney.view.chart.utils.ChartHelper;
import com.jalneno.pigmoney.view.circle.Colors;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDetailsFragment2 extends LazyFragment implements View.OnClickListener {

    private FragmentZhichuDetailsBinding binding;

    /**
     * One DetailModel per title, feeding the pie and the legend; initView and getData each replace
     * it with a new list, so the legend adapter sees the fresh list only when onRefresh passes it
     * through setData.
     */
    List<DetailModel> recordModles = new ArrayList<>();
    private CommonAdapter<RecordModle> adapter;
    private CommonRecyAdapter<DetailModel> adapterColor;
    private List<RecordModle> listData;
    /**
     * Range total copied from sumAllBean in onRefresh; both adapters divide by it for percentages,
     * so a title of 30 in a total of 120 shows 25.
     */
    private double totalMoney = 0;
    private NumberFormat mPercentFormat;
    private int type;//1是支出 0是收入
    private Calendar calendarStart;
    private Calendar calendarEnd;
    private long startTime;
    private long endTime;
    private SumAllBean sumAllBean;

    private List<ChartEntity> entityList;
    //收入、支出的累计列表
    private List<Entry> entries;
    /**
     * Largest yearly total in the range, passed to ChartHelper with the line data.
     */
    private float maxMoney;

    /**
     * Palette indexed by a title's position: the i-th title gets color i in the pie and in the
     * legend.
     */
    private int[] color = {
            Color.parseColor("#FF9B73")
            , Color.parseColor("#FFD36E")
            , Color.parseColor("#83C9AE")
            , Color.parseColor("#B7A5D8")
            , Color.parseColor("#FFB56B")
            , Color.parseColor("#83BDE3")
            , Color.parseColor("#F6AFC0")
            , Color.parseColor("#A9CB78")
            , Color.parseColor("#CDA77B")
            , Color.parseColor("#FF8F8F")

            , Color.parseColor("#a281a0")
            , Color.parseColor("#a4a1b2")
            , Color.parseColor("#d09fad")
            , Color.parseColor("#9ab7be")
            , Color.parseColor("#ffb6ab")
            , Color.parseColor("#7daeff")
            , Color.parseColor("#9ba2b9")
            , Color.parseColor("#bad0ab")
            , Color.parseColor("#88cdaf")
            , Color.parseColor("#cfabf1")
            , Color.parseColor("#ff656d")
            , Color.parseColor("#f4b38a")
            , Color.parseColor("#f8dd87")
            , Color.parseColor("#7682d5")
            , Color.parseColor("#5c6f84")
            , Color.parseColor("#8ccaff")
            , Color.parseColor("#ea9b85")
            , Color.parseColor("#a281a0")
    };


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = FragmentZhichuDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData because it creates the placeholder recordModles list
        // that initData hands to the legend adapter, and initData must run before setInterval,
        // which reads type and the calendars it sets up.
        initView();
        initData();
        setInterval();
    }

    private void initData() {
        type = getArguments().getInt("type");
        entityList = new ArrayList<>();
        listData = new ArrayList<>();

        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();
        // Calendar is lenient, so going back two months from February (month 1) gives month -1,
        // which rolls over to December of the previous year.
        calendarStart.set(Calendar.MONTH, calendarStart.get(Calendar.MONTH) - 2);

        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final RecordModle data) {
                ImageView ivIcon = holder.get(R.id.iv_icon);
                TextView tvTitle = holder.get(R.id.tv_item_title);
                TextView tvMoney = holder.get(R.id.tv_money);
                TextView tvDesc = holder.get(R.id.tv_item_desc);
                RelativeLayout llView = holder.get(R.id.ll_view);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                int img = 0;

                if (type == 1) {
                    tvMoney.setText("－¥" + String.format("%.2f", data.getTotalMoney()));
                    // An icon id that already contains "img" is used as the drawable name as is;
                    // otherwise it gets the prefix "img_" for expenses, so "5" becomes "img_5", or
                    // "img_s" for income.
                    img = data.getIconId().contains("img") ? getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE) : getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE);
                } else {
                    tvMoney.setText("＋¥" + String.format("%.2f", data.getTotalMoney()));
                    img = data.getIconId().contains("img") ? getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE) : getResources().getIdentifier("img_s" + data.getIconId(), "drawable", Config.PACKAGE);
                }
                ivIcon.setImageResource(img);
                try {
                    // Bar value is this title's share of the range total, for example 30 * 100 /
                    // 120 = 25; the int cast drops any fraction.
                    double v = data.getTotalMoney() * 100 / totalMoney;
                    tvDesc.setText(data.getDetails());
                    progressbar.setProgress((int) (v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvTitle.setText(data.getTitle());
                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Opens the record list for this title, passing the amount as a string
                        // plus the type and the current range bounds.
                        RecordDetailsActivity.startActivity(getActivity(), data.getTitle(), data.getTotalMoney() + "", type, startTime, endTime);
                    }
                });

            }
        };
        adapterColor = new CommonRecyAdapter<DetailModel>(getContext(), R.layout.list_record_item2, recordModles) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                View view = holder.get(R.id.view);
                TextView tvText2 = holder.get(R.id.tv_text);
                TextView tvCount = holder.get(R.id.tv_count);
                // Only rows that also exist in listData are bound, so the legend never shows more
                // entries than the title list.
                if (position < listData.size()) {
                    int i = position % listData.size();
                    try {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(16f);
                        // Positions beyond the palette take the pie view's own color at that
                        // index.
                        if (position >= color.length) {
                            gradientDrawable.setColor(binding.pieView.getColors()[position]);
                        } else {
                            gradientDrawable.setColor(color[position]);
                        }
                        view.setBackground(gradientDrawable);
                        tvText2.setText(recordModles.get(i).getTitle());
                        // The text is the title's share in percent, formatted by CountUtil and
                        // followed by a percent sign.
                        tvCount.setText(CountUtil.getDecimalFormat(recordModles.get(i).getMoney() * 100 / totalMoney + "") + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // With horizontal orientation the span count of 5 means rows, so legend items fill five
        // rows per column before moving to the next column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        binding.recyView.setLayoutManager(gridLayoutManager);
        binding.recyView.setAdapter(adapterColor);
        binding.listItem.setAdapter(adapter);
    }

    private void initView() {

        binding.topView1.setVisibility(View.GONE);
        binding.topView2.setVisibility(View.VISIBLE);
        binding.llDate.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        binding.tvDate1.setOnClickListener(this);
        binding.tvDate2.setOnClickListener(this);
        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);

        //设置饼图
        recordModles = new ArrayList<>();
        // A single zero-valued entry drawn in the light gray default color shows an empty pie
        // until real data arrives.
        recordModles.add(new DetailModel("", 0, 0));
        //设置默认颜色
        int[] defaultColorId = {
                Color.parseColor("#F8F8F8")
        };
        //设置间隙数值
        binding.pieView.setArcIntervalAngle(0);
        //设置显示的数字
        binding.pieView.setDisplayDigits(2);
        //设置显示的动画
        binding.pieView.setAnimStyle(1);
        //初始化饼图
        binding.pieView.setData(recordModles, defaultColorId, false);

    }

    private void setInterval() {
        // Fresh lists on every call keep points from a previous range from piling up in the chart.
        entityList = new ArrayList<>();
        entries = new ArrayList<>();
        binding.tvText2.setText("区间详情");
        entityList.clear();
        // The start goes to 00:00 and the end to 23:59, so both boundary days are counted; seconds
        // and milliseconds are left as they are.
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);

        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();

        Disposable sub = Single.create((SingleOnSubscribe<String>) emitter -> {
            List<SumYearBean> yearSumMoneys = DBRecordUtil.getIntervalSumMoney(type, startTime, endTime);
            // Each yearly row adds a labelled bar entity and a line point at x = 0, 1, 2 and so
            // on, while tracking the largest total.
            maxMoney = 0;
            int i =0 ;
            for (SumYearBean yearsum : yearSumMoneys) {
                if (maxMoney < yearsum.getTotalMoney()) {
                    maxMoney = (float) yearsum.getTotalMoney();
                }
                entityList.add(new ChartEntity(yearsum.getYear() + "年", (float) yearsum.getTotalMoney()));
                entries.add(new Entry(i,(float) yearsum.getTotalMoney()));
                i++;
            }
            // With no rows, the chart gets a single zero point labelled with the start year.
            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity(calendarStart.get(Calendar.YEAR) + "年", 0f));
            }
            // getData runs on the same IO thread, so every database read finishes before onSuccess
            // triggers onRefresh on the main thread.
            getData(startTime, endTime);
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(s -> {
            try {
                onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, e -> {

        });
        // Each call builds a new CompositeDisposable in the inherited field and holds only this
        // subscription.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(sub);
    }

    private void onRefresh() {
        binding.tvDate1.setText(DateUtil.getDateToString(startTime, DateUtil.pattern2));
        binding.tvDate2.setText(DateUtil.getDateToString(endTime, DateUtil.pattern2));

        // Without a range sum the headings still follow type, but the amount reads zero.
        if (sumAllBean != null) {
            totalMoney = sumAllBean.getTotalMoney();
            if (type == 1) {
                binding.tvTypename.setText("支出趋势");
                binding.tvDateTypename.setText("消费占比");
                binding.tvMoney.setText("支出 ¥" + String.format("%.2f", totalMoney));
            } else {
                binding.tvTypename.setText("收入趋势");
                binding.tvDateTypename.setText("收入占比");
                binding.tvMoney.setText("收入 ¥" + String.format("%.2f", totalMoney));
            }
        } else {
            if (type == 1) {
                binding.tvTypename.setText("支出趋势");
                binding.tvDateTypename.setText("消费占比");
                binding.tvMoney.setText("支出 ¥0.00");
            } else {
                binding.tvTypename.setText("收入趋势");
                binding.tvDateTypename.setText("收入占比");
                binding.tvMoney.setText("收入 ¥ 0.00");
            }
        }


        // The pie is redrawn with the palette, and both adapters receive the lists built in
        // getData.
        binding.pieView.setData2(recordModles, color, true);
        adapter.setData(listData);
        adapterColor.setData(recordModles);

        ChartHelper.setupExpenseChart(binding.lineChart,entries, entityList,maxMoney);
    }

    /**
     * Builds listData rows with a detail line such as "消费3笔    占比25.00%" (3 records, 30 of 120)
     * and one DetailModel per title for the pie. listData is then sorted, but recordModles keeps
     * the query order.
     */
    private void getData(long startTime, long endTime) {
        sumAllBean = DBRecordUtil.getAllBetweenSumMoney(startTime, endTime, type);
        listData = DBRecordUtil.getTitleSumMoney(startTime, endTime, type);
        recordModles = new ArrayList<>();
        // If either the titles or the range sum is missing, recordModles stays empty and no detail
        // text is set.
        if (!listData.isEmpty() && sumAllBean != null) {
            int i = 0;
            for (RecordModle model : listData) {
                if (type == 1) {
                    model.setDetails("消费" + model.getSize() + "笔    占比" + String.format("%.2f", model.getTotalMoney() * 100 / sumAllBean.getTotalMoney()) + "%");
                } else {
                    model.setDetails("收入" + model.getSize() + "笔    占比" + String.format("%.2f", model.getTotalMoney() * 100 / sumAllBean.getTotalMoney()) + "%");
                }
                double totalMoney = model.getTotalMoney();
                double totalMoney2 = sumAllBean.getTotalMoney();
                int c = 0;
                if (i < color.length) {
                    c = color[i];
                } else {
                    c = Colors.randomColor();
                }
                recordModles.add(new DetailModel(model.getTitle(), model.getSize(), model.getTotalMoney()));
                i++;
            }
            Collections.sort(listData);
        }
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        // Each date label opens a wheel picker, and the Calendar it returns replaces that bound
        // before the data is reloaded.
        if (id == R.id.tv_date1) {
            PopWindowUtil.showWheelTime2(getActivity(), view, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    calendarStart = (Calendar) data;
                    setInterval();
                }
            });
        } else if (id == R.id.tv_date2) {
            PopWindowUtil.showWheelTime2(getActivity(), view, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    calendarEnd = (Calendar) data;
                    setInterval();
                }
            });
        }

    }

    //接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Reloads when the event code is contained in the string "updata".
        if ("updata".contains(info.getCode())) {
            setInterval();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in onCreateViewLazy, and the binding is
        // dropped so the views are not kept.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
