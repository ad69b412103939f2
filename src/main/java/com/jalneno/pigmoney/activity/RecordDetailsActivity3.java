/*
 * Shows the records matching a typeName, a title, a start-to-end time range and a record type, all
 * from the launch Intent, as a paged list grouped under per-key totals. initView reads the six
 * extras and fills the header, initData configures the load-more layout and the adapter, and
 * getData then queries on an IO thread and updates views on the main thread. The page 0 load reads
 * all matching records to group them by getTime() value and total their money, and every load
 * appends one page of 15 rows to listData. Load-more gestures fetch the next page, and an "updata"
 * event resets page so everything is rebuilt.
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

public class RecordDetailsActivity3 extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {
    private ActivityMxDetailsBinding binding;
    private AdapterUtil util;
    /**
     * Holds every page fetched since the last reset to page 0; the adapter always receives the
     * whole list.
     */
    private List<RecordSingleModel> listData = new ArrayList<>();
    /**
     * One RecordBean per getTime() value with separate pay and income sums, built only on the page
     * 0 load.
     */
    private HashMap<String, RecordBean> hashMap;
    /**
     * Index of the next page; used for the query offset and incremented after each fetch.
     */
    private int page = 0;
    private int pageSize = 15;
    private String typeName, title, money;
    private int type;
    private long startTime, endTime;
    /**
     * Total of getMoney() over all matching records, not just the loaded pages.
     */
    private double dMoney;

    /**
     * typeName and title are both passed to each query; type 1 makes the header read as expense,
     * any other value as income.
     */
    public static void startActivity(Context context, String typeName, String title, String money, int type, long startTime, long endTime) {
        Intent intent = new Intent(context, RecordDetailsActivity3.class);
        intent.putExtra("typeName", typeName);
        intent.putExtra("title", title);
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


    private void getData() {
        Disposable disposable = Single.create((SingleOnSubscribe<List<RecordSingleModel>>) emitter -> {
            // Only page 0 rebuilds the map and dMoney, from findALLBetweenTime with the same
            // filters as the paged query.
            if (page == 0) {
                listData = new ArrayList<>();
                hashMap = new HashMap<>();
                List<RecordSingleModel> read = DBRecordUtil.findALLBetweenTime(typeName, title, startTime, endTime, type);
                dMoney = 0;
                for (RecordSingleModel s : read) {
                    RecordBean bean;
                    if (hashMap.containsKey(s.getTime())) {
                        bean = hashMap.get(s.getTime());
                    } else {
                        bean = new RecordBean(s.getTime(), s.getWeek(), 0, 0);
                        hashMap.put(s.getTime(), bean);
                    }
                    // Types 1 and 3 add to pay, all others to income, and dMoney adds both; a type
                    // 3 record of 12 and a type 2 record of 8 on one getTime() value give pay 12,
                    // income 8 and dMoney 20.
                    if (s.getRecordType() == 1 || s.getRecordType() == 3) {
                        bean.setPayMoney(bean.getPayMoney() + s.getMoney());
                    } else {
                        bean.setInMoney(bean.getInMoney() + s.getMoney());
                    }
                    dMoney += s.getMoney();
                }
            }
            // Offset is pageSize * page, so with page 1 this reads rows 15 to 29; page is
            // incremented only after the query.
            List<RecordSingleModel> data = DBRecordUtil.findBetweenTime(typeName, title, startTime, endTime, type, pageSize, pageSize * page);
            page++;
            listData.addAll(data);
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    try {
                        // Based on the accumulated list, so an empty later page keeps the list
                        // visible; rlView shows only when nothing has been loaded.
                        if (!listData.isEmpty()) {
                            binding.rlView.setVisibility(View.GONE);
                            binding.listItem.setVisibility(View.VISIBLE);
                            util.setData(listData, hashMap);
                        } else {
                            binding.rlView.setVisibility(View.VISIBLE);
                            binding.listItem.setVisibility(View.GONE);
                        }
                        // Stops the load-more animation even when the page came back empty.
                        binding.refresh.stopLoadMore();
                        // Replaces the Intent money text with the computed total of all matching
                        // records once the first load returns.
                        binding.tvMoney.setText("¥" + String.format("%.2f", dMoney));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void initView() {
        typeName = getIntent().getStringExtra("typeName");
        title = getIntent().getStringExtra("title");
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type", 1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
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
        // Refresh setup only needs the binding, which onCreate inflates before either init call;
        // pull-to-refresh is off so only onLoadMore fires.
        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
        util = new AdapterUtil();
        // title comes from initView, so initView must run before this; the 5 is passed to
        // AdapterUtil as is.
        util.setAdapter(this, binding.listItem, title, 5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if ("updata".contains(event.getCode())) {
            // Resetting page makes the next getData rebuild the map, the total and the list from
            // the first page.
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
        // Loads the page at the current index and appends it to the rows already shown.
        getData();
    }
}
