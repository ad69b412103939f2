/*
 * Shows one book's income or expense breakdown over a date interval as a line chart by year, a pie
 * of per-title shares with a colour legend grid, and a list of per-title totals. Setup inflates
 * the binding, wires the views, reads the arguments and builds both adapters; setInterval then
 * fixes the interval bounds and runs the database queries on an IO thread. That background step
 * fills shared fields (entityList, entries, maxMoney, sumAllBean, listData, recordModles), which
 * onRefresh pushes into the views on the main thread. Picking a new start or end date, or a
 * matching EventBus event, repeats that cycle.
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
import com.jalneno.pigmoney.activity.RecordDetailsActivity3;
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

/****************
 * 账单详情
 */
public class TypeNameFragment2 extends LazyFragment implements View.OnClickListener {

    /**
     * The value 1 selects expense wording, icons and the minus sign, and any other value is
     * treated as income; it is read from the "type" argument and passed to every query.
     */
    private int type;
    /**
     * Name of the book whose records are queried, from the "typeName" argument; it is also passed
     * on to the details screen.
     */
    private String typeName;

    /**
     * Interval bounds in epoch millis, copied from calendarStart and calendarEnd in setInterval;
     * the queries and the details screen receive these values.
     */
    private long startTime;
    private long endTime;
    private Calendar calendarStart;
    private Calendar calendarEnd;
    private CommonAdapter<RecordModle> adapter;
    /**
     * Largest yearly total from the last query, handed to the line chart.
     */
    private float maxMoney;
    /**
     * One labelled point per year of the last query, with 年 appended to the year; after a query it
     * never stays empty.
     */
    private List<ChartEntity> entityList;
    /**
     * Chart points paired with entityList: x is the row's position in the query result (0, 1, 2,
     * ...) and y is that row's total.
     */
    private List<Entry> entries;

    private NumberFormat mPercentFormat;

    /**
     * Per-title totals in query order, feeding both the pie and the legend grid; each query
     * replaces the whole list.
     */
    List<DetailModel> recordModles = new ArrayList<>();
    /**
     * Per-title totals shown in the list, sorted after each query.
     */
    private List<RecordModle> listData;
    private CommonRecyAdapter<DetailModel> adapterColor;
    /**
     * Grand total of the interval, copied from sumAllBean in onRefresh; it is the divisor for the
     * list progress bars and the legend percentages.
     */
    private double totalMoney = 0;
    private SumAllBean sumAllBean;

    private FragmentZhichuDetailsBinding binding;

    /**
     * Palette indexed by position: the first 28 titles in the pie data and the legend take these
     * colours, and later titles get theirs elsewhere.
     */
    private int[] color = {Color.parseColor("#FF9B73"), Color.parseColor("#FFD36E"), Color.parseColor("#83C9AE"),
            Color.parseColor("#B7A5D8"), Color.parseColor("#FFB56B"), Color.parseColor("#83BDE3"),
            Color.parseColor("#F6AFC0"), Color.parseColor("#A9CB78"), Color.parseColor("#CDA77B"),
            Color.parseColor("#FF8F8F"), Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"),
            Color.parseColor("#7daeff"), Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"),
            Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"), Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0")};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        binding = FragmentZhichuDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData, because it creates the recordModles list that the
        // legend adapter is built around.
        initView();
        initData();
        // Starts the first query with the default interval set in initData.
        setInterval();
    }

    private void initData() {
        Bundle arguments = getArguments();
        // The fragment needs arguments: with none, getArguments() returns null and this line
        // throws.
        typeName = arguments.getString("typeName");
        type = arguments.getInt("type");
        entityList = new ArrayList<>();
        listData = new ArrayList<>();
        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();
        // The default interval is the last two months up to today; Calendar's lenient rollover
        // carries a negative month into the previous year, so January becomes November of the year
        // before.
        calendarStart.set(Calendar.MONTH, calendarStart.get(Calendar.MONTH) - 2);

        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final RecordModle data) {
                final ImageView ivIcon = holder.get(R.id.iv_icon);
                TextView tvTitle = holder.get(R.id.tv_item_title);
                TextView tvMoney = holder.get(R.id.tv_money);
                TextView tvDesc = holder.get(R.id.tv_item_desc);
                RelativeLayout llView = holder.get(R.id.ll_view);
                ProgressBar progressbar = holder.get(R.id.progressbar);

                int iconId;
                // Icon names without "img" get a prefix, "img_" for expense and "img_s" for
                // income, so an id of "12" becomes "img_12" or "img_s12"; names that already
                // contain "img" are used as they are.
                if (type == 1) {
                    tvMoney.setText("－¥" + String.format("%.2f", data.getTotalMoney()));
                    if (data.getIconId().contains("img")) {
                        iconId = getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        iconId = getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE);
                    }
                } else {
                    tvMoney.setText("＋¥" + String.format("%.2f", data.getTotalMoney()));
                    if (data.getIconId().contains("img")) {
                        iconId = getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        iconId = getResources().getIdentifier("img_s" + data.getIconId(), "drawable", Config.PACKAGE);
                    }
                }
                ivIcon.setImageResource(iconId);
                try {
                    // Share of the grand total as a percent for the bar, e.g. 25 out of 100 gives
                    // 25; the int cast drops any fraction.
                    double percent = (data.getTotalMoney() * 100) / totalMoney;
                    tvDesc.setText(data.getDetails());
                    progressbar.setProgress((int) percent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvTitle.setText(data.getTitle());
                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The amount is passed as a string, together with the interval currently
                        // shown and the book, whose records alone the list holds.
                        RecordDetailsActivity3.startActivity(getActivity(), typeName, data.getTitle(), data.getTotalMoney() + "", type, startTime, endTime);
                    }
                });
            }
        };

        adapterColor = new CommonRecyAdapter<DetailModel>(getContext(), R.layout.list_record_item2, recordModles) {
            @Override
            public void onBindViewHolder(ViewHolder vh, int position) {
                View view = vh.get(R.id.view);
                TextView tvText = vh.get(R.id.tv_text);
                TextView tv_count = vh.get(R.id.tv_count);
                // Only positions that also exist in listData are drawn; because position is below
                // the size, i equals position.
                if (position < listData.size()) {
                    int i = position % listData.size();
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(16);
                        // Positions beyond the palette take the pie view's colour at the same
                        // index instead.
                        if (position >= color.length) {
                            drawable.setColor(binding.pieView.getColors()[position]);
                        } else {
                            drawable.setColor(color[position]);
                        }
                        view.setBackground(drawable);
                        tvText.setText(recordModles.get(i).getTitle());
                        // Legend percent of the grand total, e.g. 30 out of 120 gives 25 before
                        // CountUtil formats it.
                        tv_count.setText(CountUtil.getDecimalFormat(recordModles.get(i).getMoney() * 100 / totalMoney + "") + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // Five rows laid out horizontally, so legend entries fill columns of five and scroll
        // sideways.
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
        //百分比小数点后至少留1位
        mPercentFormat.setMinimumFractionDigits(1);

        recordModles = new ArrayList<>();
        // A placeholder slice with a single pale colour gives the pie something to draw before the
        // first query returns; the local array shadows the palette field.
        recordModles.add(new DetailModel("", 0, 0.0));
        int[] color = {
                Color.parseColor("#F8F8F8")
        };
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(recordModles, color, false);
    }

    private void setInterval() {
        binding.tvText2.setText("区间详情");
        entityList.clear();

        // The start is set to hour and minute zero and the end to 23:59, so the interval covers
        // whole days of the chosen dates.
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);

        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();
        // Fresh lists on each call stop the background fill from appending to the previous query's
        // points.
        entityList = new ArrayList<>();
        entries = new ArrayList<>();

        // The queries and aggregation run on an IO thread; only onRefresh touches views, back on
        // the main thread.
        Disposable disposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            List<SumYearBean> sumYearList = DBRecordUtil.getIntervalSumMoney(typeName, startTime, endTime, type);

            maxMoney = 0;
            int x = 0;
            for (SumYearBean sumBean : sumYearList) {

                // Keeps the running maximum, e.g. yearly totals 80, 150 and 40 leave maxMoney at
                // 150.
                if (maxMoney < sumBean.getTotalMoney()) {
                    maxMoney = (float) sumBean.getTotalMoney();
                }
                entityList.add(new ChartEntity(sumBean.getYear() + "年", (float) sumBean.getTotalMoney()));
                entries.add(new Entry(x, (float) sumBean.getTotalMoney()));
                x = x + 1;
            }
            // With no rows, a single zero point labelled with the start year keeps the chart from
            // getting an empty series.
            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity(calendarStart.get(Calendar.YEAR) + "年", 0f));
            }
            // Runs on the same IO thread, so the pie and list data are ready before onRefresh is
            // called.
            getData(startTime, endTime);
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    try {
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                });
        // The subscription is held in mCompositeDisposable, a field this class inherits, and each
        // call makes a new container for it.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    private void onRefresh() {
        binding.tvDate1.setText(DateUtil.getDateToString(calendarStart.getTimeInMillis(), DateUtil.pattern2));
        binding.tvDate2.setText(DateUtil.getDateToString(calendarEnd.getTimeInMillis(), DateUtil.pattern2));
        if (entityList.isEmpty()) {
        }
        // Without a grand total, the headings are still set and the amount reads as zero.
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
        // Pushes the lists built by getData; the adapters must be handed these new list objects
        // because getData replaced the old ones.
        binding.pieView.setData2(recordModles, color, true);
        adapter.setData(listData);
        adapterColor.setData(recordModles);
        ChartHelper.setupExpenseChart(binding.lineChart, entries, entityList, maxMoney);
    }

    private void getData(long startTime, long endTime) {
        // Called on the IO thread from setInterval; it overwrites sumAllBean, listData and
        // recordModles, which onRefresh reads afterwards.
        sumAllBean = DBRecordUtil.getAllTypeBetweenSumMoney(typeName, startTime, endTime, type);
        listData = DBRecordUtil.getTypeTitleSumMoney(typeName, startTime, endTime, type);
        recordModles = new ArrayList<>();
        // Per-title details and pie data are built only when there are rows and a grand total;
        // otherwise recordModles stays empty.
        if (!listData.isEmpty() && sumAllBean != null) {
            int i = 0;
            for (RecordModle recordModle : listData) {
                if (type == 1) {
                    // Details give a count plus a share, e.g. 3 records totalling 25 out of 100
                    // give "消费3笔    占比25.00%".
                    recordModle.setDetails("消费" + recordModle.getSize() + "笔" + "    占比" + String.format("%.2f", (recordModle.getTotalMoney() * 100 / sumAllBean.getTotalMoney())) + "%");
                } else {
                    recordModle.setDetails("收入" + recordModle.getSize() + "笔" + "    占比" + String.format("%.2f", (recordModle.getTotalMoney() * 100 / sumAllBean.getTotalMoney())) + "%");
                }
                double percent = recordModle.getTotalMoney() / sumAllBean.getTotalMoney();
                float v = (float) percent * 360;
                int colorId;
                if (i < color.length) {
                    colorId = color[i];
                } else {
                    colorId = Colors.randomColor();
                }
                recordModles.add(new DetailModel(recordModle.getTitle(), recordModle.getSize(), recordModle.getTotalMoney()));
                i = i + 1;
            }
            // The sort comes after recordModles is built, so the list follows RecordModle's own
            // ordering while the pie and legend keep query order.
            Collections.sort(listData);
        }
    }

    @Override
    public void onClick(final View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.tv_date1) {
            // The wheel picker returns a Calendar that becomes the new start; setInterval then
            // normalises its time and reloads.
            PopWindowUtil.showWheelTime2(getActivity(), view, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    calendarStart = (Calendar) obj;
                    setInterval();
                }
            });
        } else if (id == R.id.tv_date2) {
            // Same flow for the end date, which setInterval moves to 23:59.
            PopWindowUtil.showWheelTime2(getActivity(), view, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    calendarEnd = (Calendar) obj;
                    setInterval();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Reloads with the current interval; the annotation delivers the event on the main thread.
        if ("updata".contains(event.getCode())) {
            setInterval();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Pairs with the registration in onCreateViewLazy, so the bus stops delivering events
            // to this fragment.
            EventBus.getDefault().unregister(this);
        }
        // Dropped so the fragment no longer references the destroyed view hierarchy.
        binding = null;
        super.onDestroy();
    }
}
