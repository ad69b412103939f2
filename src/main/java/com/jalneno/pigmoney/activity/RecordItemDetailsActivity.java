/*
 * Shows every record of one bookkeeping type, either across all time in pages of 15 or for a
 * single chosen month, with total spending, total income, their difference and per-day sums.
 * onLoadMore does the work: it queries the database on an io thread, fills the shared fields
 * listData, hashMap, totalPay and totalIncome, then renders them on the main thread. The text of
 * tvTime selects the mode, so the calendar button and the "updata" event handler reset page,
 * listData or calendar before calling onLoadMore again. The EventBus registration made in onCreate
 * is removed in onDestroy.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.hb.refresh.RefreshLoadMoreLayout;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.AdapterUtil;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityRecordDetailsBinding;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 以某一个类型为科目的记账
 */
public class RecordItemDetailsActivity extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {

    private ActivityRecordDetailsBinding binding;
    private String typeName;
    private List<NewIconModel> typeModels = new ArrayList<>();
    private Calendar calendar;
    private AdapterUtil util;
    /**
     * Rows shown in the list. In all-time mode each page is appended to it; in month mode each
     * query replaces it.
     */
    private List<RecordSingleModel> listData = new ArrayList<>();
    /**
     * Per-day totals keyed by the record's time string, passed to the adapter together with
     * listData. It is rebuilt on the first all-time page and on every month query.
     */
    private HashMap<String,RecordBean> hashMap;
    private boolean isLoad = false;

    private double totalPay = 0;//总支出
    private double totalIncome = 0;//总收入
    /**
     * Zero-based page index for all-time mode. The query offset is pageSize * page, so page 2 with
     * pageSize 15 skips 30 rows.
     */
    private int page = 0;
    private int pageSize = 15;

    /**
     * The type name travels in the "typeName" extra, which initView reads back.
     */
    public static void startActivity(Context context, String name) {
        Intent intent = new Intent(context, RecordItemDetailsActivity.class);
        intent.putExtra("typeName", name);
        context.startActivity(intent);
    }

    /**
     * 布局控件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // 注册 EventBus
        EventBus.getDefault().register(this);
        binding = ActivityRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run first because it sets typeName, which initData passes to the adapter
        // and onLoadMore queries; the final onLoadMore call loads the first batch.
        initView();
        initData();
        onLoadMore();
    }

    @Override
    protected void initView() {
        typeName = getIntent().getStringExtra("typeName");
        // Only the first matching icon model is used, both for the header icon and for the
        // btn_view screen.
        typeModels = NewIconDBUtil.queryName(typeName, 3);
        if (!typeModels.isEmpty()) {
            // Resolves the icon name stored on the model to a drawable resource id within
            // Config.PACKAGE.
            int uid = mContext.getResources().getIdentifier(typeModels.get(0).getIconId(), "drawable", Config.PACKAGE);
            Drawable id = mContext.getResources().getDrawable(uid);
            binding.ivIcon.setImageDrawable(id);
        }
        binding.tvName.setText(typeName);
        binding.cancel.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
        binding.btnRili.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        // Only load-more is enabled, and the layout reports it through this class's onLoadMore
        // callback.
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
        util = new AdapterUtil();
        calendar = Calendar.getInstance();
        util.setAdapter(mContext, binding.listItem, typeName, 2);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        Disposable disposable = Single.create(new SingleOnSubscribe<List<RecordSingleModel>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<RecordSingleModel>> emitter) throws Exception {

                        List<RecordSingleModel> list = new ArrayList<>();
                        // The label chooses the mode: "全部" means all-time paging, and any other
                        // text means the month held in calendar.
                        if("全部".equals(binding.tvTime.getText())){
                            // All-time totals are computed once, from the full unpaged
                            // findTypeName result. The header sums and per-day sums therefore
                            // cover every record, even while the list shows only the pages loaded
                            // so far.
                            if (page == 0) {
                                //第一次请求
                                //在这里进行一次汇总获取总支出收入
                                hashMap = new HashMap<>();
                                //先进行数据请求
                                listData = new ArrayList<>();
                                List<RecordSingleModel> onelist = DBRecordUtil.findTypeName(typeName);
                                totalPay = 0;
                                totalIncome = 0;
                                for (RecordSingleModel item : onelist) {
                                    RecordBean bean;
                                    if (hashMap.containsKey(item.getTime())) {
                                        bean = hashMap.get(item.getTime());
                                    } else {
                                        bean = new RecordBean(item.getTime(), item.getWeek(), 0, 0);
                                        hashMap.put(item.getTime(), bean);
                                    }
                                    // Record types 1 and 3 count as spending, and every other type
                                    // counts as income. For example, a type 1 record of 12.50 and
                                    // a type 2 record of 100 on the same day give that day's bean
                                    // pay 12.50 and income 100, and the header shows a net of
                                    // 87.50.
                                    if (item.getRecordType() == 1 || item.getRecordType() == 3) {
                                        bean.setPayMoney(bean.getPayMoney() + item.getMoney());
                                        totalPay = totalPay + item.getMoney();
                                    } else {
                                        totalIncome = totalIncome + item.getMoney();
                                        bean.setInMoney(bean.getInMoney() + item.getMoney());
                                    }
                                }
                            }
                            // Fetches up to 15 rows at offset pageSize * page and appends them.
                            // page advances only after the append.
                            list = DBRecordUtil.findTypeNameAllTime(typeName, pageSize, pageSize * page);
                            listData.addAll(list);
                            page++;
                        }else{
                            hashMap = new HashMap<>();
                            // Calendar.MONTH is zero-based, hence the + 1.
                            list = DBRecordUtil.findTypeNameTime(typeName, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                            // Month mode replaces the list and recomputes all totals from this one
                            // result, with no paging.
                            listData = list;
                            totalPay = 0;
                            totalIncome = 0;
                            for (RecordSingleModel item : list) {
                                RecordBean bean;
                                if (hashMap.containsKey(item.getTime())) {
                                    bean = hashMap.get(item.getTime());
                                } else {
                                    bean = new RecordBean(item.getTime(), item.getWeek(), 0, 0);
                                    hashMap.put(item.getTime(), bean);
                                }
                                if (item.getRecordType() == 1 || item.getRecordType() == 3) {
                                    bean.setPayMoney(bean.getPayMoney() + item.getMoney());
                                    totalPay = totalPay + item.getMoney();
                                } else {
                                    totalIncome = totalIncome + item.getMoney();
                                    bean.setInMoney(bean.getInMoney() + item.getMoney());
                                }
                            }
                        }
                        // The consumer renders from the listData and hashMap fields, not from this
                        // emitted list.
                        emitter.onSuccess(list);
                    }
                })
                .subscribeOn(Schedulers.io())// 决定subscribe方法（subscribe中的代码块）将要执行的线程
                .observeOn(AndroidSchedulers.mainThread()) // 在UI线程执行
                .subscribe(new Consumer<List<RecordSingleModel>>() {
                    @Override
                    public void accept(List<RecordSingleModel> strings) {
                        try {
                            binding.refresh.stopLoadMore();
                            binding.tvPayMoney.setText("¥ " + String.format("%.2f", totalPay));
                            binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", totalIncome));
                            binding.tvTotalMoney.setText("¥ " + String.format("%.2f", totalIncome - totalPay));
                            // The count is the size of listData, so in all-time mode it counts the
                            // rows loaded so far.
                            binding.tvNum.setText("数量： " + listData.size());
                            // An empty list shows the placeholder rlView in place of the list.
                            if (!listData.isEmpty()) {
                                binding.rlView.setVisibility(View.GONE);
                                binding.listItem.setVisibility(View.VISIBLE);
                                util.setData(listData, hashMap);
                            }else{
                                binding.rlView.setVisibility(View.VISIBLE);
                                binding.listItem.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        // 它会返回一个Disposable，它允许你在生命周期结束时把它给处理掉。
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable); // 用于管理订阅并负责取消订阅，避免内存泄露
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            RecordTypeNameDtailsActivity.startActivity(this, typeName);
        } else if (id == R.id.btn_view) {
            // When the type lookup found no icon model, the click does nothing.
            if(typeModels.isEmpty()){
                return;
            }
            RecordDataActivity.startActivity(this, typeModels.get(0));
        } else if (id == R.id.btn_rili) {
            // The button toggles modes. From all-time it opens a month picker; the chosen Calendar
            // replaces calendar and its formatted date replaces "全部" in tvTime, so the following
            // onLoadMore takes the month branch.
            if("全部".equals(binding.tvTime.getText())){
                PopWindowUtil.showWheelTime2(this, binding.btnRili, 1, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        calendar = (Calendar) object;
                        binding.tvTime.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
                        onLoadMore();
                    }
                });
            }else{
                // Leaving month mode clears the list, resets calendar and page, and restores "全部"
                // before reloading, so paging restarts at offset 0.
                listData = new ArrayList<>();
                calendar = Calendar.getInstance();
                binding.tvTime.setText("全部");
                page = 0;
                onLoadMore();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Reacts to codes contained in "updata", such as the one posted by
        // RecordItemDetailsActivity2 after a deletion. In all-time mode the list is cleared and
        // reloaded from the first page; in month mode the same month is queried again.
        if ("updata".contains(info.getCode())) {
            if("全部".equals(binding.tvTime.getText())){
                page = 0;
                listData = new ArrayList<>();
                calendar = Calendar.getInstance();
            }
            onLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
