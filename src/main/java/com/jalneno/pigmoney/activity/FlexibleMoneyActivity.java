/*
 * Shows one flexible saving plan: a header with the plan's icon, name, target, saved total and
 * progress, and a grid of its saved records led by an "add" cell. onCreate wires the close button
 * and builds the grid adapter over an empty list. getData then loads the plan by the "itemId"
 * extra on an IO thread and hands the rows to the adapter and to onRefresh on the main thread.
 * Tapping a grid cell opens a popup to add, edit or delete a record. When the popup reports a
 * result, the screen reloads through getData and posts an "updata" EventBus message so other
 * screens can refresh.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityMoneyBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:灵活存钱总页面
 */

public class FlexibleMoneyActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View binding for the shared money layout; set in onCreate and cleared in onDestroy.
     */
    private ActivityMoneyBinding binding;
    /**
     * Creation timestamp of the loaded plan; it is the key used to fetch that plan's records.
     */
    private long creatTime = 0;

    private int type;
    private String startTime;
    /**
     * Text colours are indexed by plan type minus one, so types 1 to 7 use indexes 0 to 6; bgs
     * below uses the same indexing.
     */
    String[] textColors = {"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0"};
    int[] bgs = {R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2, R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4, R.drawable.shape_type_bg_5,  R.drawable.shape_type_bg_6, R.drawable.shape_type_bg_7,};
    /**
     * Plan loaded from the database by id; null until getData finishes, and null if no plan has
     * that id.
     */
    private SaveDataModel moneyModel;
    private CommonAdapter<SaveItemModel> adapter;
    /**
     * Grid rows: index 0 is always an empty placeholder, followed by the plan's saved records.
     */
    private List<SaveItemModel> infos;

    /**
     * Only the plan id travels in the intent; the screen rereads the plan from the database rather
     * than using the passed object.
     */
    public static void startActivity(Context context, SaveDataModel item) {
        Intent intent = new Intent(context, FlexibleMoneyActivity.class);
        intent.putExtra("itemId", item.getId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: initData builds the adapter that the main-thread callback in getData
        // fills, so the adapter must exist before the load starts.
        initView();
        initData();
        getData();

    }

    protected void initView() {
        binding.cancel.setOnClickListener(this);

    }


    protected void initData() {
        infos = new ArrayList<>();
        adapter = new CommonAdapter<SaveItemModel>(this, infos, R.layout.list_money_item) {
            @Override
            public void bindData(final int position, final ViewHolder viewHolder, final SaveItemModel data) {
                LinearLayout mLayout = viewHolder.get(R.id.rlItem);
                LinearLayout mLayout2 = viewHolder.get(R.id.rlItem2);
                TextView tvMoney = viewHolder.get(R.id.tv_money);
                TextView tvMoney2 = viewHolder.get(R.id.tv_lj_money);
                TextView tvTime = viewHolder.get(R.id.tv_time);
                // The placeholder row has no positive amount, so it takes the else branch and
                // shows the add cell; a record with an amount of 0 or less would show the same
                // way.
                if (data != null && data.getSaveMoney() > 0) {
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout2.setVisibility(View.GONE);
                    tvMoney.setText("¥" + CountUtil.getDecimalFormat(data.getSaveMoney() + ""));
                    // The total shown on each record is the plan's overall saved amount, not a sum
                    // up to that record.
                    tvMoney2.setText("累计 ¥" + CountUtil.getDecimalFormat(moneyModel.getSaveMoney() + ""));
                    tvTime.setText(data.getTime());
                    mLayout.setBackgroundResource(R.drawable.shape_item_press2);

                } else {
                    mLayout2.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                }

                // A record cell opens the edit/delete popup for its record, while the add cell
                // below opens the entry popup for a new one.
                mLayout.setOnClickListener(view -> {
                    VibratorUtil.instance().click();
                    PopWindowUtil.showDelOrUpdataSaveMoney(FlexibleMoneyActivity.this, moneyModel, data, binding.gridView, new ResultListener() {
                        @Override
                        public void onResultLisener(Object item) {
                            // Reloading from the database refreshes both the list and the header
                            // totals that the popup changed.
                            FlexibleMoneyActivity.this.getData();
                            EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        }
                    });
                });
                mLayout2.setOnClickListener(view -> {
                    VibratorUtil.instance().click();
                    PopWindowUtil.showFlexibleSaveMoney(FlexibleMoneyActivity.this, moneyModel, binding.gridView, data, new ResultListener() {
                        @Override
                        public void onResultLisener(Object item) {
                            FlexibleMoneyActivity.this.getData();
                            EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        }
                    });
                });

            }
        };
        binding.gridView.setAdapter(adapter);


    }

    private void getData() {

        Disposable mDisposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            // Runs on an IO thread; a missing extra reads as id 0.
            moneyModel = DBSaveDataUtil.findById(getIntent().getLongExtra("itemId", 0));
            infos = new ArrayList<>();
            // first entry is the placeholder cell for adding a new record
            infos.add(new SaveItemModel());
            if (moneyModel != null) {
                type = moneyModel.getType();
                creatTime = moneyModel.getCreatTime();
                startTime = moneyModel.getStartTime();
                // Records are linked to the plan by its creation time, not by its id.
                infos.addAll(DBSaveItemUtil.findItemLink(creatTime));
            }
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String success) -> {
                    // Runs on the main thread after the load, so the adapter and views can be
                    // touched here.
                    try {
                        adapter.setData(infos);
                        onRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, (Throwable error) -> {
                    LogUtil.d("chb123", "-homeFragment-异常--");
                });
        // Each load creates a new container holding only this subscription, replacing the
        // container from any earlier load.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mDisposable);
    }


    private void onRefresh() {

        if (moneyModel != null) {
            try {
                // The icon is looked up by name, so an iconName of "pig" resolves to the drawable
                // img_pig in the Config.PACKAGE package.
                int resId = getResources().getIdentifier("img_" + moneyModel.getIconName(), "drawable", Config.PACKAGE);
                binding.ivIcon.setImageResource(resId);
                binding.tvName.setText(moneyModel.getPlanName());

                binding.tvTotalMoney.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));
                binding.tvTotalMoney.setText("¥" + String.format("%.2f", moneyModel.getTotalMoney()));
                binding.tvTitle.setText(moneyModel.getPlanName());
                binding.tvTypename.setText(getType(moneyModel.getType()) + "存钱");
                binding.tvTypename.setBackgroundResource(bgs[moneyModel.getType() - 1]);
                binding.tvTypename.setTextColor(Color.parseColor(textColors[moneyModel.getType() - 1]));
                // Percentage saved: 250 saved of 1000 shows 25.00% and fills the bar to 25. The
                // int cast drops decimals, so 33.9 fills 33.
                double ba = moneyModel.getSaveMoney() * 100.0 / moneyModel.getTotalMoney();
                binding.tvDesc.setText("已存入¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvProgress.setText(String.format("%.2f", ba) + "%");
                binding.progressbar.setProgress((int) ba);
                binding.tvSaveMoney.setText("¥" + String.format("%.2f", moneyModel.getSaveMoney()));
                binding.tvSaveDesc.setText(" / " + getType(moneyModel.getType()));
                if (infos != null) {
                    // Minus one skips the placeholder row, so 3 records in a 4-entry list show 3.
                    binding.tvNum.setText((infos.size() - 1) + "");
                } else {
                    binding.tvNum.setText("0");
                }

            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }

        }


    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel://取消
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Maps plan type codes 1 to 6 to their labels; every other code, including 7, gets the
     * flexible label.
     */
    private String getType(int type) {
        if (type == 1) {
            return "365天";
        } else if (type == 2) {
            return "52周";
        } else if (type == 3) {
            return "12月";
        } else if (type == 4) {
            return "定额";
        } else if (type == 5) {
            return "自由";
        } else if (type == 6) {
            return "递增";
        } else {
            return "灵活";
        }
    }


    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }


}
