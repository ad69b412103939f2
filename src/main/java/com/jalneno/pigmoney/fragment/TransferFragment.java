/*
 * Moves money between two accounts: it loads the first two accounts as defaults, lets the user
 * pick the paying and receiving account from a popup, and on the confirm button writes new
 * balances and transfer records. getData queries the accounts on an io thread and fills the two
 * account rows on the main thread through setItemData. The confirm path validates input on the UI
 * thread, then does the balance arithmetic and the DBAccountUtil and DBRecordUtil writes on a new
 * thread. It then returns to the UI thread to clear the form and show the updated balances. The
 * transferring flag stops a second tap from starting another write while one is running.
 */
package com.jalneno.pigmoney.fragment;

import android.os.Bundle;
import android.view.View;

import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentTransferBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferFragment extends LazyFragment implements View.OnClickListener {

    private RecordDataActivity activity;
    private FragmentTransferBinding binding;
    private AccountModel payAccount; //付款的账户,转出账户
    private AccountModel inAccount;//收款的账户,转入账户
    private boolean transferring;//转账进行中，仅在UI线程读写

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        EventBus.getDefault().register(this);
        binding = FragmentTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // getData runs after initView, so the binding and listeners exist before the async result
        // calls setItemData.
        getData();
    }

    /**
     * 初始化数据
     */
    private void setItemData() {
        // Clears the three inputs and redraws both account rows from the in-memory models, so
        // after a transfer it shows the balances that were just changed; a null account leaves its
        // row as it was, and any exception is only logged.
        try {
            binding.inputDesc.setText("");
            binding.inputMoney.setText("");
            binding.inputCharge.setText("");
            if (payAccount != null) {
                int en = getActivity().getResources().getIdentifier(payAccount.getAccountIcon(), "drawable", Config.PACKAGE);
                binding.icon.setImageResource(en);//图标
                binding.tvName.setText(payAccount.getAccountName());
                // Balances are shown with two decimals, e.g. 1234.5 as 1234.50.
                binding.tvMoney.setText(String.format("%.2f", payAccount.getMoney()));
            }
            if (inAccount != null) {
                int en = getActivity().getResources().getIdentifier(inAccount.getAccountIcon(), "drawable", Config.PACKAGE);
                binding.icon2.setImageResource(en);//图标
                binding.tvName2.setText(inAccount.getAccountName());
                binding.tvMoney2.setText(String.format("%.2f", inAccount.getMoney()));
            }
        } catch (Exception e) {
            LogUtil.d("chb112", "---accountModel--- Exception--" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo bean) {
        if ("transfer".contains(bean.getCode())) {

        }
    }

    private void initView() {
        activity = (RecordDataActivity) getActivity();
        binding.btnRight.setOnClickListener(this);
        binding.rlItem.setOnClickListener(this);
        binding.rlItem2.setOnClickListener(this);
    }

    /**
     * 获取账户信息
     */
    public void getData() {
        Disposable disposable = Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) {
                List<AccountModel> list = DBAccountUtil.getAll();
                LogUtil.d("chb112", "---accountModel---io线程查询数据库 list--" + list.size());
                // Defaults are set only when there are at least two accounts: the first pays and
                // the second receives; with fewer, both keep their current values (null on first
                // load).
                if (list != null && list.size() > 1) {
                    payAccount = list.get(0);
                    inAccount = list.get(1);
                }
                LogUtil.d("chb112", "---accountModel---payAccount -" + payAccount);
                LogUtil.d("chb112", "---accountModel---inAccount -" + inAccount);
                // The emitted value is unused; success only triggers setItemData on the main
                // thread, and the error handler does nothing.
                emitter.onSuccess("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .subscribe(d -> {
                    setItemData();
                }, e -> {
                });
        // Each call replaces mCompositeDisposable with a new one holding only this query.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    private void initData() {
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);  //注销
        binding = null;
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.rlItem) {
            //转出账户
            PopWindowUtil.showSelectAccount(getActivity(), binding.btnRight, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    payAccount = (AccountModel) object;
                    if (payAccount != null) {
                        int en = getActivity().getResources().getIdentifier(payAccount.getAccountIcon(), "drawable", Config.PACKAGE);
                        binding.icon.setImageResource(en);//图标
                        binding.tvName.setText(payAccount.getAccountName());
                        binding.tvMoney.setText(String.format("%.2f", payAccount.getMoney()));
                    }
                }
            });
        } else if (id == R.id.rlItem2) {
            //转入账户
            PopWindowUtil.showSelectAccount(getActivity(), binding.btnRight, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    inAccount = (AccountModel) object;
                    if (inAccount != null) {
                        int en = getActivity().getResources().getIdentifier(inAccount.getAccountIcon(), "drawable", Config.PACKAGE);
                        binding.icon2.setImageResource(en);//图标
                        binding.tvName2.setText(inAccount.getAccountName());
                        binding.tvMoney2.setText(String.format("%.2f", inAccount.getMoney()));
                    }
                }
            });
        } else if (id == R.id.btn_right) {
            try {
                VibratorUtil.instance().click();
                String money = binding.inputMoney.getText().toString();
                String charge = binding.inputCharge.getText().toString();
                String desc = binding.inputDesc.getText().toString();
                if (payAccount == null) {
                    ToastUtil.showShort("转出账户不能为空");
                    return;
                }
                if (inAccount == null) {
                    ToastUtil.showShort("转入账户不能为空");
                    return;
                }
                // Accounts count as the same when their names are equal.
                if (payAccount.getAccountName().equals(inAccount.getAccountName())) {
                    ToastUtil.showShort("转出和转入账户不能相同");
                    return;
                }
                // Only the amount is required; an empty fee becomes 0 in the worker.
                if (StringUtils.isEmpty(money)) {
                    ToastUtil.showShort("转账金额不能为空");
                    return;
                }
                // Set on the UI thread before the worker starts and cleared on the UI thread when
                // it finishes or the amount fails to parse, so repeated taps during a write return
                // here.
                if (transferring) return;
                transferring = true;
                // money, charge and desc were read from the views on the UI thread and are
                // captured as strings, so the worker does not read the views.
                new Thread(() -> {//开启子线程插入数据库
                    String money1 = "0";
                    String charge1 = "0";
                    try {
                        if (!StringUtils.isEmpty(money)) money1 = money;
                        if (!StringUtils.isEmpty(charge)) charge1 = charge;

                        //读取系统时间
                        Calendar calendar = Calendar.getInstance();
                        long currentTime2 = calendar.getTimeInMillis();
                        String strTime = DateUtil.getDateToString(currentTime2, DateUtil.pattern2);//时间格式化
                        String week = DateUtil.getWeek(calendar);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);

                        long currentTime = System.currentTimeMillis();

                        //付款方的账户更新，以及收款方的账户更新
                        payAccount.setMoney(payAccount.getMoney() - Double.parseDouble(money1) - Double.parseDouble(charge1));
                        // The payer loses amount plus fee and the receiver gains only the amount:
                        // with amount 100 and fee 2, balances 500 and 50 become 398 and 150.
                        inAccount.setMoney(inAccount.getMoney() + Double.parseDouble(money1));

                        // Both models were changed in memory first, so setItemData later shows the
                        // new balances read from them.
                        DBAccountUtil.update(payAccount); //修改账户金额
                        DBAccountUtil.update(inAccount);  //修改账户金额

                        //转出的记录
                        RecordSingleModel record1 = new RecordSingleModel(currentTime, currentTime, currentTime, payAccount.getLinkId(), 3, Double.parseDouble(money1), Config.TYPE_TRANSFER, "转入" + inAccount.getAccountName(), desc, "icon_zz", currentTime2, strTime, year, month, day, week, payAccount.getAccountName(), payAccount.getAccountIcon());
                        //转出一条手续费的记录
                        RecordSingleModel recordCharge = null;
                        // A fee record is built only when the fee text is not exactly "0"; empty
                        // input becomes "0" and is skipped, while "0.0" still produces a record of
                        // 0.
                        if (!"0".equals(charge1)) {
                            // The first argument is offset by 1 here and by 2 in record2, so the
                            // three records from one transfer differ in it; the fifth argument is
                            // 3 on the payer's records and 4 on the receiver's.
                            recordCharge = new RecordSingleModel(currentTime + 1, currentTime, currentTime, payAccount.getLinkId(), 3, Double.parseDouble(charge1), Config.TYPE_TRANSFER, Config.TYPE_TRANSFER_SXF, desc, "icon_sxf", currentTime2, strTime, year, month, day, week, payAccount.getAccountName(), payAccount.getAccountIcon());
                        }
                        //转入的记录
                        RecordSingleModel record2 = new RecordSingleModel(currentTime + 2, currentTime, currentTime, inAccount.getLinkId(), 4, Double.parseDouble(money1), Config.TYPE_TRANSFER, payAccount.getAccountName() + "转入", desc, "icon_zz", currentTime2, strTime, year, month, day, week, inAccount.getAccountName(), inAccount.getAccountIcon());

                        // Records are inserted after both account updates: outgoing first, then
                        // the fee if any, then incoming.
                        DBRecordUtil.insert(record1);
                        //零不去记录数据库
                        if (!"0".equals(charge1))DBRecordUtil.insert(recordCharge);
                        DBRecordUtil.insert(record2);

                    } catch (NumberFormatException e) {
                        // The amounts are parsed before any balance changes, so nothing was applied.
                        activity.runOnUiThread(() -> {
                            transferring = false;
                            ToastUtil.showShort("金额格式不正确");
                        });
                        return;
                    }
                    // Success path: clear the flag, reset the inputs and redraw both rows.
                    activity.runOnUiThread(() -> {//UI线程更新视图
                        transferring = false;
                        setItemData();
                        ToastUtil.showShort("转账操作已完成");
                    });
                }).start();
            } catch (Exception e) {
                // Exceptions thrown while validating on the UI thread are printed and no transfer
                // starts; exceptions inside the worker thread are not caught by this block.
                e.printStackTrace();
            }
        }
    }

}
