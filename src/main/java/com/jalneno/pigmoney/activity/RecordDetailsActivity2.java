/*
 * Shows every record for one year and month, passed as Intent extras, as a list grouped by each
 * record's getTime() value, with expense, income and net totals in the header. onCreate inflates
 * the binding and then runs initView, initData and getData in that order. getData reads all
 * matching records in one query on an IO thread, rebuilds the grouping map and the three totals,
 * and updates the list and header on the main thread. An event whose code is contained in "updata"
 * repeats the whole load; there is no paging.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.AdapterUtil;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityMxDetails2Binding;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;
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

public class RecordDetailsActivity2 extends BaseActivity implements View.OnClickListener {
    private ActivityMxDetails2Binding binding;
    private AdapterUtil adapterUtil;
    private List<RecordSingleModel> listData = new ArrayList<>();
    private HashMap<String, RecordBean> hashMap;
    private int year, month;
    /**
     * Recomputed from zero on each load; totalMoney is income minus expense, so it can be
     * negative.
     */
    private double totalMoney = 0, payMoney = 0, inMoney = 0;

    /**
     * year and month become extras that initView reads back, each defaulting to 0 when absent.
     */
    public static void startActivity(Context context, int year, int month) {
        Intent intent = new Intent(context, RecordDetailsActivity2.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityMxDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    private void getData() {
        Disposable disposable = Single.create((SingleOnSubscribe<List<RecordSingleModel>>) emitter -> {
            List<RecordSingleModel> data = DBRecordUtil.findByTime(year, month);
            // Totals and the map are reset before summing so a reload after an event does not add
            // onto the previous results.
            totalMoney = 0;
            payMoney = 0;
            inMoney = 0;
            hashMap = new HashMap<>();
            for (RecordSingleModel s : data) {
                RecordBean bean;
                if (hashMap.containsKey(s.getTime())) {
                    bean = hashMap.get(s.getTime());
                } else {
                    bean = new RecordBean(s.getTime(), s.getWeek(), 0, 0);
                    hashMap.put(s.getTime(), bean);
                }
                // Types 1 and 3 are expense and lower the net; all other types are income. For
                // example, a type 3 record of 30 and a type 2 record of 100 give payMoney 30,
                // inMoney 100 and totalMoney 70.
                if (s.getRecordType() == 1 || s.getRecordType() == 3) {
                    bean.setPayMoney(bean.getPayMoney() + s.getMoney());
                    totalMoney -= s.getMoney();
                    payMoney += s.getMoney();
                } else {
                    totalMoney += s.getMoney();
                    inMoney += s.getMoney();
                    bean.setInMoney(bean.getInMoney() + s.getMoney());
                }
            }
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordModels -> {
                    try {
                        // The emitted list replaces listData wholesale instead of being appended,
                        // matching the single unpaged query.
                        listData = recordModels;
                        if (!listData.isEmpty()) {
                            //主线程更新UI
                            binding.rlView.setVisibility(View.GONE);
                            binding.listItem.setVisibility(View.VISIBLE);
                            adapterUtil.setData(listData, hashMap);
                            // The net total is shown without the currency sign, unlike the expense
                            // and income figures.
                            binding.tvTotalMoney.setText(String.format("%.2f", totalMoney));
                            binding.tvPayMoney.setText("¥ " + String.format("%.2f", payMoney));
                            binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", inMoney));

                        } else {
                            // With no records the totals are set to fixed zero text rather than
                            // formatted from the zeroed fields.
                            binding.rlView.setVisibility(View.VISIBLE);
                            binding.listItem.setVisibility(View.GONE);
                            binding.tvTotalMoney.setText(CountUtil.getDecimalFormat("0"));
                            binding.tvPayMoney.setText("¥ 0.00");
                            binding.tvIncomeMoney.setText("¥ 0.00");
                        }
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
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        // Header joins the year and month numbers with the Chinese year and month characters.
        binding.tvTitle.setText(year + "年" + month + "月收支概况");
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        adapterUtil = new AdapterUtil();
        // An empty title and 1 are passed to AdapterUtil as is.
        adapterUtil.setAdapter(this, binding.listItem, "", 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if ("updata".contains(event.getCode())) {
            // Nothing needs resetting first, because getData clears the map and totals itself.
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
}
