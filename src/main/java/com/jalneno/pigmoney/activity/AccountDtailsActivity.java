/*
 * Shows one account's records: income and spending totals plus a paged list grouped by day. The
 * static starter passes name, money and icon id as extras. onCreate registers with EventBus, then
 * initView, initData and onLoadMore run in that order. onLoadMore queries the database on an IO
 * thread; on page 0 it rebuilds per-day sums in hashMap and resets listData, then it appends the
 * next page of 15 records. Results are rendered on the main thread, and an "updata" event restarts
 * from page 0.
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
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityAccountDetailsBinding;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户详情
 */

public class AccountDtailsActivity extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {

    private ActivityAccountDetailsBinding binding;

    private AdapterUtil adapterUtil;

    private int type = 1;
    private Calendar startCalendar;
    private int allSize = 0;

    private boolean isLoad = false;
    private HashMap<String, RecordBean> hashMap;
    private String name = "";
    private double money = 0, inMoney = 0, payMoney = 0;
    private String iconid;

    /**
     * With a null model no extras are put, so initData falls back to the getters' defaults, for
     * example money 0.
     */
    public static void startActivity(Context mContext, AccountModel accountModel) {
        Intent intent = new Intent(mContext, AccountDtailsActivity.class);
        if (accountModel != null) {
            intent.putExtra("name", accountModel.getAccountName());
            intent.putExtra("money", accountModel.getMoney());
            intent.putExtra("iconid", accountModel.getAccountIcon());
        }
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        binding = ActivityAccountDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // initView must come first because it creates adapterUtil, which initData uses. initData
        // must precede onLoadMore because the queries filter by the name it reads.
        initData();
        onLoadMore();
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        startCalendar = Calendar.getInstance();
        try {
            name = getIntent().getStringExtra("name");
            iconid = getIntent().getStringExtra("iconid");
            money = getIntent().getDoubleExtra("money", 0);
            binding.tvName.setText(name);
            // iconid is a drawable resource name resolved at runtime. Any exception in this block
            // skips the remaining steps, including adapter setup.
            binding.ivIcon.setImageResource(getResources().getIdentifier(iconid, "drawable", Config.PACKAGE));
            adapterUtil.setAdapter(mContext, binding.listItem, name, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnRili.setOnClickListener(this);
        adapterUtil = new AdapterUtil();
        // Only load-more is enabled; onRefresh is empty, so reloading happens through the event
        // bus.
        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
        binding.tvDate.setText("账户总计");
    }

    /**
     * page counts pages already loaded, and the query offset is page * pageSize. For example, the
     * third call has page 2, offset 30 and fetches rows 31 to 45.
     */
    private int page = 0;
    private int pageSize = 15;

    private List<RecordSingleModel> listData = new ArrayList<>();

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        Disposable subscribe = Single.create((SingleOnSubscribe<List<RecordSingleModel>>) e -> {
            // Totals and day sums are computed from all of the account's records, not from the
            // loaded pages. The header therefore covers everything even when the list shows only
            // the first page.
            if (page == 0) {
                hashMap = new HashMap<>();
                listData = new ArrayList<>();
                List<RecordSingleModel> allList = DBRecordUtil.findAccountName(name);
                RecordBean recordBean = null;
                inMoney = 0;
                payMoney = 0;
                for (RecordSingleModel recordSingleModel : allList) {
                    // Records are grouped by their time string. The first record of a day creates
                    // a RecordBean with zero sums that later records of that day add to.
                    if (hashMap.containsKey(recordSingleModel.getTime())) {
                        recordBean = hashMap.get(recordSingleModel.getTime());
                    } else {
                        recordBean = new RecordBean(recordSingleModel.getTime(), recordSingleModel.getWeek(), 0, 0);
                        hashMap.put(recordSingleModel.getTime(), recordBean);
                    }
                    // Types 1 and 3 count as spending and any other type as income. A type 1
                    // record of 20 and a type 2 record of 50 on one day give pay 20 and in 50 for
                    // that day.
                    if (recordSingleModel.getRecordType() == 1 || recordSingleModel.getRecordType() == 3) {
                        recordBean.setPayMoney(recordBean.getPayMoney() + recordSingleModel.getMoney());
                        payMoney += recordSingleModel.getMoney();//支出
                    } else {
                        inMoney += recordSingleModel.getMoney();//收入
                        recordBean.setInMoney(recordBean.getInMoney() + recordSingleModel.getMoney());
                    }
                }
            }
            List<RecordSingleModel> newList = DBRecordUtil.findPageAccountName(name, pageSize, (page * pageSize));
            // page advances inside the background task, so the next load-more requests the
            // following offset. These fields are written on the IO thread and read on the main
            // thread.
            page++;
            listData.addAll(newList);
            // Only the new page is emitted, but the subscriber ignores it and renders the whole
            // accumulated listData.
            e.onSuccess(newList);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newList -> {
            try {
                // Amounts are shown with two decimals. The total is the money passed in the
                // extras, not a value recomputed from the records.
                binding.tvPayMoney.setText("¥ " + String.format("%.2f", payMoney));
                binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", inMoney));
                binding.tvTotalMoney.setText("¥ " + String.format("%.2f", money));
                // An empty list shows the rlView placeholder instead of the list.
                if (listData.isEmpty()) {
                    binding.rlView.setVisibility(View.VISIBLE);
                    binding.listItem.setVisibility(View.GONE);
                } else {
                    binding.rlView.setVisibility(View.GONE);
                    binding.listItem.setVisibility(View.VISIBLE);
                    adapterUtil.setData(listData, hashMap);
                }
                binding.refresh.stopLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> {
        });
        // Each call puts its subscription in a fresh CompositeDisposable assigned to the inherited
        // field, replacing the previous one.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(subscribe);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventbusEntity) {
        // contains is called on the literal, so this matches the code "updata" and any substring
        // of it, such as "data".
        if ("updata".contains(eventbusEntity.getCode())) {//刷新
            // Resetting page to 0 makes onLoadMore rebuild the totals, the day map and the list
            // from scratch.
            page = 0;
            onLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        } else if (i == R.id.btn_add) {
            IntentUtils.startActivity(this, AddAccountActivity.class);
        } else if (i == R.id.btn_rili) {

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops event delivery to this activity before the binding is released.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
