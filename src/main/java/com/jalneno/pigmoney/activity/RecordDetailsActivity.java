/*
 * Shows the records of one title in a start-to-end time range and record type, all taken from the
 * launch Intent, as a paged list grouped under per-key totals. onCreate inflates the binding, then
 * initView reads the extras and fills the header, initData builds the list adapter from the title,
 * and getData queries on an IO thread and updates views on the main thread. The first load (page
 * 0) reads every matching record to build the grouping map and the overall sum, and every load
 * appends one page of 15 rows to listData. Load-more gestures and "updata" events call getData
 * again; the event first resets page so everything is rebuilt.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hb.refresh.RefreshLoadMoreLayout;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.AdapterUtil;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityMxDetailsBinding;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDetailsActivity extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {
    private ActivityMxDetailsBinding binding;
    private AdapterUtil util;
    /**
     * Accumulates every page fetched since the last reset to page 0; the adapter is always handed
     * this whole list, not only the newest page.
     */
    private List<RecordSingleModel> listData = new ArrayList<>();
    /**
     * Keyed by each record's getTime() value, with one RecordBean per key holding separate pay and
     * income sums; it is built only on the page 0 load and reused for later pages.
     */
    private HashMap<String, RecordBean> hashMap;
    /**
     * Index of the next page to fetch; getData uses it for the query offset and then increments
     * it.
     */
    private int page = 0;
    private int pageSize = 15;
    private String title, money;
    private int type;
    private long startTime, endTime;
    /**
     * Sum of getMoney() over all matching records, not just the loaded pages; after the first load
     * it replaces the money text passed in the Intent.
     */
    private double dMoney;

    /**
     * Packs the arguments as extras under the keys initView reads back; type 1 labels the header
     * as expense, any other value as income.
     */
    public static void startActivity(Context context, String name, String money, int type, long startTime, long endTime) {
        Intent intent = new Intent(context, RecordDetailsActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityMxDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        money = getIntent().getStringExtra("money");
        // Missing extras fall back to type 1 and to 0 for both times.
        type = getIntent().getIntExtra("type", 1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Pull-to-refresh is disabled, so only load-more gestures reach this activity, through
        // onLoadMore.
        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
        binding.tvTitle.setText(title);
        if (type == 1) {
            binding.tvDesc.setText("总支出");
            binding.tvMoney.setText("¥" + money);
        } else {
            binding.tvDesc.setText("总收入");
            binding.tvMoney.setText("¥" + money);
        }
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        util = new AdapterUtil();
        // title is set in initView, which is why onCreate must call initView before initData; the
        // 4 is passed to AdapterUtil as is.
        util.setAdapter(mContext, binding.listItem, title, 4);
    }

    private void getData() {
        Disposable disposable = Single.create((SingleOnSubscribe<List<RecordSingleModel>>) emitter -> {
            // Only the first page rebuilds the grouping map and total from the full result of
            // findAllBetweenTime; later pages reuse them unchanged.
            if (page == 0) {
                listData = new ArrayList<>();
                hashMap = new HashMap<>();
                List<RecordSingleModel> read = DBRecordUtil.findAllBetweenTime(title, startTime, endTime, type);
                dMoney = 0;
                for (RecordSingleModel s : read) {
                    RecordBean bean;
                    LogUtil.d("ccc", "--model.getTime()--" + s.getTime());
                    if (hashMap.containsKey(s.getTime())) {
                        bean = hashMap.get(s.getTime());
                    } else {
                        bean = new RecordBean(s.getTime(), s.getWeek(), 0, 0);
                        hashMap.put(s.getTime(), bean);
                    }
                    // Record types 1 and 3 count as pay and every other type as income, while
                    // dMoney adds both. For example, two records sharing one getTime() value, a
                    // type 1 of 20 and a type 2 of 5, give one bean with pay 20 and income 5 and
                    // add 25 to dMoney.
                    if (s.getRecordType() == 1 || s.getRecordType() == 3) {
                        bean.setPayMoney(bean.getPayMoney() + s.getMoney());
                    } else {
                        bean.setInMoney(bean.getInMoney() + s.getMoney());
                    }
                    dMoney += s.getMoney();
                }
            }
            // Limit is pageSize and offset is pageSize * page, so with page 2 this reads rows 30
            // to 44; page is incremented only after the query.
            List<RecordSingleModel> data = DBRecordUtil.findBetweenTime(title, startTime, endTime, type, pageSize, pageSize * page);
            page++;
            listData.addAll(data);
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordModels -> {
                    try {
                        // Visibility depends on the accumulated listData, so an empty later page
                        // keeps the list shown; the empty view rlView appears only when nothing
                        // has been loaded at all.
                        if (!listData.isEmpty()) {
                            LogUtil.i("chb222", "--主线程更新UI-----");
                            binding.rlView.setVisibility(View.GONE);
                            binding.listItem.setVisibility(View.VISIBLE);
                            util.setData(listData, hashMap);
                        } else {
                            binding.rlView.setVisibility(View.VISIBLE);
                            binding.listItem.setVisibility(View.GONE);
                        }
                        // Ends the load-more animation whether or not any rows came back.
                        binding.refresh.stopLoadMore();
                        binding.tvMoney.setText("¥" + String.format("%.2f", dMoney));
                    } catch (Exception e) {
                        LogUtil.i("chb222", "--主线程更新UI--Exception---" + e.toString());
                        e.printStackTrace();
                    }
                }, throwable -> {
                });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Any event whose code is contained in the string "updata" resets page so the next getData
        // reloads totals, grouping and the list from the first page.
        if ("updata".contains(event.getCode())) {
            page = 0;
            getData();
        }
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
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Fetches the page at the current page index and appends it to the rows already shown.
        getData();
    }
}
