/*
 * Records a new bookkeeping entry or edits an existing one, using a keypad that builds a
 * plus/minus expression in tv_result. The static starters pass "type", an optional "typeName", a
 * tab "position" and an optional "itemId". onCreate runs initView, which wires buttons found by
 * resource name, then initData, which copies the extras into a shared RecordUtil and builds the
 * three-tab pager, then getData, which loads the record and account off the main thread and fills
 * the screen. clickSure either evaluates the expression through getResult or validates it and
 * saves through CheckVipUtil and RecordUtil.insert. RecordUtil holds the state that these steps
 * share.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityImageBinding;
import com.jalneno.pigmoney.fragment.ShouruFragment;
import com.jalneno.pigmoney.fragment.TransferFragment;
import com.jalneno.pigmoney.fragment.ZhichuFragment;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.BigDecimalUtils;
import com.jalneno.pigmoney.utils.CheckVipUtil;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.RecordUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Validator;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the fixed buttons in onClick. The tab buttons and digit keys get their own anonymous
 * listeners in initView.
 */
public class RecordDataActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels at indexes 0 to 2. They run in step with listView, so index i in both lists
     * belongs to tab i, and setView depends on that match.
     */
    private List<View> listTV;
    private List<View> listView;
    /**
     * clickSure reads the category from this fragment when recodType is 1 and from shouruFragment
     * otherwise. getData also calls setAapter on these two fragments.
     */
    private ZhichuFragment zhichuFragment;
    private ShouruFragment shouruFragment;

    public ActivityImageBinding binding;
    private RecordUtil recordUtil;
    /**
     * Controls whether btn_type opens the book picker. It is false only when the activity starts
     * with a non-empty typeName and no existing record is loaded.
     */
    private boolean isSelect;
    /**
     * Starting tab taken from the "position" extra, 0 when absent; initData passes it to setView.
     */
    private int position=0;


    /**
     * Always puts type "0", so clickSure does not open MainActivity after saving. A non-null type
     * fixes the book name, which turns the book picker off.
     */
    public static void startActivity(Context context, NewIconModel type) {
        Intent intent = new Intent(context, RecordDataActivity.class);
        intent.putExtra("type", "0");
        if (type != null)
            intent.putExtra("typeName", type.getName());
        context.startActivity(intent);
    }

    /**
     * Opens an existing record for editing. Record type 1 opens tab 0 and any other type opens tab
     * 1, so this starter never opens the transfer tab. The id becomes id_2 for getData.
     */
    public static void startActivity2(Context context, RecordSingleModel model) {
        Intent intent = new Intent(context, RecordDataActivity.class);
        intent.putExtra("type", "0");
        if (model != null) {
            if (model.getRecordType() == 1) {
                intent.putExtra("position", 0);
            } else {
                intent.putExtra("position", 1);
            }
            intent.putExtra("itemId", model.getId());
        }
        context.startActivity(intent);
    }
    /**
     * Opens a tab without an itemId, so id_2 stays 0 in initData.
     */
    public static void startActivity2(Context context, int position) {
        Intent intent = new Intent(context, RecordDataActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * initView must run before initData because initData calls setView, which indexes listTV and
     * listView. getData runs last because it fills the recordUtil and fragments that initData
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        getData();

    }


    /**
     * Id of the record to edit, read from the "itemId" extra; it is 0 when the extra is absent.
     */
    private long id_2;

    @Override
    protected void initView() {

        binding.cancel.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
        binding.llDay.setOnClickListener(this);
        binding.llDelete.setOnClickListener(this);
        binding.llReduce.setOnClickListener(this);
        binding.llSure.setOnClickListener(this);
        binding.llDot.setOnClickListener(this);
        binding.btnType.setOnClickListener(this);
        binding.btnAccount.setOnClickListener(this);


        keyboardHelper(binding.viewAll);

        listTV = new ArrayList<>();
        listView = new ArrayList<>();
        // Finds view1..view3, tv_item1..tv_item3 and btn_item1..btn_item3 by name through
        // getIdentifier. finalI is a final copy of the loop index, which the anonymous listener
        // needs.
        for (int i = 0; i < 3; i++) {
            final int finalI = i;
            listView.add(findViewById(getResources().getIdentifier("view" + (i + 1), "id", Config.PACKAGE)));

            listTV.add(findViewById(getResources().getIdentifier("tv_item" + (i + 1), "id", Config.PACKAGE)));
            findViewById(getResources().getIdentifier("btn_item" + (i + 1), "id", Config.PACKAGE)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();

                            setView(finalI);
                        }
                    });
        }
        // Digit keys ll_item0..ll_item9, where key i appends the text of i, for example ll_item7
        // appends "7".
        for (int i = 0; i < 10; i++) {
            final int finalI = i;
            findViewById(getResources().getIdentifier("ll_item" + i, "id", Config.PACKAGE)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();

                            setEdinput(finalI + "");
                        }
                    });
        }

    }

    @Override
    protected void initData() {
        id_2 = getIntent().getLongExtra("itemId", 0);
        recordUtil = new RecordUtil();
        // The record time defaults to now. getData replaces it with the stored time when editing,
        // and the wheel picker replaces it on ll_day.
        recordUtil.mCalendar = Calendar.getInstance();

        recordUtil.context = mContext;
        recordUtil.typeName = getIntent().getStringExtra("typeName");
        recordUtil.type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        // With no typeName extra, the book stays selectable, the arrow is shown, and the name
        // starts from the last book saved under "account_book".
        if (StringUtils.isEmpty(recordUtil.typeName)) {
            isSelect = true;
            binding.ivRight.setVisibility(View.VISIBLE);
            recordUtil.typeName = PrefManager.getPrefString("account_book", "默认账本");
        } else {
            isSelect = false;
            binding.ivRight.setVisibility(View.GONE);

        }
        // Default account name, which getData replaces with the stored record's account when one
        // is found.
        recordUtil.newAccountName = PrefManager.getPrefString("account_name", "不计入账户");
        List<Fragment> fragments = new ArrayList<>();

        zhichuFragment = new ZhichuFragment();
        shouruFragment = new ShouruFragment();
        fragments.add(zhichuFragment);
        fragments.add(shouruFragment);
        fragments.add(new TransferFragment());
        // A limit of 2 with three pages keeps every fragment alive, so clickSure and getData can
        // call getDatas and setAapter whichever tab is showing.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        LogUtil.d("chb123", "i   position :" + position);
        // setView also sets recodType to position + 1: tab 0 gives 1, tab 1 gives 2, tab 2 gives
        // 3.
        setView(position);
    }

    /**
     * Runs the database reads on the io scheduler and the screen updates on the main thread. The
     * emitted empty string only signals that loading is done; the results travel through
     * recordUtil fields.
     */
    private void getData() {

        Disposable disposable = Single
                .create((SingleOnSubscribe<String>) emitter -> {
                    // The result stays null when no record matches id_2, and the subscriber treats
                    // that as new-record mode.
                    recordUtil.model = DBRecordUtil.findId(id_2);
                    if (recordUtil.model != null) {
                        recordUtil.newAccountName = recordUtil.model.getAccountName();
                    }

                    // The account is looked up by the record's account name when editing,
                    // otherwise by the name from preferences.
                    recordUtil.accountModel = DBAccountUtil.findByName(recordUtil.newAccountName);
                    LogUtil.d("chb112", "------ recordUtil.model-----" + recordUtil.model + "  recordUtil.newAccountName:" + recordUtil.newAccountName);

                    emitter.onSuccess("");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    LogUtil.d("chb112", "------ 主线程更新UI-recordUtil.model--" + recordUtil.model);
                    //更新UI
                    if (recordUtil.model == null) {
                        recordUtil.recodType = 1;

                        LogUtil.d("chb112", "-------recordUtil.typeName------" + recordUtil.typeName);
                        binding.tvTypename.setText(recordUtil.typeName);

                    } else {
                        // Edit mode reopens the book picker and copies the record's fields into
                        // recordUtil. It keeps the original account, amount and type in the old
                        // fields, apart from any changes made on this screen.
                        isSelect = true;

                        recordUtil.oldAccountModel = recordUtil.accountModel;

                        recordUtil.recodType = recordUtil.model.getRecordType();

                        recordUtil.typeName = recordUtil.model.getTypeName();
                        recordUtil.iconId = recordUtil.model.getIconId();
                        recordUtil.strTitle = recordUtil.model.getTitle();
                        binding.tvTypename.setText(recordUtil.typeName);
                        LogUtil.d("chb112", "-------11111111111111------");
                        // Puts the edit label on the confirm button; clickSure and deleteInput
                        // restore this label while recordUtil.model is non-null.
                        binding.tvSure.setText("修改");
                        binding.edInput.setText(recordUtil.model.getDetails());
                        recordUtil.newAccountName = recordUtil.model.getAccountName();

                        recordUtil.oldMoney = recordUtil.model.getMoney();
                        recordUtil.oldRecordtype = recordUtil.model.getRecordType();
                        LogUtil.d("chb112", "-------222222222------");


                        recordUtil.mCalendar.setTimeInMillis(recordUtil.model.getLtime());
                        binding.tvDay.setText(DateUtil.getDateToString(recordUtil.mCalendar.getTimeInMillis(), DateUtil.pattern5));
                        binding.tvResult.setText("" + recordUtil.model.getMoney());
                        LogUtil.d("chb112", "-------33333333333------");
                        // Preselects the stored title only in the expense (1) or income (2)
                        // fragment; records of any other type get no preselection.
                        if (recordUtil.recodType == 1) {
                            zhichuFragment.setAapter(recordUtil.model.getTitle());
                        } else if (recordUtil.recodType == 2) {
                            shouruFragment.setAapter(recordUtil.model.getTitle());
                        }
                    }
                    // Sets the account icon from the drawable named by accountIcon. A failure is
                    // only logged, and with no account the layout's icon stays.
                    try {
                        if (recordUtil.accountModel != null) {
                            int drawableId = getResources().getIdentifier(recordUtil.accountModel.getAccountIcon(), "drawable", Config.PACKAGE);
                            binding.ivAccount.setImageResource(drawableId);
                        }
                    } catch (Exception e) {
                        LogUtil.d("chb112", "---accountModel--- Exception--" + e.toString());
                    }


                }, throwable -> {
                    LogUtil.d("chb112", "------ 主线程更新UI-异常--");


                });


        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);


    }


    @Override
    public void onClick(View v) {

        // Each press vibrates before being dispatched by view id.
        VibratorUtil.instance().click();

        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.ll_day) {
            PopWindowUtil.showWheelTime(this, binding.llDay, new ResultListener() {
                @Override
                public void onResultLisener(Object str) {
                    // The wheel picker returns a Calendar that replaces mCalendar, which is the
                    // time the record is saved with.
                    recordUtil.mCalendar = (Calendar) str;
                    binding.tvDay.setText(DateUtil.getDateToString(recordUtil.mCalendar.getTimeInMillis(), DateUtil.pattern5));

                }
            });
        } else if (id == R.id.btn_type) {
            if (isSelect) {

                PopWindowUtil.showRecordType(this, binding.btnType, new ResultListener() {
                    @Override
                    public void onResultLisener(Object obj) {
                        try {
                            NewIconModel model = (NewIconModel) obj;
                            recordUtil.typeName = model.getName();
                            binding.tvTypename.setText(recordUtil.typeName);
                            // Saving the pick to "account_book" makes it the default book the next
                            // time the activity starts without a typeName (see initData).
                            PrefManager.setPrefString("account_book", recordUtil.typeName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ToastUtil.showShort("记账类型已选定“" + recordUtil.typeName + "”");
            }
        } else if (id == R.id.ll_delete) {
            deleteInput();
        } else if (id == R.id.btn_account) {
            PopWindowUtil.showSelectAccount(this, binding.btnAccount, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    // The chosen account replaces accountModel and newAccountName; oldAccountModel
                    // keeps the account loaded by getData.
                    recordUtil.accountModel = (AccountModel) obj;

                    int drawableId = getResources().getIdentifier(recordUtil.accountModel.getAccountIcon(), "drawable", Config.PACKAGE);

                    binding.ivAccount.setImageResource(drawableId);
                    recordUtil.newAccountName = recordUtil.accountModel.getAccountName();
                    LogUtil.d("chb321", "----切换账户-- -recordUtil.getAccountIcon--" + recordUtil.accountModel.getAccountIcon());

                }
            });
        } else if (id == R.id.ll_add) {
            setEdinput("+");
        } else if (id == R.id.ll_reduce) {
            setEdinput("-");
        } else if (id == R.id.ll_sure) {
            clickSure();
        } else if (id == R.id.ll_dot) {
            setEdinput(".");
        }
    }

    /**
     * Works in one of two modes, chosen by the confirm label. The equals sign means it shows the
     * evaluated result and restores the done or edit label; any other label means it validates the
     * input and saves.
     */
    private void clickSure() {
        // Computed first in both modes. For example, "12+3.5-1" evaluates to 14.5 through
        // getResult and is then formatted by CountUtil.
        String decimal = CountUtil.getDecimalFormat(
                getResult());
        if ("＝".equals(binding.tvSure.getText())) {
            binding.tvResult.setText(decimal);
            if (recordUtil.model == null) {

                binding.tvSure.setText("完成");
            } else {

                binding.tvSure.setText("修改");
            }

        } else {

            // Checks run in this order: book name, number format, amount above 0, then category.
            // The first check that fails shows a toast and returns without saving.
            recordUtil.strDesc = binding.edInput.getText().toString();
            if (StringUtils.isEmpty(recordUtil.typeName)) {
                ToastUtil.showShort("请选择记账类型");
                return;
            } else if (!Validator.isDigital(decimal)) {
                ToastUtil.showShort("请输入金额格式有误");
                return;
            } else if (Double.parseDouble(decimal) <= 0) {
                ToastUtil.showShort("请输入大于0的金额");
                return;
            }

            recordUtil.totalMoney = Double.parseDouble(decimal);

            String[] datas;
            // recodType 1 reads the expense fragment; 2, and the transfer value 3, read the income
            // fragment. In the result, datas[0] is the icon id and datas[1] the title, and null
            // means no category has been picked.
            if(recordUtil.recodType==1){
                datas = zhichuFragment.getDatas();

            }else{
                datas = shouruFragment.getDatas();

            }
            if(datas==null){
                ToastUtil.showShort("请选择记账分类");
                return;
            }
            recordUtil.iconId = datas[0];
            recordUtil.strTitle = datas[1];


            LogUtil.d("chb123", "---------------clickSure-----------1111------");
            // Saving happens only inside the checkVip callback, and the activity finishes only
            // inside the insert callback.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    LogUtil.d("chb123", "---------------clickSure-----------222222------");
                    recordUtil.insert(new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            LogUtil.d("chb123", "---------------clickSure-----------333333------");
                            // runOnUiThread makes sure the navigation, event post and finish run
                            // on the main thread, whatever thread insert calls back on.
                            runOnUiThread(() -> {
                                // Each starter in this class passes type "0", so MainActivity is
                                // opened only when some other caller passes a different type.
                                if (!"0".equals(recordUtil.type)){
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("type", "0");
                                    mContext.startActivity(intent);
                                }

                                // Posts an "updata" event so that EventBus subscribers can reload
                                // their records after the save.
                                EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                finish();
                            });

                        }
                    });

                }
            }, this);


        }


    }


    /**
     * Appends one key's text to tv_result. A dot is refused when the last operand already has one:
     * "3.5+2" accepts a dot, but "3.5" refuses it, because + is first replaced by - and the text
     * is split on -. Failures are only printed.
     */
    private void setEdinput(String s) {
        try {

            String str = binding.tvResult.getText().toString();
            if (".".equals(s)) {
                String[] strs = str.replace("+", "-").split("-");
                if (strs.length > 0 && strs[strs.length - 1].contains(".")) {
                    return;
                }
            }
            str += s;
            binding.tvResult.setText(str);
            // Any + or - in the text switches the label to the equals sign, so the next confirm
            // press evaluates the expression instead of saving.
            if (!StringUtils.isEmpty(str) && (str.contains("+") || str.contains("-"))) {
                binding.tvSure.setText("＝");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ← 撤销
    private void deleteInput() {
        // Removes the last character and shows "0" once the text is empty. The isEmpty check keeps
        // substring from getting an end index of -1.
        try {
            String str = binding.tvResult.getText().toString();
            if (!StringUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
                binding.tvResult.setText(str);
            } else {
                binding.tvResult.setText("0");
            }
            // When no operator is left, the label returns to done for a new record or to edit for
            // a loaded one, which matches clickSure.
            if (!StringUtils.isEmpty(str) && (str.contains("+") || str.contains("-"))) {
                binding.tvSure.setText("＝");
            } else {
                if (recordUtil.model == null) {

                    binding.tvSure.setText("完成");
                } else {

                    binding.tvSure.setText("修改");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Evaluates left to right from "0": it splits on + (escaped, because split takes a regex),
     * then splits each piece on -. For "10-2-3+5", the pieces "10-2-3" and "5" give 0+10-2-3 = 5,
     * then 5+5 = 10.
     */
    public String getResult() {

        String res = "0";
        String str = binding.tvResult.getText().toString();
        String[] result = str.split("\\+");

        for (String s : result) {

            if (s.contains("-")) {

                String[] result1 = s.split("-");
                // A piece holding "-" is counted when split yields at least one part. Its
                // first part is added and the rest are subtracted.
                if (result1.length > 0) {

                    try {
                        res = BigDecimalUtils.add(res, result1[0]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    for (int i = 1; i < result1.length; i++) {

                        // The subtractions and the additions catch NumberFormatException.
                        try {
                            res = BigDecimalUtils.sub(res, result1[i]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }
            } else {
                // A piece with no minus sign is added whole; if it cannot be parsed, the catch
                // leaves res unchanged.
                LogUtil.d("chb123", "i   111 :" + s);
                try {
                    res = BigDecimalUtils.add(res, s);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Selects tab postion. It sets recodType to postion + 1, pages the ViewPager, marks only that
     * tab's label as selected with its underline visible, and hides the bottom keypad area on the
     * transfer tab, index 2.
     */
    private void setView(int postion) {

        recordUtil.recodType = postion + 1;

        binding.viewpager.setCurrentItem(postion);
        for (int i = 0; i < listTV.size(); i++) {

            if (i == postion) {
                listTV.get(i).setSelected(true);
                listView.get(i).setVisibility(View.VISIBLE);
            } else {
                listTV.get(i).setSelected(false);
                listView.get(i).setVisibility(View.INVISIBLE);
            }
        }

        if (postion == 2) {
            binding.bottom.setVisibility(View.GONE);
        } else {
            binding.bottom.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Returns the category title held in recordUtil, which getData or clickSure set.
     */
    public String getStrTitle() {
        return recordUtil.strTitle;
    }

    /**
     * Clears the title to an empty string; it takes no value to set.
     */
    public void setStrTitle() {
        recordUtil.strTitle = "";
    }

    @Override
    protected void onDestroy() {
        // Drops the view binding before the base class tears down.
        binding =null;
        super.onDestroy();
    }
}
