/*
 * Shows one record, looked up by the id passed in the intent, and offers deleting or editing it.
 * initData queries the record on an io thread, stores it in recordSingleModel and fills the views
 * on the main thread. The delete and edit buttons act on that stored model and do nothing until it
 * has loaded. Deleting runs on a background thread, after which the screen posts an "updata" event
 * on the main thread and closes. The screen also subscribes to "updata" events and re-runs
 * initData when one arrives.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityRecordDetails2Binding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordItemDetailsActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityRecordDetails2Binding binding;
    /**
     * Id of the displayed record. It is 0 when the intent has no "itemid" extra, which happens
     * when startActivity is given a null model.
     */
    private long itemid;
    private RecordSingleModel recordSingleModel;

    public static void startActivity(Context context, RecordSingleModel model) {
        Intent intent = new Intent(context, RecordItemDetailsActivity2.class);
        if (model != null) {
            intent.putExtra("itemid", model.getId());
        }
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
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        binding = ActivityRecordDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        itemid = getIntent().getLongExtra("itemid", 0);
    }

    @Override
    protected void initData() {
        Disposable disposable = DBRecordUtil.queryByIdSingle(itemid)
                .subscribeOn(Schedulers.io())// 决定subscribe方法（subscribe中的代码块）将要执行的线程
                .observeOn(AndroidSchedulers.mainThread()) // 在UI线程执行
                .subscribe(new Consumer<RecordSingleModel>() {
                    @Override
                    public void accept(final RecordSingleModel item) {
                        // The result replaces the stored model, which the delete and edit buttons
                        // read later.
                        recordSingleModel = item;
                        if (recordSingleModel != null) {
                            try {
                                binding.tvTitle.setText(item.getTitle());
                                binding.tvName.setText(item.getTitle());
                                String desc = item.getDetails();
                                binding.tvAccount.setText(item.getAccountName());
                                binding.tvDesc.setText(desc);
                                // Only record type 1 gets a minus sign, and every other type gets
                                // a plus. For example, a type 1 record of 25 displays as
                                // "－¥25.00".
                                if (item.getRecordType() == 1) {
                                    binding.tvTotalMoney.setText("－¥" + String.format("%.2f", item.getMoney()));
                                } else {
                                    binding.tvTotalMoney.setText("＋¥" + String.format("%.2f", item.getMoney()));
                                }
                                binding.tvDate.setText(DateUtil.getDateToString(item.getCreatTime(), DateUtil.pattern1));
                                // Resolves the icon name stored on the record to a drawable
                                // resource id within Config.PACKAGE.
                                int uid = getResources().getIdentifier(item.getIconId(), "drawable", Config.PACKAGE);
                                binding.ivIcon.setImageResource(uid);
                                // Transfer records label the row as a savings plan and show the
                                // title in place of a type name. Like the lists, they offer no edit.
                                if(Config.TYPE_TRANSFER.equals(item.getTypeName())){
                                    binding.tvTips.setText("存钱计划：");
                                    binding.tvTypename.setText(item.getTitle());
                                    binding.btnRight.setVisibility(View.GONE);
                                }else{
                                    binding.tvTips.setText("账本类型：");
                                    binding.tvTypename.setText(item.getTypeName());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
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
        // The listeners are set right after the query starts. A click before the result arrives
        // finds a null model and returns.
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始删除
                VibratorUtil.instance().click();
                if (recordSingleModel == null) {
                    return;
                }
                DialogUtil.showDeleteDialog(mContext, "删除记账", "删除后 ，该记账的数据将无法恢复，确定要删除【" + recordSingleModel.getTitle() + "】吗？", new ResultListener() {
                    @Override
                    public void onResultLisener(final Object object) {

                        // Deletion runs off the main thread. The event is posted and the screen
                        // closed only after CountUtil.deleteData returns, so subscribers such as
                        // RecordItemDetailsActivity reload without the deleted record.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (recordSingleModel != null) {
                                    CountUtil.deleteData(recordSingleModel,null);
                                }
                                //放置UI上去
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new EventBusInfo(recordSingleModel, "updata"));
                                        finish();
                                    }
                                });
                            }
                        }).start();
                    }
                });
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Editing hands the loaded record to RecordDataActivity.startActivity2.
                if (recordSingleModel != null) {
                    RecordDataActivity.startActivity2(mContext, recordSingleModel);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // A matching code re-runs all of initData: the record is queried again and both button
        // listeners are set anew.
        if ("updata".contains(info.getCode())) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v.getId() == R.id.cancel) {
            finish();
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
