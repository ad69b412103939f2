/*
 * Shows one savings plan, reloaded from the database by the creation time passed in the intent: a
 * header with icon, name, target total and progress, plus a grid of deposit records. Each stored
 * record opens a popup whose result is written back through CountUtil.savaMoney. A trailing blank
 * entry opens a popup for adding a new deposit. After a change, onRefresh rereads progress,
 * reloads the grid and posts an "updata" event. Start-up order matters: initView loads the plan
 * and its fields, initData builds the adapter, then onRefresh and getData fill it.
 */
package com.jalneno.pigmoney.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlexibleMoneyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.grid_view)
    MyGridView grid_view;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    private CommonAdapter<NewSingleSaveMoneyModel> adapter;
    private List<NewSingleSaveMoneyModel> infos;
    private List<String> totalList;
    private String startTime;
    private int type;
    private NewSaveMoneyModel moneyModel;
    private long creatTime = 0;
    private String[] colors = {"#82938e","#858E93","#9B8080","#8B8593","#AEAEA0","#ADA2AA","#F7AE21","#83B6B5"};


    /**
     * Only the plan's creation time travels in the intent; initView uses it as the key to reload
     * the whole plan.
     */
    public static void startActivity(Context context, NewSaveMoneyModel model) {
        Intent intent = new Intent(context, FlexibleMoneyActivity.class);
        intent.putExtra("itemId", model.getCreatTime());
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        ButterKnife.bind(this);
        initView();
        initData();
        onRefresh();
        getData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        // A missing extra yields 0; if no plan matches, moneyModel stays null and type, creatTime
        // and startTime keep their defaults of 0, 0 and null.
        moneyModel = NewSaveDBUtil.queryItemIdData(getIntent().getLongExtra("itemId", 0));
        infos = new ArrayList<>();
        totalList = new ArrayList<>();

        if (moneyModel != null) {
            type = moneyModel.getType();
            creatTime = moneyModel.getCreatTime();
            startTime = moneyModel.getStartTime();
        }
    }

    private void getData() {
        // Replaces infos with a fresh query result and appends one blank model, which has no
        // saveMoney and so renders as the add-deposit cell at the end of the grid.
        infos = NewSaveDBUtil.querySingleCreateTime(creatTime);
        infos.add(new NewSingleSaveMoneyModel());

        adapter.setData(infos);
    }

    @Override
    protected void initData() {
        // At this point infos is the empty list from initView; getData later supplies the real
        // rows through setData.
        adapter = new CommonAdapter<NewSingleSaveMoneyModel>(FlexibleMoneyActivity.this, infos, R.layout.list_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final NewSingleSaveMoneyModel model) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                LinearLayout rllItem2 = (LinearLayout) holder.get(R.id.rlItem2);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_lj_money = (TextView) holder.get(R.id.tv_lj_money);
                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                // A row counts as a stored deposit only when saveMoney is non-empty; any other
                // model, including the appended blank, shows the second layout.
                if (model != null && !StringUtils.isEmpty(model.getSaveMoney())) {
                    rlItem.setVisibility(View.VISIBLE);
                    rllItem2.setVisibility(View.GONE);
                    tv_money.setText("¥" + CountUtil.getDecimalFormat(model.getSaveMoney()));
                    tv_lj_money.setText("累计" + " ¥" + CountUtil.getDecimalFormat(model.getSaveTotalMoney() + ""));
                    tv_time.setText(model.getSaveTime());

                    // The background drawable is chosen by name from the plan type, e.g. type 3
                    // gives "shape_item_press3"; getIdentifier returns 0 when no such drawable
                    // exists.
                    int  fg = mContext.getResources().getIdentifier("shape_item_press" + type,"drawable",Config.PACKAGE);
                    rlItem.setBackgroundResource(fg);
                    rlItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // Reloads the stored record by save time, amount and plan so the popup
                            // can show its saved description.
                            final NewSingleSaveMoneyModel savedata = NewSaveDBUtil.querySingleSavaData(model.getSaveTime(), model.getSaveMoney(), creatTime);

                            PopWindowUtil.showSureSavaMoney(FlexibleMoneyActivity.this, moneyModel, grid_view,
                                    model.getSaveMoney(), "存款金额", savedata.getDesc(), 1, new ResultListener() {
                                        @Override
                                        public void onResultLisener(Object data) {
                                            // A result of "2" keeps the stored description and
                                            // uses mode 0; any other result is used as the new
                                            // description text with mode 3. Both paths then
                                            // refresh.
                                            if ("2".equals(data)) {
                                                CountUtil.savaMoney(moneyModel, model.getSaveMoney(), creatTime, 0, savedata, model.getSaveTime(), savedata.getDesc());
                                            } else {
                                                CountUtil.savaMoney(moneyModel, model.getSaveMoney(), creatTime, 3, savedata, model.getSaveTime(), (String) data);
                                            }
                                            onRefresh();
                                        }
                                    }
                            );
                        }
                    });
                } else {
                    rllItem2.setVisibility(View.VISIBLE);
                    rlItem.setVisibility(View.GONE);

                    rllItem2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            PopWindowUtil.showSureSavaMoney2(FlexibleMoneyActivity.this, moneyModel, grid_view,
                                    model, "存款金额", 0, new ResultListener() {
                                        @Override
                                        public void onResultLisener(Object data) {
                                            // Only a result of "1" records a deposit, with mode 1
                                            // and no existing record; any other result changes
                                            // nothing and skips the refresh.
                                            if ("1".equals(data)) {
                                                CountUtil.savaMoney(moneyModel, model.getSaveMoney(), creatTime, 1, null, model.getSaveTime(), model.getDesc());
                                                onRefresh();
                                            }
                                        }
                                    }
                            );
                        }
                    });
                }
            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * 进度展示
     */
    private void onRefresh() {
        // The header is filled only when a plan was found, but getData and the event post below
        // run either way.
        if (moneyModel != null) {
            try {
                // Drawable names are built from the icon id and the plan type, in the same way as
                // the row backgrounds.
                int imgId = getResources().getIdentifier("img_" + moneyModel.getIconId(),"drawable", Config.PACKAGE);
                int id1 = mContext.getResources().getIdentifier("progressbar_bg" + type,"drawable",Config.PACKAGE);

                progressbar.setProgressDrawable(mContext.getResources().getDrawable(id1));

                iv_icon.setImageResource(imgId);
                tv_name.setText(moneyModel.getPlan());
                tv_total_money.setTextColor(Color.parseColor("#8E9F9F"));
                tv_total_money.setText("¥" + CountUtil.getDecimalFormat(moneyModel.getTotalMoney()));

                title.setText(moneyModel.getPlan());

                NewSingleSaveMoneyModel info = NewSaveDBUtil.querySingleMaxTotalMoney(creatTime);
                if (info != null) {
                    // The percentage comes from the record with the largest running total. For
                    // example, 250 saved of a 1000 target gives 25.0, shown as formatted text and
                    // set as progress 25 after the int cast. A NumberFormatException from parsing
                    // the target is caught below, leaving the header partly filled.
                    double jd = info.getSaveTotalMoney() * 100.0 / Double.parseDouble(moneyModel.getTotalMoney());
                    tv_desc.setText("已存入¥" + CountUtil.getDecimalFormat(info.getSaveTotalMoney() + ""));
                    tv_progress.setText(CountUtil.getDecimalFormat(jd + "") + "%");
                    progressbar.setProgress((int) jd);

                } else {
                    // With no record yet, progress is reset to 0 and the saved amount shows zero.
                    progressbar.setProgress(0);
                    tv_desc.setText("已存入¥ 0.00");
                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        getData();
        // An event tagged "updata" is posted on the default bus after every refresh, including the
        // one at start-up.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Hides the soft keyboard for this window's token; imm is checked because getSystemService may
     * return null.
     */
    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


}
