/*
 * Shows a yearly surplus summary for the year held in mCalendar. It loads per-month, per-type sums
 * off the main thread and folds them into one RecordBean per month, holding pay and income totals.
 * That list goes to the list adapter, and the year totals go into the header views. The running
 * totals live in fields that the background step writes and the main-thread callback then reads.
 * onCreate must call initView before getData, because mCalendar is created there, and initData
 * before getData, so the adapter exists. Picking a year through the calendar button replaces
 * mCalendar and reruns getData; tapping a row opens that month's details.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivityRecordSurplusBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.bean.SumMonthBean;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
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
import java.util.Map;

/**
 * 结余
 */
public class RecordSurplusActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRecordSurplusBinding binding;
    private List<RecordBean> listData;
    private CommonAdapter<RecordBean> adapter;

    /**
     * Year source for the query; replaced by the picker result in onClick.
     */
    private Calendar mCalendar;
    /**
     * Net of income minus spending for the whole year, shown in tvTotalMoney; reset to zero at the
     * start of every load, as are the two totals below.
     */
    private double totalmoney = 0.00;
    private double payTotalmoney = 0.00;
    private double inTotalmoney = 0.00;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecordSurplusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordSurplusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    private void getData() {
        // The aggregation runs inside Single.create on an IO thread; map links each month to the
        // bean already built for it, so a month seen twice is merged rather than added again.
        Disposable  disposable = Single.create((SingleOnSubscribe<List<RecordBean>>) emitter -> {
            List<SumMonthBean> mSum = DBRecordUtil.getTypeSumMoney(mCalendar.get(Calendar.YEAR));
            Map<Integer,RecordBean> map = new HashMap<>();
            List<RecordBean>  data = new ArrayList<>();
            totalmoney = 0.00;
            payTotalmoney = 0.00;
            inTotalmoney = 0.00;
            listData = new ArrayList<>();
            // Worked example: rows (March, type 1, 50) and (March, type 2, 200) give one March
            // bean with pay 50 and income 200, while totalmoney goes 0 to -50 to 150. Beans appear
            // in data in the order each month first occurs in mSum.
            for (SumMonthBean bean : mSum) {
                LogUtil.d("chb123","---"+bean.getYear()+"---"+bean.getMonth()+"---"+bean.getTotalMoney()+"---"+bean.getRecordType());
                if(map.containsKey(bean.getMonth())){
                    RecordBean bean2 = map.get(bean.getMonth());
                    // Record types 1 and 3 count as spending and lower the net; every other type
                    // counts as income.
                    if(bean.getRecordType()==1||bean.getRecordType()==3){//支出类型
                        totalmoney = totalmoney - bean.getTotalMoney();
                        payTotalmoney = payTotalmoney + bean.getTotalMoney();
                        bean2.setPayMoney(bean2.getPayMoney()+bean.getTotalMoney());
                    }else {//收入类型
                        inTotalmoney = inTotalmoney + bean.getTotalMoney();
                        totalmoney = totalmoney + bean.getTotalMoney();
                        bean2.setInMoney(bean2.getInMoney()+bean.getTotalMoney());
                    }
                }else {
                    RecordBean recordBean = new RecordBean(bean.getYear(), bean.getMonth(),  0.00,  0.00);
                    if(bean.getRecordType()==1||bean.getRecordType()==3){//支出类型
                        recordBean.setPayMoney(bean.getTotalMoney());
                        totalmoney = totalmoney - bean.getTotalMoney();
                        payTotalmoney = payTotalmoney + bean.getTotalMoney();
                    }else {//收入类型
                        inTotalmoney = inTotalmoney + bean.getTotalMoney();
                        totalmoney = totalmoney + bean.getTotalMoney();
                        recordBean.setInMoney(bean.getTotalMoney());
                    }
                    data.add(recordBean);
                    map.put(bean.getMonth(),recordBean);
                }
            }
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listData -> {
                    // Runs on the main thread after onSuccess, which is emitted only once the loop
                    // has finished, so the totals read here are complete; errors from the query
                    // hit the empty handler and leave the screen as it was.
                    this.listData = listData;
                    if (listData != null) {
                        adapter.setData(listData);
                        binding.tvTotalMoney.setText(String.format("%.2f", totalmoney));

                        binding.tvPayMoney.setText( "¥ "+String.format("%.2f",  payTotalmoney));
                        binding.tvIncomeMoney.setText("¥ "+String.format("%.2f", inTotalmoney));
                    }else {
                        binding.tvTotalMoney.setText(CountUtil.getDecimalFormat("0"));
                        binding.tvPayMoney.setText("¥ 0.00");
                        binding.tvIncomeMoney.setText("¥ 0.00");
                    }
                    binding.tvDate.setText(mCalendar.get(Calendar.YEAR) + "年");
                }, e -> {});

        // A new CompositeDisposable is created on every call and holds this subscription.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void initView() {
        // mCalendar starts at the current date, so the first load covers the current year.
        mCalendar = Calendar.getInstance();
        binding.tvTitle.setText("结余");
        binding.tvDate.setText(mCalendar.get(Calendar.YEAR) + "年");
        binding.cancel.setOnClickListener(this);
        binding.btnRili.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        listData = new ArrayList<>();
        // The adapter starts with an empty list and receives the real one through setData once
        // getData finishes.
        adapter = new CommonAdapter<RecordBean>(this, listData, R.layout.list_bookking_item3) {

            @Override
            public void bindData(int position, ViewHolder holder, RecordBean data) {
                LinearLayout llView = holder.get(R.id.ll_view);
                TextView tvDate = holder.get(R.id.tv_date);
                TextView tvPay = holder.get(R.id.tv_pay);
                TextView tvIncome = holder.get(R.id.tv_income);
                TextView tvSurplus = holder.get(R.id.tv_surplus);
                try {
                    tvDate.setText(data.getMonth() + "月");
                    tvPay.setText(String.format("%.2f", data.getPayMoney()));
                    tvIncome.setText(String.format("%.2f", data.getInMoney()));
                    // The row surplus is computed here as income minus spending, e.g. 200 - 50
                    // shows 150.00.
                    tvSurplus.setText(String.format("%.2f", data.getInMoney() - data.getPayMoney()));

                    // The listener is set again on each bind, so it opens the details for the year
                    // and month of the bean bound at that moment.
                    llView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            RecordDetailsActivity2.startActivity(RecordSurplusActivity.this.mContext,data.getYear(),data.getMonth());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.listItem.setAdapter(adapter);

    }



    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) finish();
        else if (id == R.id.btn_rili){
            // The popup hands back the chosen date as a Calendar, which becomes the new query year
            // before the data is reloaded.
            PopWindowUtil.showWheelTime2(RecordSurplusActivity.this, view, 2, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    Calendar calendar = (Calendar) o;
                    mCalendar = calendar;
                    getData();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
