/*
 * An asset overview screen: it lists every account with its balance and shows a total plus expense
 * and income sums. A toggle masks the three figures and remembers that choice in preferences under
 * "show_asset". getData loads record sums and accounts on an IO thread, stores the results in this
 * activity's fields, and updates the views on the main thread. getData reruns when the
 * account-edit popup reports back and when an "updata" or "updata_account" event arrives on the
 * EventBus. Tapping a row opens account details; the edit button opens the shared edit popup.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityAssetBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.bean.SumAllMoney;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetActivity extends BaseActivity implements View.OnClickListener {

    private List<RecordSingleModel> models;
    private List<AccountModel> listData;
    private CommonAdapter<AccountModel> adapter;
    /**
     * True while amounts are visible; every refresh reads it, and the eye button flips it and
     * saves it.
     */
    private boolean isShow;
    private ActivityAssetBinding binding;

    /**
     * These three sums are written by getData on the IO thread and read on the main thread, both
     * after loading and by the show toggle, which reprints them without a new query.
     */
    private double totalmoney = 0.00;//总金额
    private double payTotalmoney = 0.00;//支出总金额
    private double inTotalmoney = 0.00;//收入的金额
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice; this activity is unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding = ActivityAssetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(AssetActivity.this);
        binding.btnAdd.setOnClickListener(AssetActivity.this);
        binding.btnRili.setOnClickListener(AssetActivity.this);
        binding.btnShow.setOnClickListener(AssetActivity.this);
    }

    @Override
    protected void initData() {
        // Amounts are visible by default until the user hides them.
        isShow = PrefManager.getPrefBoolean("show_asset", true);
        listData = new ArrayList<>();
        adapter = new CommonAdapter<AccountModel>(this, listData, R.layout.list_account) {
            @Override
            public void bindData(final int position, ViewHolder holder, final AccountModel data) {
                try {
                    RelativeLayout llView = holder.get(R.id.ll_view);
                    ImageView ivIcon = holder.get(R.id.iv_icon);
                    TextView tvTitle = holder.get(R.id.tv_item_title);
                    TextView tvMoney = holder.get(R.id.tv_item_money);
                    TextView btnUpdate = holder.get(R.id.btn_updata);
                    // The icon name stored on the account is resolved to a drawable by name in the
                    // app package, so it must match a drawable resource name such as img_account1.
                    ivIcon.setImageResource(getResources().getIdentifier(data.getAccountIcon(), "drawable", Config.PACKAGE));
                    // Accounts whose name contains "不计入账户" get no edit button.
                    if (data.getAccountName().contains("不计入账户")){
                        btnUpdate.setVisibility(View.GONE);
                    }else {
                        btnUpdate.setVisibility(View.VISIBLE);
                    }
                    tvTitle.setText(data.getAccountName());
                    // %.2f rounds to two places, so a balance of 1234.5 shows as "¥ 1234.50",
                    // using the device locale's decimal separator.
                    tvMoney.setText("¥ " + String.format("%.2f", data.getMoney()));

                    llView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            AccountDtailsActivity.startActivity(AssetActivity.this.mContext, data);
                        }
                    });

                    btnUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            // The popup's callback calls getData, so edits appear in the list and
                            // totals right away.
                            PopWindowUtil.showEiditAccount(AssetActivity.this, binding.listItem, data.getAccountName(), data.getAccountIcon(), data, new ResultListener() {
                                @Override
                                public void onResultLisener(Object data) {
                                    getData();
                                }
                            });
                        }
                    });
                }catch (Exception e){
                    // A binding error is logged and then rethrown, so a bad row crashes instead of
                    // rendering half filled.
                    LogUtil.d("chb123", "--AssetActivity--"+e.toString());
                    throw new RuntimeException(e);
                }
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    private void getData() {

        Disposable disposable = Single.create(new SingleOnSubscribe<List<AccountModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<AccountModel>> e) throws Exception {
                List<SumAllBean> sumAllBeans = DBRecordUtil.getAllTypeSumMoney();
                // The counters are reset before summing so repeated refreshes do not accumulate.
                totalmoney = 0.00;//总金额
                payTotalmoney = 0.00;//支出总金额
                inTotalmoney = 0.00;//收入的金额
                // Example: sums of 30 for type 1, 20 for type 3 and 100 for type 2 give expense
                // 50, income 100 and a net total of 50.
                for (SumAllBean model : sumAllBeans) {
                    // 记录类型 1 和 3 计为支出，其余计为收入
                    if (model.getRecordType() == 1 || model.getRecordType() == 3) {
                        totalmoney -= model.getTotalMoney();
                        payTotalmoney += model.getTotalMoney();
                    } else {
                        inTotalmoney += model.getTotalMoney();
                        totalmoney += model.getTotalMoney();
                    }
                }
                listData = DBAccountUtil.getAll();
                SumAllMoney moneyBean = DBAccountUtil.sumMoney();
                // When account balances can be summed, that sum replaces the record net as the
                // shown total; accounts holding 200 and 300 show 500 whatever the records net to.
                if (moneyBean != null) {
                    totalmoney = moneyBean.getTotalMoney();
                }


                // The emitted list is the same object as the listData field, which the main-thread
                // consumer reads directly.
                e.onSuccess(listData);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AccountModel>>() {
            @Override
            public void accept(List<AccountModel> list) throws Exception {
                if (isShow) {
                    binding.btnShow.setImageResource(R.mipmap.img_save_show);
                    if (listData != null) {
                        adapter.setData(listData);
                        binding.tvTotalMoney.setText(String.format("%.2f", totalmoney));
                        binding.tvPayMoney.setText("¥ " + String.format("%.2f", payTotalmoney));
                        binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", inTotalmoney));
                    } else {
                        // With no account list, the total uses CountUtil's formatting of "0" and
                        // both sums show zero.
                        binding.tvTotalMoney.setText(CountUtil.getDecimalFormat("0"));
                        binding.tvPayMoney.setText("¥ 0.00");
                        binding.tvIncomeMoney.setText("¥ 0.00");
                    }


                } else {
                    // While hidden, the three figures are masked, but the account rows are still
                    // refreshed.
                    binding.tvTotalMoney.setText("¥ ***");
                    binding.tvIncomeMoney.setText("¥ ***");
                    binding.tvPayMoney.setText("¥ ***");
                    binding.btnShow.setImageResource(R.mipmap.img_save_dimiss);

                    if (listData != null) {
                        adapter.setData(listData);
                    }

                }




            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        // The subscription is kept in mCompositeDisposable.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo mBusInfo) {
        // contains is called on the literal, so the event code matches when it is a substring of
        // either literal; codes "updata" and "updata_account" both trigger a reload.
        if ("updata_account".contains(mBusInfo.getCode()) || "updata".contains(mBusInfo.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            IntentUtils.startActivity(this, AddAccountActivity.class);
        } else if (id == R.id.btn_show) {
            // Hiding only masks the text and saves the preference; showing reprints the figures
            // cached by the last getData without reloading.
            if (isShow) {
                isShow = false;
                PrefManager.setPrefBoolean("show_asset", false);
                binding.tvTotalMoney.setText("¥ ***");
                binding.tvIncomeMoney.setText("¥ ***");
                binding.tvPayMoney.setText("¥ ***");
                binding.btnShow.setImageResource(R.mipmap.img_save_dimiss);
            } else {
                isShow = true;
                binding.btnShow.setImageResource(R.mipmap.img_save_show);
                PrefManager.setPrefBoolean("show_asset", true);
                binding.tvTotalMoney.setText(String.format("%.2f", totalmoney));
                binding.tvPayMoney.setText("¥ " + String.format("%.2f", payTotalmoney));
                binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", inTotalmoney));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus stops delivering events to a destroyed activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
