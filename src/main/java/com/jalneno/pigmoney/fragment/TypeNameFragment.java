/*
 * Shows, for one category name and for either expense or income, a trend line chart, a pie chart
 * with a colour legend and a per-title list for a chosen week, month or year. Fragment arguments
 * pick the mode and category, and each mode keeps its own Calendar that the arrow buttons shift
 * and the wheel picker replaces. Every change, and each matching EventBus update, starts a load
 * that runs the database queries on a background scheduler and writes chart lists, range and
 * totals into fields. onRefresh then pushes those fields into the views and adapters on the main
 * thread.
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.jalneno.pigmoney.sqlroom.bean.SumMonthBean;
import com.jalneno.pigmoney.sqlroom.bean.SumWeekBean;
import com.jalneno.pigmoney.sqlroom.bean.SumYearBean;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.chart.entity.ChartEntity;
import com.jalneno.pigmoney.view.chart.utils.ChartHelper;
import com.jalneno.pigmoney.view.circle.Colors;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeNameFragment extends LazyFragment implements View.OnClickListener {

    private FragmentZhichuDetailsBinding binding;

    //1表示周详情  2:月详情   3:年详情
    private int clickItem = 2;
    //title类型 1:支出 2:收入
    private int type;

    private String typeName;

    /**
     * Bounds in epoch milliseconds of the period on screen, written by the load for the current
     * mode and handed to the detail screen when a row is tapped.
     */
    private long startTime, endTime;
    /**
     * Largest single bucket total of the current load, passed to the chart helper as its scale
     * top; reset to 0 before each load.
     */
    private float maxMoney;
    /**
     * Minimum is set after maximum, so NumberFormat raises the maximum to match and percentages
     * format with exactly one fraction digit.
     */
    private NumberFormat mPercentFormat;
    /**
     * Copied from sumAllBean in onRefresh and used as the divisor for every percentage in both
     * adapters, so adapters must receive new data only after it is updated.
     */
    private double totalMoney = 0;
    /**
     * Written on the background thread by getData and read on the main thread in onRefresh; null
     * when the range has no records.
     */
    private SumAllBean sumAllBean;

    /**
     * One Calendar per mode, so moving through weeks leaves the month and year positions
     * untouched.
     */
    private Calendar calendarDay, calendarMonth, calendarYear;
    private List<RecordModle> listData;
    private CommonAdapter<RecordModle> adapter;
    private CommonRecyAdapter<DetailModel> adapterColor;

    /**
     * Labelled x-axis points for the line chart; entries holds the same values indexed 0, 1, 2...
     * in the same order.
     */
    private List<ChartEntity> entityList;
    private List<Entry> entries;

    /**
     * Slice and legend colours by position; legend items past the end of this array take the pie
     * view's own colour at that index instead.
     */
    private int[] color = new int[]{
            Color.parseColor("#FF9B73"),
            Color.parseColor("#FFD36E"),
            Color.parseColor("#83C9AE"),
            Color.parseColor("#B7A5D8"),
            Color.parseColor("#FFB56B"),
            Color.parseColor("#83BDE3"),
            Color.parseColor("#F6AFC0"),
            Color.parseColor("#A9CB78"),
            Color.parseColor("#CDA77B"),
            Color.parseColor("#FF8F8F"),
            Color.parseColor("#a281a0"),
            Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"),
            Color.parseColor("#9ab7be"),
            Color.parseColor("#ffb6ab"),
            Color.parseColor("#7daeff"),
            Color.parseColor("#9ba2b9"),
            Color.parseColor("#bad0ab"),
            Color.parseColor("#88cdaf"),
            Color.parseColor("#cfabf1"),
            Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"),
            Color.parseColor("#f8dd87"),
            Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"),
            Color.parseColor("#8ccaff"),
            Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0"),

    };

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // initView must run before initData: the legend adapter is built on the placeholder list
        // initView creates.
        super.onCreateViewLazy(savedInstanceState);

        binding = FragmentZhichuDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered before the first load so an update posted while it runs still triggers a
        // reload.
        EventBus.getDefault().register(this);


        initView();
        initData();

        if (clickItem == 1) {
            setWeekData();
        } else if (clickItem == 2) {
            setMonthData();
        } else if (clickItem == 3) {
            setYearData();
        }
    }

    //初始化数据
    private void initData() {
        Bundle arguments = getArguments();
        // Position 0, 1 or 2 maps to week, month or year mode (1, 2, 3), replacing the field's
        // default; arguments must be present or this throws.
        clickItem = arguments.getInt("position") + 1;
        typeName = arguments.getString("typeName");
        type = arguments.getInt("type");

        entityList = new ArrayList<>();
        calendarDay = Calendar.getInstance();
        calendarMonth = Calendar.getInstance();
        calendarYear = Calendar.getInstance();
        listData = new ArrayList<>();
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {


            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
                ImageView ivIcon = holder.get(R.id.iv_icon);
                TextView tvTitle = holder.get(R.id.tv_item_title);
                TextView tvMoney = holder.get(R.id.tv_money);
                TextView tvDetail = holder.get(R.id.tv_item_desc);
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ProgressBar progressbar = holder.get(R.id.progressbar);

                int id;
                if (type == 1) {
                    tvMoney.setText("－¥" + String.format("%.2f", data.getTotalMoney()));
                    if (data.getIconId().contains("img")) {
                        id = getResources().getIdentifier("" + data.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        id = getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE);
                    }

                } else {
                    tvMoney.setText("＋¥" + String.format("%.2f", data.getTotalMoney()));
                    if (data.getIconId().contains("img")) {
                        id = getResources().getIdentifier("" + data.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        id = getResources().getIdentifier("img_s" + data.getIconId(), "drawable", Config.PACKAGE);
                    }
                }
                ivIcon.setImageResource(id);


                double v1 = 0;
                try {
                    // Share of the period total as a whole percentage, e.g. 30 of 120 gives 25 and
                    // a quarter-filled bar. With totalMoney 0 the double division yields NaN or
                    // Infinity instead of throwing.
                    v1 = data.getTotalMoney() * 100D / totalMoney;
                    tvDetail.setText(data.getDetails());
                    progressbar.setProgress((int) v1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvTitle.setText(data.getTitle());

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the detail screen for this title over the same startTime to
                        // endTime range that produced the row.
                        RecordDetailsActivity3.startActivity(getActivity(), typeName, data.getTitle(), data.getTotalMoney() + "", type, startTime, endTime);
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);

        adapterColor = new CommonRecyAdapter<DetailModel>(getContext(), R.layout.list_record_item2, recordModles) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                View view = holder.get(R.id.view);
                TextView text = holder.get(R.id.tv_text);
                TextView tv_count = holder.get(R.id.tv_count);

                // Guards against the legend list being longer than the record list, as with the
                // one-item placeholder before the first load.
                if (position >= listData.size())
                    return;

                int p = position % (listData.size());

                try {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(16f);
                    if (position >= color.length) {
                        // Past the palette length the legend colour is read from the pie view so
                        // it matches the slice drawn there.
                        drawable.setColor(binding.pieView.getColors()[position]);
                    } else {
                        drawable.setColor(color[position]);
                    }

                    view.setBackground(drawable);
                    text.setText(recordModles.get(p).getTitle());
                    // Percentage of the period total, e.g. 45 of 180 gives 25, formatted by
                    // CountUtil before the percent sign.
                    tv_count.setText(CountUtil.getDecimalFormat("" + recordModles.get(p).getMoney() * 100.0 / totalMoney) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // With horizontal orientation the span count of 5 means five rows, so legend items fill a
        // column top to bottom before moving right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyView.setLayoutManager(gridLayoutManager);
        binding.recyView.setAdapter(adapterColor);
    }

    private void initView() {
        binding.llDate.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);

        // Placeholder with one zero-valued entry so the pie draws a single grey ring before any
        // load finishes.
        recordModles = new ArrayList<>();
        recordModles.add(new DetailModel("", 0, 0));

        int[] i = new int[1];
        i[0] = Color.parseColor("#F8F8F8");
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(recordModles, i, false);


    }

    private void setWeekData() {
        // Disposing the previous load stops its result from refreshing the screen after the user
        // has moved to another range.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Sets hour, minute and second to zero so the week is computed from the start of the
        // chosen day.
        calendarDay.set(calendarDay.get(Calendar.YEAR), calendarDay.get(Calendar.MONTH), calendarDay.get(Calendar.DATE), 0, 0, 0);

        binding.tvText2.setText(DateUtil.getWeekDayStr(calendarDay));

        List<String> weekDayList = DateUtil.getWeekDayList(calendarDay);
        startTime = DateUtil.getOneWeekDay(calendarDay.getTimeInMillis());
        // The int product 1000*60*60*24 is 86,400,000, which fits, and multiplying by 7L gives
        // 604,800,000 ms as a long: one week after startTime.
        endTime = startTime + (1000 * 60 * 60 * 24 * 7L);

        // Database reads run on the single scheduler, one load at a time in the order asked for,
        // so two loads never fill the shared lists at once. Views are touched only in onRefresh,
        // after the fields written here are set and onSuccess has fired. A failed load leaves the
        // screen as it was.
        Disposable subscribe = Single.create((SingleEmitter<String> emitter) -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();
            entityList.clear();

            maxMoney = 0;
            List<SumWeekBean> sumWeekBeans = DBRecordUtil.getTypeWeekSumMoney(typeName, startTime, endTime, type);

            Map<String, Float> moneyMap = new HashMap<>();
            for (SumWeekBean sumWeekBean : sumWeekBeans) {
                if (maxMoney < sumWeekBean.getTotalMoney()) {
                    maxMoney = (float) sumWeekBean.getTotalMoney();
                }
                moneyMap.put(sumWeekBean.getWeek(), (float) sumWeekBean.getTotalMoney());
            }

            int i = 0;
            // Every day of the week gets a point, with 0 where the query returned nothing; e.g.
            // records on two days give five zero points out of seven.
            for (String s : weekDayList) {
                if (moneyMap.containsKey(s)) {
                    entityList.add(new ChartEntity(s, moneyMap.get(s)));
                    entries.add(new Entry(i, moneyMap.get(s)));
                } else {
                    entries.add(new Entry(i, 0));
                    entityList.add(new ChartEntity(s, (float) 0));
                }
                i++;
            }

            // Fills sumAllBean, listData and recordModles for the same range before success is
            // signalled.
            getData(startTime, endTime);

            emitter.onSuccess("");
        })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {

                            try {
                                onRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> {
                        }
                );
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(subscribe);
    }

    private void setMonthData() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }

        int year = calendarMonth.get(Calendar.YEAR);
        int month = calendarMonth.get(Calendar.MONTH);
        // Calendar months are zero based, so March (2) is labelled "3月详情".
        binding.tvText2.setText((month + 1) + "月详情");
        Disposable subscribe = Single.create((SingleEmitter<String> emitter) -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();

            // Returns sums per month of the chosen year; unlike the week view, only months with
            // records become points.
            List<SumMonthBean> sumWeekBeans = DBRecordUtil.getTypeMonthSumMoney(typeName, year, type);

            Map<Integer, Float> moneyMap = new HashMap<>();
            int i = 0;
            maxMoney = 0;
            for (SumMonthBean sumWeekBean : sumWeekBeans) {
                if (maxMoney < sumWeekBean.getTotalMoney()) {
                    maxMoney = (float) sumWeekBean.getTotalMoney();
                }
                moneyMap.put(sumWeekBean.getMonth(), (float) sumWeekBean.getTotalMoney());
                entityList.add(new ChartEntity(sumWeekBean.getMonth() + "月", (float) sumWeekBean.getTotalMoney()));
                entries.add(new Entry(i, (float) sumWeekBean.getTotalMoney()));
                i++;
            }

            // Keeps the chart from receiving an empty label list when the year has no records.
            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity((month + 1) + "月", (float) 0));
            }

            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.set(year, month, 1, 0, 0, 0);
            endCalendar.set(year, month, 1, 0, 0, 0);
            // Range is the first of the month at midnight up to the first of the next month;
            // adding to December rolls into January of the next year.
            endCalendar.add(Calendar.MONTH, 1);
            startTime = startCalendar.getTimeInMillis();
            endTime = endCalendar.getTimeInMillis();

            getData(startTime, endTime);

            emitter.onSuccess("");
        })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {

                            try {
                                onRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> {
                        }
                );
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(subscribe);
    }

    private void setYearData() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        int year = calendarYear.get(Calendar.YEAR);
        binding.tvText2.setText(year + "年详情");
        Disposable subscribe = Single.create((SingleEmitter<List<SumYearBean>> emitter) -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();

            // Takes no year, so the chart shows one point per year found, while the pie and list
            // below cover only the chosen year.
            List<SumYearBean> sumWeekBeans = DBRecordUtil.getTyoeYearSumMoney(typeName, type);

            maxMoney = 0;
            int i = 0;
            for (SumYearBean sumWeekBean : sumWeekBeans) {
                if (maxMoney < sumWeekBean.getTotalMoney()) {
                    maxMoney = (float) sumWeekBean.getTotalMoney();
                }
                entityList.add(new ChartEntity(sumWeekBean.getYear() + "年", (float) sumWeekBean.getTotalMoney()));
                entries.add(new Entry(i, (float) sumWeekBean.getTotalMoney()));
                i++;
            }

            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity(year + "年", (float) 0));
            }

            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.set(year, 0, 1, 0, 0, 0);
            endCalendar.set(year, 0, 1, 0, 0, 0);
            // Range runs from January 1 of the chosen year to January 1 of the next.
            endCalendar.add(Calendar.YEAR, 1);
            startTime = startCalendar.getTimeInMillis();
            endTime = endCalendar.getTimeInMillis();

            getData(startTime, endTime);

            // The emitted list is not read by the consumer, which only calls onRefresh.
            emitter.onSuccess(sumWeekBeans);
        })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {

                            try {
                                onRefresh();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> {
                        }
                );
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Runs on the main thread after a load, copying fields the background step wrote into the
     * views in a fixed order: date label, totals, then pie, list, legend and line chart.
     */
    private void onRefresh() {
        if (clickItem == 1) {
            binding.tvDate.setText(DateUtil.getWeekDayTow(calendarDay));
        } else if (clickItem == 2) {
            binding.tvDate.setText(DateUtil.getDateToString(calendarMonth.getTimeInMillis(), DateUtil.pattern9));
        } else if (clickItem == 3) {
            binding.tvDate.setText(calendarYear.get(Calendar.YEAR) + "年");
        }
        if (sumAllBean != null) {
            // When sumAllBean is null, totalMoney keeps the value from the previous load.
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
                binding.tvMoney.setText("收入 ¥" + " 0.00");
            }
        }
        binding.pieView.setData2(recordModles, color, true);
        adapter.setData(listData);
        adapterColor.setData(recordModles);
        ChartHelper.setupExpenseChart(binding.lineChart, entries, entityList, maxMoney);
    }

    /**
     * Slices for the pie and legend; replaced with a new list on each load rather than cleared, so
     * adapters see it only through setData in onRefresh.
     */
    List<DetailModel> recordModles = new ArrayList<>();

    /**
     * Runs on the load's background thread. Loads the period total and per-title sums, then builds
     * one DetailModel per title and a details string per row.
     */
    private void getData(long startTime, long endTime) {
        LogUtil.i("chbbbb", "startTime: " + DateUtil.getDateToString(startTime, DateUtil.pattern1) + "  endTime: " + DateUtil.getDateToString(endTime, DateUtil.pattern1));
        sumAllBean = DBRecordUtil.getAllTypeBetweenSumMoney(typeName, startTime, endTime, type);
        listData = DBRecordUtil.getTypeTitleSumMoney(typeName, startTime, endTime, type);

        recordModles = new ArrayList<>();

        // With no records or no total, recordModles stays empty, so the pie and legend show
        // nothing for this range.
        if (!listData.isEmpty() && sumAllBean != null) {
            int i = 0;
            for (RecordModle recordModle : listData) {
                if (type == 1) {
                    // Example: 3 records totalling 30 out of 120 gives "消费3笔    占比25.00%".
                    recordModle.setDetails("消费" + recordModle.getSize() + "笔    占比" + String.format("%.2f", recordModle.getTotalMoney() * 100D / sumAllBean.getTotalMoney()) + "%");
                } else {
                    recordModle.setDetails("收入" + recordModle.getSize() + "笔    占比" + String.format("%.2f", recordModle.getTotalMoney() * 100D / sumAllBean.getTotalMoney()) + "%");
                }
                double p = recordModle.getTotalMoney();
                double q = sumAllBean.getTotalMoney();

                int[] color = this.color;
                int itemColor;
                if (i < color.length) {
                    itemColor = color[i];
                } else {
                    itemColor = Colors.randomColor();
                }
                // recordModles keeps query order; only listData is sorted after this loop.
                recordModles.add(new DetailModel(recordModle.getTitle(), recordModle.getSize(), recordModle.getTotalMoney()));
                i++;
            }
            // Sorts using RecordModle's own ordering.
            Collections.sort(listData);
        }
    }


    @Override
    public void onClick(View v) {

        VibratorUtil.instance().click();

        int id = v.getId();
        if (id == R.id.btn_left) {
            if (clickItem == 1) {
                // Lenient Calendar carries out-of-range days over, so the 3rd minus 7 becomes a
                // day near the end of the previous month.
                calendarDay.set(Calendar.DAY_OF_MONTH, calendarDay.get(Calendar.DAY_OF_MONTH) - 7);
                setWeekData();
            } else if (clickItem == 2) {
                // January minus one month rolls back to December of the previous year.
                calendarMonth.set(Calendar.MONTH, calendarMonth.get(Calendar.MONTH) - 1);
                setMonthData();
            } else if (clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) - 1);
                setYearData();
            }
        } else if (id == R.id.btn_right) {
            if (clickItem == 1) {
                calendarDay.set(Calendar.DAY_OF_MONTH, calendarDay.get(Calendar.DAY_OF_MONTH) + 7);
                setWeekData();
            } else if (clickItem == 2) {
                calendarMonth.set(Calendar.MONTH, calendarMonth.get(Calendar.MONTH) + 1);
                setMonthData();
            } else if (clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) + 1);
                setYearData();
            }
        } else if (id == R.id.ll_date) {
            // Picker opens in the current mode (0 week, 1 month, 2 year) and the selected Calendar
            // replaces the one for that mode before reloading.
            PopWindowUtil.showWheelTime2(getActivity(), v, clickItem - 1, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (clickItem == 1) {
                        calendarDay = (Calendar) data;
                        setWeekData();
                    } else if (clickItem == 2) {
                        calendarMonth = (Calendar) data;
                        setMonthData();
                    } else if (clickItem == 3) {
                        calendarYear = (Calendar) data;
                        setYearData();
                    }
                }
            });
        }
    }


    //用户更新数据成功后回刷界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Matches when the code is "updata" or any substring of it; any mode other than week or
        // month reloads as year.
        if ("updata".contains(eventBusInfo.getCode())) {
            if (clickItem == 1) {
                setWeekData();
            } else if (clickItem == 2) {
                setMonthData();
            } else {
                setYearData();
            }
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistered here, paired with the register in onCreateViewLazy, so events stop
            // reaching a destroyed fragment.
            EventBus.getDefault().unregister(this);
        }
        // Dropping the binding lets the view tree be collected.
        binding = null;
        super.onDestroy();
    }
}
