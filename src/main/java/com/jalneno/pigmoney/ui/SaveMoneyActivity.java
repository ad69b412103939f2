/*
 * Lists the saving plans of one plan kind, chosen by the "item" intent extra (1 to 7), and lets
 * the user add, open, edit, delete and archive them. The item number picks the header drawables,
 * title, description, amount colour and progress bar, while NewSaveDBUtil.querySavaData(item)
 * supplies the rows. Row buttons change the database directly or through pop windows that report
 * back to onResultLisener, and both paths end in onRefresh, which re-queries and resets the
 * adapter. The activity stays registered on EventBus from onCreate to onDestroy, posting "updata"
 * and "home_updata" and refreshing itself on "updata".
 */
package com.jalneno.pigmoney.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.BigDecimalUtils;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyActivity
        extends BaseActivity
        implements View.OnClickListener,
        ResultListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.list_item)
    SwipeListView list_item;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_view)
    TextView btn_view;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    /**
     * Adapter over listData. initData creates it once, and onRefresh later hands it new lists
     * through setData.
     */
    private CommonAdapter<NewSaveMoneyModel> adapter;
    private List<NewSaveMoneyModel> listData;
    /**
     * One amount-text colour per plan kind, indexed by item - 1, so item 1 uses the first entry
     * and item 7 the last.
     */
    private String[] colors = new String[]{"#82938e", "#858E93", "#9B8080", "#8B8593", "#AEAEA0", "#ADA2AA", "#83B6B5"};
    /**
     * Seven description texts shown in tv_desc, also indexed by item - 1. colors and texts must
     * keep the same length and order as the item numbers 1 to 7.
     */
    private String[] texts = new String[]{"365\u5929\u5185\uff0c\u6bcf\u5929\u5b58\u4e00\u7b14\u94b1\uff0c\u4e14\u6bcf\u5929\u5b58\u7684\u91d1\u989d\u4e5f\u4e0d\u4e00\u6837\uff0c\u5b58\u94b1\u6570\u76ee\u975e\u5e38\u7075\u6d3b\uff0c1-365\uff0c\u5b58\u4e00\u4e2a\u6570\u76ee\uff0c\u5212\u6389\u4e00\u4e2a\uff0c\u76f4\u5230\u5212\u5b8c365\u4e2a\u6570\u5b57\uff0c\u90a3\u4e48\u4f60\u7684\u5b58\u6b3e\u6570\u76ee\u5c31\u662f6\u4e07\u591a\u5143\u5566\u3002\u524d\u63d0\u662f\u4f60\u5e74\u85aa\u8981\u8d85\u8fc76\u4e07\u5143\u4ee5\u4e0a\u3002",
            "\u63091\u5e7452\u5468\u6765\u7b97\uff0c\u6bcf\u5468\u9012\u5b5810\u5143\uff0c\u4e3e\u4e2a\u4f8b\u5b50\uff1a\u7b2c1\u5468\u5b5810\u5143\uff0c\u7b2c2\u5468\u5b5820\u5143\uff0c\u7b2c3\u5468\u5b5830\u5143\uff0c\u4e00\u76f4\u5230\u7b2c52\u5468\u5b58520\u5143\uff0c\u8fd9\u6837\u4e00\u5e74\u4e0b\u6765\u670913000\u591a\u5143\u3002\u6839\u636e\u4e2a\u4eba\u9700\u6c42\u7075\u6d3b\u5e94\u7528\u3002",
            "\u201c12\u4e2a\u6708\u5b58\u6cd5\u201d\u5c31\u662f1\u5e74\u5185\u6bcf\u4e2a\u6708\u5b58\u51651\u7b14\u5b9a\u671f\u5b58\u6b3e\uff0c\u6bcf\u7b14\u5b9a\u671f\u4e3a1\u5e74\u3002\u7b2c2\u5e74\u8d77\uff0c\u6bcf\u4e2a\u6708\u90fd\u4f1a\u67091\u5c0f\u7b14\u5b58\u6b3e\u5230\u671f\uff0c\u5982\u679c\u6709\u6025\u7528\uff0c\u5c31\u53ef\u4ee5\u63d0\u51fa\u6765\u4f7f\u7528\uff0c\u4e5f\u4e0d\u4f1a\u635f\u5931\u5229\u606f\uff0c \u8fd9\u4e2a\u65b9\u6cd5\u9002\u5408\u6bcf\u6708\u6709\u56fa\u5b9a\u6536\u5165\u7684\u5de5\u85aa\u65cf\u3002",
            "\u4e00\u5e74\u5206\u4e3a365\u5929\u621652\u5468\u621612\u4e2a\u6708\u3002\u6839\u636e\u4e2a\u4eba\u9700\u6c42\u9009\u62e9\u56fa\u5b9a\u91d1\u989d\u6309\u5929\uff0c\u5468\u6216\u6708\u5b58\u94b1\u3002\n\u4f8b\u5982\uff1a\u56fa\u5b9a\u91d1\u989d100\u5143\uff0c\u6309365\u5929\u8ba1\u7b97\uff0c\u53ef\u4ee5\u5b5836500\u5143\u3002",
            "\u6839\u636e\u4e2a\u4eba\u9700\u6c42\u81ea\u5b9a\u4e49\u5b58\u6b3e\u6a21\u5f0f\uff0c\u53ef\u4ee5\u53c2\u8003365\u5b58\u6b3e\uff0c52\u5468\u5b58\u6b3e\u621612\u6708\u5b58\u6b3e\u7b49\u6a21\u5f0f\uff0c\u53ef\u6839\u636e\u4e2a\u4eba\u9700\u6c42\u968f\u610f\u5207\u6362\u3002",
            "\u53ef\u4ee5\u81ea\u5b9a\u4e49\u6301\u7eed\u5929\u6570\uff0c\u9012\u589e\u7cfb\u6570\u3002\n\u4f8b\u5982\uff1a\u7b2c1\u5929\u5b585\u5143\uff0c\u9012\u589e\u7cfb\u6570\u662f2\uff0c\u7b2c2\u5929\u8981\u5b587\u5143\uff0c\u7b2c3\u5929\u8981\u5b589\u5143\u3002",
            "\u7075\u6d3b\u5b58\u94b1\u5199\u4e00\u4e2a\u6807\u9898\u5c31\u53ef\u4ee5\u5b58\u94b1\uff0c\u4e0d\u9650\u5236\u65f6\u95f4\u548c\u91d1\u989d\u3002\n\n\u5b58\u94b1\u65e5\u671f\u548c\u91d1\u989d\u5728\u4f60\u60f3\u5b58\u7684\u65f6\u5019\u7f16\u8f91\u5373\u53ef\u3002"};
    /**
     * Plan kind taken from the launching intent, expected in 1..7. It chooses the resources,
     * title, text, colour, query filter and which pop window is shown.
     */
    private int item;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_save_money);
        this.setStatusBarTransparent();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. initView and initData run after binding
        // because both use the bound fields.
        EventBus.getDefault().register(this);
        this.initView();
        this.initData();
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 1, the first plan kind.
        this.item = this.getIntent().getIntExtra("item", 1);
        // Resource names are built from the item number. For example, item 3 looks up
        // shape_activity_bg3, shape_activity_btn_bg3 and icon_23 among the drawables of
        // Config.PACKAGE.
        int n = this.mContext.getResources().getIdentifier("shape_activity_bg" + this.item, "drawable", Config.PACKAGE);
        int n2 = this.mContext.getResources().getIdentifier("shape_activity_btn_bg" + this.item, "drawable", Config.PACKAGE);
        int n3 = this.mContext.getResources().getIdentifier("icon_2" + this.item, "drawable", Config.PACKAGE);
        this.view.setBackground(this.mContext.getResources().getDrawable(n));
        this.btn_view.setBackground(this.mContext.getResources().getDrawable(n2));
        this.iv_icon.setBackground(this.mContext.getResources().getDrawable(n3));
        // Each item number gets its own fixed title. A value outside 1..7 keeps the layout's title
        // text.
        if (this.item == 1) {
            this.title.setText("365\u5929\u5b58\u94b1");
        } else if (this.item == 2) {
            this.title.setText("52\u5468\u5b58\u94b1");
        } else if (this.item == 3) {
            this.title.setText("12\u6708\u5b58\u94b1");
        } else if (this.item == 4) {
            this.title.setText("\u5b9a\u989d\u5b58\u94b1");
        } else if (this.item == 5) {
            this.title.setText("\u81ea\u7531\u5b58\u94b1");
        } else if (this.item == 6) {
            this.title.setText("\u9012\u589e\u5b58\u94b1");
        } else if (this.item == 7) {
            this.title.setText("\u7075\u6d3b\u5b58\u94b1");
        }
        // item - 1 turns the 1-based plan kind into an array index, so item 1 shows texts[0]. An
        // item outside 1..7 raises ArrayIndexOutOfBoundsException.
        this.tv_desc.setText(this.texts[this.item - 1]);
        this.cancel.setOnClickListener(this);
        this.btn_view.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Rows are the plans stored for this kind. An empty result shows rl_view and a non-empty
        // one hides it, the same rule onRefresh applies.
        this.listData = NewSaveDBUtil.querySavaData(this.item);
        if (this.listData.isEmpty()) {
            this.rl_view.setVisibility(View.VISIBLE);
        } else {
            this.rl_view.setVisibility(View.GONE);
        }
        // bindData runs for each displayed row with that row's plan, so every listener below
        // captures its own plan object.
        this.adapter = new CommonAdapter<NewSaveMoneyModel>(this, this.listData, R.layout.list_sava_money_item2) {

            @Override
            public void bindData(int n, ViewHolder viewHolder, final NewSaveMoneyModel newSaveMoneyModel) {
                ImageView imageView = (ImageView) viewHolder.get(R.id.iv_icon);
                TextView textView = (TextView) viewHolder.get(R.id.tv_item_title);
                TextView textView2 = (TextView) viewHolder.get(R.id.tv_total_money);
                TextView textView3 = (TextView) viewHolder.get(R.id.tv_item_desc);
                // The colour is chosen by the activity's item, not by the row's own type.
                textView2.setTextColor(Color.parseColor(colors[SaveMoneyActivity.this.item - 1]));
                Button button = (Button) viewHolder.get(R.id.btn_delete);
                Button button2 = (Button) viewHolder.get(R.id.btn_archive);
                Button button3 = (Button) viewHolder.get(R.id.btn_updata);
                TextView textView4 = (TextView) viewHolder.get(R.id.tv_progress);
                RelativeLayout relativeLayout = (RelativeLayout) viewHolder.get(R.id.ll_view);
                // Any exception here, such as a total that Double.parseDouble cannot read, is
                // printed and skips the rest of the display code. The listeners after the try are
                // still attached.
                try {
                    // The progress bar id is also built from item, e.g. progressbar2 for item 2,
                    // so each plan kind shows its own bar from the row layout.
                    ProgressBar progressBar = (ProgressBar) viewHolder.get(SaveMoneyActivity.this.mContext.getResources().getIdentifier("progressbar" + SaveMoneyActivity.this.item, "id", Config.PACKAGE));
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setImageResource(getResources().getIdentifier("img_" + newSaveMoneyModel.getIconId(), "drawable", Config.PACKAGE));
                    textView.setText(newSaveMoneyModel.getPlan());
                    textView2.setText("\u00a5" + CountUtil.getDecimalFormat(newSaveMoneyModel.getTotalMoney()));
                    // The plan's single record with the largest saved total, found by the plan's
                    // creation time, gives how much has been saved so far.
                    NewSingleSaveMoneyModel newSingleSaveMoneyModel = NewSaveDBUtil.querySingleMaxTotalMoney(newSaveMoneyModel.getCreatTime());
                    if (newSingleSaveMoneyModel != null) {
                        // Percent saved: 250 saved of a total of "1000" gives 250 * 100 / 1000 =
                        // 25.0. That is shown as formatted text plus %, and set as progress 25,
                        // with the int cast dropping any fraction.
                        double d = newSingleSaveMoneyModel.getSaveTotalMoney() * 100.0 / Double.parseDouble(newSaveMoneyModel.getTotalMoney());
                        textView3.setText("\u5df2\u5b58\u5165\u00a5" + CountUtil.getDecimalFormat("" + newSingleSaveMoneyModel.getSaveTotalMoney()));
                        textView4.setText(CountUtil.getDecimalFormat("" + d) + "%");
                        progressBar.setProgress((int) d);
                    } else {
                        textView4.setText("0%");
                        progressBar.setProgress(0);
                        textView3.setText("\u5f00\u59cb\u4f60\u7684\u5b58\u94b1\u8ba1\u5212");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                relativeLayout.setOnClickListener(new View.OnClickListener(){

                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Kinds 5 and 7 open their own detail screens. Every other kind opens
                        // MoneyActivity.
                        if (newSaveMoneyModel.getType() == 5) {
                            FreeMoneyActivity.startActivity(SaveMoneyActivity.this.mContext, newSaveMoneyModel);
                        } else if (newSaveMoneyModel.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(SaveMoneyActivity.this.mContext, newSaveMoneyModel);
                        } else {
                            MoneyActivity.startActivity(SaveMoneyActivity.this.mContext, newSaveMoneyModel);
                        }
                    }
                });
                button.setOnClickListener(new View.OnClickListener(){

                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The plan leaves the shown list before the database delete, so
                        // notifyDataSetChanged redraws at once. The "updata" post then reaches
                        // this activity's own onEventBus, which re-queries from the database.
                        listData.remove(newSaveMoneyModel);
                        CountUtil.deleteSavaMoney(newSaveMoneyModel);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                    }
                });
                button3.setOnClickListener(new View.OnClickListener(){

                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Same pop window choice as the add button in onClick, but the plan is
                        // passed instead of null. Its result comes back through onResultLisener.
                        if (newSaveMoneyModel.getType() == 5) {
                            PopWindowUtil.showPlanSavaMoney2(SaveMoneyActivity.this, list_item, newSaveMoneyModel.getType(), newSaveMoneyModel, SaveMoneyActivity.this);
                        } else if (newSaveMoneyModel.getType() == 6) {
                            PopWindowUtil.showPlanSavaMoney3(SaveMoneyActivity.this, list_item, newSaveMoneyModel.getType(), newSaveMoneyModel, SaveMoneyActivity.this);
                        } else if (newSaveMoneyModel.getType() == 7) {
                            PopWindowUtil.showPlanSavaMoney4(SaveMoneyActivity.this, list_item, newSaveMoneyModel.getType(), newSaveMoneyModel, SaveMoneyActivity.this);
                        } else {
                            PopWindowUtil.showPlanSavaMoney(SaveMoneyActivity.this, list_item, newSaveMoneyModel.getType(), newSaveMoneyModel, SaveMoneyActivity.this);
                        }
                        // Redraws the rows right away. Saved changes appear once onResultLisener
                        // calls onRefresh.
                        notifyDataSetChanged();
                    }
                });
                button2.setOnClickListener(new View.OnClickListener(){

                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Looks up the single record kept under Config.KEY_SAVE_TOTAL_MONEY_CODE.
                        // When none exists, the click does nothing beyond the vibration.
                        final NewSingleSaveMoneyModel newSingleSaveMoneyModel = NewSaveDBUtil.querySingleUpdataTime(Config.KEY_SAVE_TOTAL_MONEY_CODE);
                        if (newSingleSaveMoneyModel != null) {
                            // The plan's saved amount is taken off that record's saveMoney only
                            // when the plan has a saved record, e.g. "800" minus 300 leaves 500.
                            NewSingleSaveMoneyModel newSingleSaveMoneyModel2 = NewSaveDBUtil.querySingleMaxTotalMoney(newSaveMoneyModel.getCreatTime());
                            if (newSingleSaveMoneyModel2 != null) {
                                newSingleSaveMoneyModel.setSaveMoney(BigDecimalUtils.sub(newSingleSaveMoneyModel.getSaveMoney(), "" + newSingleSaveMoneyModel2.getSaveTotalMoney()));
                            }
                            // The plan's whole target total is taken off saveTotalMoney in either
                            // case, e.g. 5000 minus "2000" leaves 3000.
                            newSingleSaveMoneyModel.setSaveTotalMoney(Double.parseDouble(BigDecimalUtils.sub("" + newSingleSaveMoneyModel.getSaveTotalMoney(), newSaveMoneyModel.getTotalMoney())));
                            // The plan is marked archived and both records are written before the
                            // home screen is told to update and this list is re-queried.
                            newSaveMoneyModel.setArchive("1");
                            NewSaveDBUtil.updateData(newSaveMoneyModel);
                            NewSaveDBUtil.updateSingleData(newSingleSaveMoneyModel);
                            EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
                            SaveMoneyActivity.this.onRefresh();
                        }
                    }
                });
            }

        };
        this.list_item.setAdapter(this.adapter);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.btn_view: {
                // Adding a plan needs a stored user id. Without one, a toast is shown and no pop
                // window opens.
                if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                    // Kinds 5, 6 and 7 have their own pop windows and the rest share one. Here
                    // null is passed instead of a plan, unlike the edit button in each row.
                    if (this.item == 5) {
                        PopWindowUtil.showPlanSavaMoney2(this, this.btn_view, this.item, null, this);
                        break;
                    }
                    if (this.item == 6) {
                        PopWindowUtil.showPlanSavaMoney3(this, this.btn_view, this.item, null, this);
                        break;
                    }
                    if (this.item == 7) {
                        PopWindowUtil.showPlanSavaMoney4(this, this.btn_view, this.item, null, this);
                        break;
                    }
                    PopWindowUtil.showPlanSavaMoney(this, this.btn_view, this.item, null, this);
                    break;
                }
                ToastUtil.showLong("\u8bf7\u5148\u767b\u5f55\u540e\u518d\u4f7f\u7528");
                return;
            }
            // cancel closes the screen. Other ids only vibrate.
            case R.id.cancel: {
                this.finish();
            }
        }
    }

    /**
     * Delivered on the main thread, so onRefresh can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Matches when the event code is a substring of "updata". "updata" itself triggers a
        // refresh, while the longer "home_updata" posted by this class does not.
        if ("updata".contains(eventBusInfo.getCode())) {
            this.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this finishing
        // activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Re-reads the plans for item from the database and hands the new list to the adapter. rl_view
     * is then shown only when the list is empty.
     */
    private void onRefresh() {
        this.listData = NewSaveDBUtil.querySavaData(this.item);
        this.adapter.setData(this.listData);
        if (this.listData.isEmpty()) {
            this.rl_view.setVisibility(View.VISIBLE);
        } else {
            this.rl_view.setVisibility(View.GONE);
        }
    }

    /**
     * Pop windows receive this activity as their listener. Each result tells the home screen to
     * update through "home_updata" and reloads this list.
     */
    @Override
    public void onResultLisener(Object object) {
        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
        this.onRefresh();
    }

}
