/*
 * Shows an expense or income breakdown for a chosen week, month or year. Each loader reads totals
 * from the record database on the RxJava single-thread scheduler, then fills a trend line chart, a
 * pie chart with a color legend grid, and a per-title list with share bars on the main thread. The
 * shared fields (listData, recordModles, sumAllBean, entries, entityList, maxMoney, startTime,
 * endTime) are written by the background task, partly through getData, and are read by onRefresh
 * after success. Setup runs initView, then initData, then the loader picked by clickItem. The
 * arrows, the date picker and EventBus messages move a calendar and rerun the loader.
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
import io.reactivex.SingleOnSubscribe;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the arguments "type" and "position"; it handles clicks on its own arrow buttons and date
 * row.
 */
public class RecordDetailsFragment extends LazyFragment implements View.OnClickListener {
    private FragmentZhichuDetailsBinding binding;

    private CommonAdapter<RecordModle> adapter;
    private CommonRecyAdapter<DetailModel> adapterColor;
    List<DetailModel> recordModles = new ArrayList<>();
    private int type;
    /**
     * Period mode: 1 is week, 2 is month, 3 is year; initData overwrites this default before the
     * first load.
     */
    private int clickItem = 2;
    private List<RecordModle> listData;
    private Calendar calendarDay;
    private Calendar calendarMonth;
    private Calendar calendarYear;
    private long startTime;
    private long endTime;

    /**
     * Denominator for every share shown by both adapters; onRefresh sets it from sumAllBean.
     */
    private double totalMoney = 0;
    private SumAllBean sumAllBean;
    private List<ChartEntity> entityList;//曲线数据
    private List<Entry> entries;//曲线数据
    private float maxMoney;

    /**
     * Palette of 28 colors indexed by position in recordModles; the pie and the legend both index
     * it the same way, so entry i gets matching colors in both.
     */
    private int[] color = new int[]{Color.parseColor("#FF9B73"), Color.parseColor("#FFD36E"), Color.parseColor("#83C9AE"),
            Color.parseColor("#B7A5D8"), Color.parseColor("#FFB56B"), Color.parseColor("#83BDE3"),
            Color.parseColor("#F6AFC0"), Color.parseColor("#A9CB78"), Color.parseColor("#CDA77B"),
            Color.parseColor("#FF8F8F"), Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"),
            Color.parseColor("#7daeff"), Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"),
            Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"), Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0")};
    private NumberFormat mPercentFormat;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = FragmentZhichuDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView must run first: it creates the placeholder recordModles list that initData
        // hands to the legend adapter.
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

    private void initData() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key; type 1 renders as expense (minus sign, 支出
        // labels) and any other value as income.
        type = arguments.getInt("type");
        // Position 0, 1 and 2 map to week, month and year.
        clickItem = arguments.getInt("position") + 1;//点击位置

        entityList = new ArrayList<>();
        entries = new ArrayList<>();
        listData = new ArrayList<>();
        calendarDay = Calendar.getInstance();
        calendarMonth = Calendar.getInstance();
        calendarYear = Calendar.getInstance();

        // Built over the empty initial listData; getData later replaces that field, so onRefresh
        // has to push the new list through setData.
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {

            @Override
            public void bindData(int i, ViewHolder viewHolder, final RecordModle recordModle) {
                ImageView iv_icon = viewHolder.get(R.id.iv_icon);
                TextView tv_item_title = viewHolder.get(R.id.tv_item_title);
                TextView tv_item_desc = viewHolder.get(R.id.tv_item_desc);
                TextView tv_money = viewHolder.get(R.id.tv_money);
                RelativeLayout ll_view = viewHolder.get(R.id.ll_view);

                ProgressBar progressbar = viewHolder.get(R.id.progressbar);

                int drawableResourceId = 0;
                if (type == 1) {
                    tv_money.setText("－¥" + String.format("%.2f", recordModle.getTotalMoney()));
                    // An icon id already containing "img" is used as a drawable name directly;
                    // otherwise it gets the "img_" prefix for expenses and "img_s" for income.
                    if (recordModle.getIconId().contains("img")) {
                        drawableResourceId = getResources().getIdentifier(recordModle.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        drawableResourceId = getResources().getIdentifier("img_" + recordModle.getIconId(), "drawable", Config.PACKAGE);
                    }
                } else {
                    tv_money.setText("＋¥" + String.format("%.2f", recordModle.getTotalMoney()));
                    if (recordModle.getIconId().contains("img")) {
                        drawableResourceId = getResources().getIdentifier(recordModle.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        drawableResourceId = getResources().getIdentifier("img_s" + recordModle.getIconId(), "drawable", Config.PACKAGE);
                    }
                }
                iv_icon.setImageResource(drawableResourceId);
                try {
                    //费额所占的比例（%）
                    double ratio = recordModle.getTotalMoney() * 100 / totalMoney;
                    tv_item_desc.setText(recordModle.getDetails());
                    progressbar.setProgress((int) ratio);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_item_title.setText(recordModle.getTitle());

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Passes the current startTime and endTime so the detail screen works on
                        // the same range as this page.
                        RecordDetailsActivity.startActivity(getActivity(), recordModle.getTitle(),
                                recordModle.getTotalMoney() + "", type, startTime, endTime);
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);

        adapterColor = new CommonRecyAdapter<DetailModel>(getContext(), R.layout.list_record_item2, recordModles) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, final int i) {
                View view = viewHolder.get(R.id.view);
                TextView tv_text = viewHolder.get(R.id.tv_text);
                TextView tv_count = viewHolder.get(R.id.tv_count);
                // Binding reads the fields listData and recordModles as they are at bind time, not
                // the list the adapter was built with.
                if (i < listData.size()) {
                    final int j = i % listData.size();
                    try {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(16);
                        // The first 28 entries use the palette; later ones take the pie view's own
                        // color at that index.
                        if (i >= color.length) {
                            gradientDrawable.setColor(binding.pieView.getColors()[i]);
                        } else {
                            gradientDrawable.setColor(color[i]);
                        }

                        view.setBackground(gradientDrawable);
                        tv_text.setText(recordModles.get(j).getTitle());
                        // For example, 50 out of 200 gives 25.0, which CountUtil formats before
                        // the percent sign.
                        double money = recordModles.get(j).getMoney() * 100 / totalMoney;
                        tv_count.setText(CountUtil.getDecimalFormat(money + "") + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // A horizontal GridLayoutManager with span 5 lays items in 5 rows and scrolls sideways, so
        // 12 entries fill 3 columns (5, 5, 2).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);//grid:网格
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);//设置方向横向滑动
        binding.recyView.setLayoutManager(gridLayoutManager);
        binding.recyView.setAdapter(adapterColor);
    }

    private void initView() {
        binding.topView1.setVisibility(View.VISIBLE);
        binding.topView2.setVisibility(View.GONE);

        binding.llDate.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);//设置百分数精确度0即保留0位小数
        mPercentFormat.setMinimumFractionDigits(1);

        recordModles = new ArrayList<>();
        // A single zero-valued placeholder lets the pie draw in the light grey color2 until the
        // first load replaces its data.
        recordModles.add(new DetailModel("", 0, 0));
        int[] color2 = new int[]{Color.parseColor("#F8F8F8")};
        binding.pieView.setArcIntervalAngle(0); // 设置扇形之间的夹角
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(recordModles, color2, false);//设置临时颜色为color2
    }


    /**
     * 设置时间轴为周的
     */
    private void setWeekData() {
        // Resets hour, minute and second so the week start derived from this day lands at
        // midnight.
        calendarDay.set(calendarDay.get(Calendar.YEAR), calendarDay.get(Calendar.MONTH), calendarDay.get(Calendar.DATE), 0, 0, 0);
        binding.tvText2.setText(DateUtil.getWeekDayStr(calendarDay));

        List<String> weekDayList = DateUtil.getWeekDayList(calendarDay);
        startTime = DateUtil.getOneWeekDay(calendarDay.getTimeInMillis());
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms; that fits in an int, so the product does not
        // overflow before it is added to the long.
        endTime = startTime + 7 * 24 * 60 * 60 * 1000;

        Disposable disposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();
            maxMoney = 0;
            List<SumWeekBean> sumWeekBeans = DBRecordUtil.getWeekSumMoney(startTime, endTime, type);
            // Keyed by the week label so each day of weekDayList gets a point, with zero for days
            // that have no rows; the x index follows weekDayList order.
            HashMap<String, Float> hashMap = new HashMap<>();
            for (SumWeekBean bean : sumWeekBeans) {
                if (maxMoney < bean.getTotalMoney()) {
                    maxMoney = (float) bean.getTotalMoney();
                }
                hashMap.put(bean.getWeek(), (float) bean.getTotalMoney());
            }
            int i = 0;
            for (String item : weekDayList) {
                if (hashMap.containsKey(item)) {
                    entityList.add(new ChartEntity(item, hashMap.get(item)));
                    entries.add(new Entry(i, hashMap.get(item)));
                } else {
                    entries.add(new Entry(i, 0));
                    entityList.add(new ChartEntity(item, 0f));
                }
                i++;
            }
            // Runs inside the same background task, so the list, pie and total are ready together
            // with the curve before onRefresh runs.
            getData(startTime, endTime);
            emitter.onSuccess("");

        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    try {
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                });

        // The holder is replaced on every reload, so only the latest request is kept in it. Loads
        // run one at a time on the single scheduler, so two never fill the shared lists at once.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置时间轴为月的
     */
    private void setMonthData() {
        final int year = calendarMonth.get(Calendar.YEAR);
        final int month = calendarMonth.get(Calendar.MONTH);
        binding.tvText2.setText((month + 1) + "月详情");

        Disposable disposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();
            // The curve shows one point per month row returned for the whole year, in query order,
            // while the list and pie cover only the selected month.
            List<SumMonthBean> sumYearBeans = DBRecordUtil.getMonthSumMoney(year, type);
            HashMap<Object, Float> yearSumMoneyMap = new HashMap<>();
            maxMoney = 0;
            int k = 0;
            for (SumMonthBean bean : sumYearBeans) {
                if (maxMoney < bean.getTotalMoney()) {
                    maxMoney = (float) bean.getTotalMoney();
                }
                yearSumMoneyMap.put(bean.getMonth(), (float) bean.getTotalMoney());
                entityList.add(new ChartEntity(bean.getMonth() + "月", (float) bean.getTotalMoney()));
                entries.add(new Entry(k, (float) bean.getTotalMoney()));
                LogUtil.d("chb1111", "--月详情-getTotalMoney-" + bean.getTotalMoney());
                k++;
            }
            // With no rows, one zero-valued label for the selected month is added so the chart has
            // a category; entries stays empty.
            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity((month + 1) + "月", 0f));
            }
            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();
            cal.set(year, month, 1, 0, 0, 0);
            cal1.set(year, month, 1, 0, 0, 0);
            // Calendar.add rolls over years, so month 11 plus one becomes month 0 of the next
            // year; endTime is the first instant of the following month.
            cal1.add(Calendar.MONTH, 1);
            startTime = cal.getTimeInMillis();
            endTime = cal1.getTimeInMillis();
            getData(startTime, endTime);
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    try {
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                });

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置时间轴为年的
     */
    private void setYearData() {
        final int year = calendarYear.get(Calendar.YEAR);
        binding.tvText2.setText(year + "年详情");

        Disposable disposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            entityList = new ArrayList<>();
            entries = new ArrayList<>();
            // The curve lists every year the query returns, independent of the selected year; only
            // the list and pie use the selected year's range.
            List<SumYearBean> sumYearBeans = DBRecordUtil.getYearSumMoney(type);
            maxMoney = 0;
            int k = 0;
            for (SumYearBean bean : sumYearBeans) {
                if (maxMoney < bean.getTotalMoney()) {
                    maxMoney = (float) bean.getTotalMoney();
                }
                entityList.add(new ChartEntity(bean.getYear() + "年", (float) bean.getTotalMoney()));
                entries.add(new Entry(k, (float) bean.getTotalMoney()));
                k++;
            }
            if (entityList.isEmpty()) {
                entityList.add(new ChartEntity(year + "年", 0f));
            }
            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();
            cal.set(year, 0, 1, 0, 0, 0);
            cal1.set(year, 0, 1, 0, 0, 0);
            // The range runs from the start of the selected year to the start of the next one.
            cal1.add(Calendar.YEAR, 1);
            startTime = cal.getTimeInMillis();
            endTime = cal1.getTimeInMillis();
            getData(startTime, endTime);
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    try {
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                });

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }


    private void onRefresh() {
        // The date label is rebuilt from the calendar of the current mode, since the arrows and
        // the picker change only that calendar.
        if (clickItem == 1) {
            binding.tvDate.setText(DateUtil.getWeekDayTow(calendarDay));
        } else if (clickItem == 2) {
            binding.tvDate.setText(DateUtil.getDateToString(calendarMonth.getTimeInMillis(), DateUtil.pattern9));
        } else if (clickItem == 3) {
            binding.tvDate.setText(calendarYear.get(Calendar.YEAR) + "年");
        }
        if (sumAllBean != null) {
            binding.tvTotalMoney.setText("￥ " + String.format("%.2f", Double.valueOf(sumAllBean.getTotalMoney())));
            // Must be set before the adapters are refreshed below, because their binding divides
            // by totalMoney; without sumAllBean it keeps its last value.
            totalMoney = sumAllBean.getTotalMoney();
            if (type == 1) {
                binding.tvTypename.setText("支出趋势");
                binding.tvDateTypename.setText("消费占比");
                binding.tvMoney.setText("支出 ¥" + String.format("%.2f", Double.valueOf(totalMoney)));
            } else {
                binding.tvTypename.setText("收入趋势");
                binding.tvDateTypename.setText("收入占比");
                binding.tvMoney.setText("收入 ¥" + String.format("%.2f", Double.valueOf(totalMoney)));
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
        LogUtil.d("chb1111", "---maxMoney-" + maxMoney);
        adapter.setData(listData);  //列表数据
        // Swaps the grey placeholder for the real palette using the recordModles list just built
        // by getData.
        binding.pieView.setData2(recordModles, color, true);
        adapterColor.setData(recordModles);//recordModles改变了，数据展示，要同步到Adapter数据源哦
        // maxMoney is the largest total found by the last loader, used as the chart's upper
        // reference.
        ChartHelper.setupExpenseChart(binding.lineChart, entries, entityList, maxMoney);
    }

    /**
     * Called on the background scheduler. It replaces sumAllBean, listData and recordModles with
     * fresh objects instead of mutating the old ones, which is why onRefresh re-sends them to the
     * views.
     */
    private void getData(long startTime, long endTime) {
        LogUtil.i("chbbbb", "startTime: " + DateUtil.getDateToString(startTime, DateUtil.pattern1)
                + "  endTime: " + DateUtil.getDateToString(endTime, DateUtil.pattern1));
        sumAllBean = DBRecordUtil.getAllBetweenSumMoney(startTime, endTime, type);

        listData = DBRecordUtil.getTitleSumMoney(startTime, endTime, type);

        recordModles = new ArrayList<>();
        // An empty list or a missing sum leaves recordModles empty, so the pie and the legend show
        // nothing for that range.
        if (!listData.isEmpty() && sumAllBean != null) {
            int i = 0;
            for (RecordModle recordModle : listData) {
                double perentage = 0;
                if (type == 1) {
                    // Builds the item's detail text, e.g. 4 records totalling 25 out of 200 read
                    // as 4笔 with a share of 12.50%.
                    recordModle.setDetails("消费" + recordModle.getSize() + "笔    占比"
                            + String.format("%.2f", recordModle.getTotalMoney() * 100 / sumAllBean.getTotalMoney()) + "%");
                } else {
                    recordModle.setDetails("收入" + recordModle.getSize() + "笔    占比"
                            + String.format("%.2f", recordModle.getTotalMoney() * 100 / sumAllBean.getTotalMoney()) + "%");
                }
                perentage = recordModle.getTotalMoney() / sumAllBean.getTotalMoney();
                int col = 0;
                if (i < color.length) {
                    col = color[i];
                } else {
                    col = Colors.randomColor();
                }
                recordModles.add(new DetailModel(recordModle.getTitle(), recordModle.getSize(), recordModle.getTotalMoney()));
                i++;
            }
            // The sort happens after recordModles is filled, so the pie and the legend keep the
            // query order while the list uses RecordModle's natural ordering.
            Collections.sort(listData);//升序 排序好
        }
    }


    @Override
    public void onClick(View v) {
        // The vibration feedback fires for every click, before the view id is checked.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.btn_left) {
            if (clickItem == 1) {
                // Calendar is lenient by default, so day 3 minus 7 becomes day -4 and normalizes
                // into the last days of the previous month.
                calendarDay.set(Calendar.DATE, calendarDay.get(Calendar.DATE) - 7);
                setWeekData();
            } else if (clickItem == 2) {
                // Month 0 minus 1 normalizes to month 11 of the previous year; the plus-one case
                // rolls forward the same way.
                calendarMonth.set(Calendar.MONTH, calendarMonth.get(Calendar.MONTH) - 1);
                setMonthData();
            } else if (clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) - 1);
                setYearData();
            }
        } else if (id == R.id.btn_right) {
            if (clickItem == 1) {
                calendarDay.set(Calendar.DATE, calendarDay.get(Calendar.DATE) + 7);
                setWeekData();
            } else if (clickItem == 2) {
                calendarMonth.set(Calendar.MONTH, calendarMonth.get(Calendar.MONTH) + 1);
                setMonthData();
            } else if (clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) + 1);
                setYearData();
            }
        } else if (id == R.id.ll_date) {
            // The picker gets the mode index clickItem - 1 (0 week, 1 month, 2 year); the Calendar
            // it returns replaces the current mode's calendar before the reload.
            PopWindowUtil.showWheelTime2(getActivity(), v, clickItem - 1, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    if (clickItem == 1) {
                        calendarDay = (Calendar) object;
                        setWeekData();
                    } else if (clickItem == 2) {
                        calendarMonth = (Calendar) object;
                        setMonthData();
                    } else if (clickItem == 3) {
                        calendarYear = (Calendar) object;
                        setYearData();
                    }
                }
            });
        }
    }

    /**
     * Delivered on the main thread, so the loader starts there just as it does from a click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo message) {
        // A substring test: any code contained in "updata", such as "updata" itself or "up",
        // triggers a reload of the current mode.
        if ("updata".contains(message.getCode())) {
            if (clickItem == 1) {
                setWeekData();
            } else if (clickItem == 2) {
                setMonthData();
            } else if (clickItem == 3) {
                setYearData();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateViewLazy so the bus stops delivering events to
        // this fragment.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Dropped after unregistering, so no later event handled by this fragment reaches the
        // views through it.
        binding = null;
        super.onDestroy();
    }
}
