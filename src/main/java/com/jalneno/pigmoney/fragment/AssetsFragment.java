/*
 * Shows the user's accounts with their balances, together with total spending, total income and
 * the net amount over all records. When the lazy view is created, the fragment registers for
 * EventBus events, inflates its binding, wires the header buttons, builds the list adapter, and
 * then loads data. getData sums the record totals by type into three fields on an IO thread, then
 * fetches the accounts, and the main-thread callback fills the list and the summary views from
 * those fields. A matching EventBus code reruns the load, and onDestroy unregisters the fragment
 * and drops the binding.
 */
package com.jalneno.pigmoney.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.AccountDtailsActivity;
import com.jalneno.pigmoney.activity.AddAccountActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentAssetBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.SumAllBean;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsFragment extends LazyFragment implements View.OnClickListener {

    //定义变量
    private double totalmoney = 0;
    /**
     * The three totals are reset and written on the IO thread inside getData, and read in its
     * main-thread success callback, which runs only after they are complete.
     */
    private double payTotalmoney = 0;
    private double inTotalmoney = 0;
    private FragmentAssetBinding binding;
    private List<RecordSingleModel> models;
    private CommonAdapter<AccountModel> adapter;
    /**
     * Reassigned to the freshly loaded list on every load and passed to the adapter; the edit
     * popup's delete result removes rows from it.
     */
    private List<AccountModel> listData;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
        // The binding must exist before initView and initData use it, and initData must run before
        // getData, because getData's callback calls adapter.setData.
        binding = FragmentAssetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }


    private void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<AccountModel>(getContext(), listData, R.layout.list_account) {
            @Override
            public void bindData(final int position, CommonAdapter<AccountModel>.ViewHolder holder, final AccountModel data) {
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_item_money = holder.get(R.id.tv_item_money);
                TextView btn_updata = holder.get(R.id.btn_updata);
                // Resolves the account's icon name to a drawable id at runtime in Config.PACKAGE;
                // getIdentifier returns 0 when no drawable has that name.
                int icon = getResources().getIdentifier(data.getAccountIcon(), "drawable", Config.PACKAGE);
                iv_icon.setImageResource(icon);
                // Accounts whose name contains this text get no edit button, so they can only be
                // opened, not edited.
                if (data.getAccountName().contains("不计入账户")) {
                    btn_updata.setVisibility(View.GONE);
                } else {
                    btn_updata.setVisibility(View.VISIBLE);
                }
                tv_item_title.setText(data.getAccountName());
                tv_item_money.setText("¥ " + String.format("%.2f", data.getMoney()));
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Tapping the row itself opens the detail screen for this account model.
                        AccountDtailsActivity.startActivity(getActivity(), data);
                    }
                });
                btn_updata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The popup is anchored to the list view, and its listener receives a
                        // String result code.
                        PopWindowUtil.showEiditAccount(getActivity(), binding.listItem, data.getAccountName(), data.getAccountIcon(), data, new ResultListener() {
                            @Override
                            public void onResultLisener(Object result) {
                                String vs = (String) result;
                                // "2" (deleted) removes this row from the local list; "1" (saved)
                                // changed this row's model in place, so the row is shown again.
                                if ("2".equals(vs)) {
                                    listData.remove(data);
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    private void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnRili.setOnClickListener(this);
    }

    private void getData() {
        // The emitter body runs on an IO thread because of subscribeOn, so both database reads
        // stay off the main thread.
        Disposable disposable = Single.create((SingleEmitter<List<AccountModel>> emitter) -> {
            List<SumAllBean> list = DBRecordUtil.getAllTypeSumMoney();
            totalmoney = 0;
            payTotalmoney = 0;
            inTotalmoney = 0;
            for (SumAllBean bean : list) {
                // Record types 1 and 3 count as spending and lower the net; every other type
                // counts as income. For example, type 1 totalling 30 and type 2 totalling 100 give
                // pay 30, income 100 and net 70.
                if (bean.getRecordType() == 1 || bean.getRecordType() == 3) {
                    totalmoney -= bean.getTotalMoney();
                    payTotalmoney += bean.getTotalMoney();
                } else {
                    inTotalmoney += bean.getTotalMoney();
                    totalmoney += bean.getTotalMoney();
                }
            }
            // Emitting only after the loop means the callback always sees finished totals for this
            // load.
            emitter.onSuccess(DBAccountUtil.getAll());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listAccount -> {
                    listData = listAccount;
                    adapter.setData(listData);
                    // The totals are displayed only when at least one account exists; otherwise
                    // every figure and bar is reset to zero.
                    if (!listData.isEmpty()) {
                        binding.tvTotalMoney.setText(String.format("%.2f", totalmoney));
                        binding.tvPayMoney.setText("¥ " + String.format("%.2f", payTotalmoney));
                        binding.tvIncomeMoney.setText("¥ " + String.format("%.2f", inTotalmoney));
                        // Each bar shows its share of pay plus income as a whole percentage, cut
                        // down by the int cast: with pay 30 and income 100, the bars are
                        // 30*100/130 = 23 and 100*100/130 = 76.
                        binding.progressbar.setProgress((int) ((payTotalmoney * 100) / (payTotalmoney + inTotalmoney)));
                        binding.progressbar2.setProgress((int) ((inTotalmoney * 100) / (payTotalmoney + inTotalmoney)));
                    } else {
                        binding.tvTotalMoney.setText(CountUtil.getDecimalFormat("0"));
                        binding.tvPayMoney.setText("¥ 0.00");
                        binding.tvIncomeMoney.setText("¥ 0.00");
                        binding.progressbar.setProgress(0);
                        binding.progressbar2.setProgress(0);
                    }
                }, (throwable) -> {
                });
        // Each load creates a new CompositeDisposable that holds this load's subscription.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * Delivered on the main thread. getData is rerun whenever the event code is a substring of
     * "updata_account".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // An account added or a record changed elsewhere ("updata" is part of "updata_account").
        if ("updata_account".contains(eventBusInfo.getCode())) {
            getData();
        }
        if ("updata".contains(eventBusInfo.getCode())) {
        }
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        // The cancel button closes the host activity, and the add button opens the add-account
        // screen; other ids do nothing beyond the vibration.
        if (id == R.id.cancel) {
            getActivity().finish();
        } else if (id == R.id.btn_add) {
            IntentUtils.startActivity(getActivity(), AddAccountActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops a destroyed fragment from receiving events that would reload data
        // into released views, and the binding is then cleared.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }


}
