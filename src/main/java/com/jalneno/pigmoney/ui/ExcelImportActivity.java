/*
 * Lets the user pick an exported bill CSV, a book and an account, then parses the file into
 * records on a background thread. The file screen returns a path to onActivityResult, which also
 * sets type from the file name. The parse button calls task(), and the CheckVipUtil.checkVip
 * callback there starts a DataTask. DataTask runs readCSV off the main thread; it reads the fields
 * path, type, typeName, accountName and accountMoney, and writes source and isRead. On success
 * onPostExecute stores an ExcelModel history entry, posts an update event and finishes the
 * activity.
 */
package com.jalneno.pigmoney.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.CheckVipUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PictureUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.RecordUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.Validator;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * excel导入页
 */
public class ExcelImportActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.btn_help)
    LinearLayout btn_help;
    @BindView(R.id.btn_select_file)
    LinearLayout btn_select_file;
    @BindView(R.id.btn_select_books)
    LinearLayout btn_select_books;
    @BindView(R.id.btn_select_account)
    LinearLayout btn_select_account;
    @BindView(R.id.btn_record)
    LinearLayout btn_record;
    @BindView(R.id.btn_template)
    LinearLayout btn_template;
    @BindView(R.id.btn_parsing)
    TextView btn_parsing;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.iv_books)
    ImageView iv_books;
    @BindView(R.id.tv_books)
    TextView tv_books;
    @BindView(R.id.iv_file)
    ImageView iv_file;
    @BindView(R.id.tv_file)
    TextView tv_file;
    /**
     * Set only in onActivityResult and null until a file is chosen; task() refuses to parse while
     * it is empty.
     */
    private String path;
    private String typeName;
    private String accountName;
    /**
     * Taken from the chosen account's icon row and copied onto every parsed record; stays null if
     * no account row was found.
     */
    private String accountMoney;
    /**
     * Label written by readCSV for each parsed row of a known layout and read in onPostExecute for
     * the history entry; stays null if no row matched a layout.
     */
    private String source;
    /**
     * Chosen in onActivityResult: 2 or 1 from markers in the file name, otherwise 0. readCSV uses
     * it to pick the charset and the column layout.
     */
    private int type;
    /**
     * True while readCSV is inside a data section, from a header line up to a line containing
     * "-----".
     */
    private boolean isRead = false;
    /**
     * Holds at most one running DataTask; any earlier one is cancelled before it is replaced, and
     * again in onDestroy.
     */
    private DataTask task;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ExcelImportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_import);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        // Must run before initView and initData, because both dereference the bound view fields.
        ButterKnife.bind(this);
        initView();
        initData();

    }


    @Override
    public void initData() {
        // Falls back to the default book and account names when nothing has been saved yet.
        typeName = PrefManager.getPrefString("account_book", "默认账本");
        accountName = PrefManager.getPrefString("account_name", "不计入账户");
        NewIconModel bean = NewIconDBUtil.getIconModel(typeName, 3);
        // When no icon row exists, the views keep their layout defaults and accountMoney stays
        // null.
        if (bean != null) {
            // getIdentifier returns 0 if no drawable has that name.
            int resid1 = getResources().getIdentifier(bean.getIconId(), "drawable", Config.PACKAGE);
            iv_books.setImageResource(resid1);
            tv_books.setText(typeName);
        }
        NewIconModel bean1 = NewIconDBUtil.getIconModel(accountName, 4);
        if (bean1 != null) {
            accountMoney = bean1.getMoney();
            int resid = getResources().getIdentifier(bean1.getIconId(), "drawable", Config.PACKAGE);
            iv_account.setImageResource(resid);
            tv_account.setText(accountName);
        }

    }

    @Override
    public void initView() {
        btn_help.setOnClickListener(this);
        btn_parsing.setOnClickListener(this);
        cancel.setOnClickListener(this);
        btn_select_file.setOnClickListener(this);
        btn_select_books.setOnClickListener(this);
        btn_select_account.setOnClickListener(this);
        btn_record.setOnClickListener(this);
        btn_template.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_help:
                // The help, file, history and template actions open their screens only when
                // requestTakePermissions invokes this callback.
                PictureUtil.requestTakePermissions(this, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        IntentUtils.startActivity(ExcelImportActivity.this, ExcelHelpActivity.class);
                    }
                });
                break;
            case R.id.btn_select_file:
                PictureUtil.requestTakePermissions(this, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        Intent intent = new Intent(ExcelImportActivity.this, ExcelFileActivity.class);
                        // Request code 1 is the one onActivityResult checks, together with result
                        // code 1.
                        startActivityForResult(intent, 1);
                    }
                });

                break;
            case R.id.btn_select_books:
                PopWindowUtil.showRecordType(this, btn_select_books, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        NewIconModel bean = (NewIconModel) o;
                        int resid = getResources().getIdentifier(bean.getIconId(), "drawable", Config.PACKAGE);
                        typeName = bean.getName();
                        // The book choice is saved under "account_book", so initData restores it
                        // on the next visit; the account choice below only updates the fields.
                        PrefManager.setPrefString("account_book", typeName);
                        LogUtil.e("chb222", "typeName 222: " + typeName);
                        iv_books.setImageResource(resid);
                        tv_books.setText(bean.getName());
                    }
                });
                break;
            case R.id.btn_select_account:
                PopWindowUtil.showSelectAccount(this, btn_select_account, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        NewIconModel bean = (NewIconModel) o;
                        accountMoney = bean.getMoney();
                        accountName = bean.getName();
                        int resid = getResources().getIdentifier(bean.getIconId(), "drawable", Config.PACKAGE);
                        iv_account.setImageResource(resid);
                        tv_account.setText(accountName);
                    }
                });
                break;
            case R.id.btn_record:
                PictureUtil.requestTakePermissions(this, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        IntentUtils.startActivity(ExcelImportActivity.this, ExcelHistoryActivity.class);
                    }
                });


                break;
            case R.id.btn_template:
                PictureUtil.requestTakePermissions(this, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        IntentUtils.startActivity(ExcelImportActivity.this, ExcelTemplateActivity.class);
                    }
                });
                break;
            case R.id.btn_parsing:
                task();
                break;


        }

    }

    /**
     * Parsing needs a chosen file. Any task still running is cancelled before a new one starts, so
     * two parses never run together from this screen.
     */
    private void task() {
        if (!StringUtils.isEmpty(path)) {

            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    Log.e("chb222", (String) o + " task: " + task);
                    if (task != null) {
                        task.cancel(true);
                        task = null;
                    }
                    task = new DataTask();
                    task.execute();

                }
            }, this);

        } else {
            ToastUtil.showLong("请先选择excel文件");
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo mEventInfoBean) {


    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        // Cancelling here stops a background parse from finishing after the activity is gone;
        // onCancelled then dismisses the dialog.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        super.onDestroy();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 from the file screen, for request code 1, is treated as a chosen
        // file.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {

                path = data.getStringExtra("path");
                File file = new File(path);
                tv_name.setText(file.getName());
                iv_file.setVisibility(View.VISIBLE);

                // The first marker is checked before the second. A name containing both is treated
                // as type 2 and read as UTF-8.
                if (!StringUtils.isEmpty(file.getName()) && file.getName().contains("微信")) {
                    iv_file.setBackgroundResource(R.drawable.img_a_wx);
                    type = 2;
                    tv_file.setText("微信账单");

                } else if (!StringUtils.isEmpty(file.getName()) && file.getName().contains("alipay")) {
                    iv_file.setBackgroundResource(R.drawable.img_a_zfb);
                    tv_file.setText("支付宝账单");
                    type = 1;

                } else {
                    tv_file.setText("其他账单");
                    type = 0;
                    iv_file.setBackgroundResource(R.drawable.img_a_zdy);

                }
            }
        }

    }


    /**
     * 解析
     */
    class DataTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dismissed in onCancelled or onPostExecute; after a cancel, onPostExecute does not
            // run.
            showProgressDialog("正在解析excel账单");
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs on a worker thread but reads the activity's fields directly, so they should not
            // change while a parse is running.
            return readCSV(path);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(Boolean b) {
            Log.e("chb222", " onPostExecute: " + "完成 ");
            dismissDialog();
            // The result is true whenever the file was read to its end, even if no row was
            // inserted.
            if (b) {
                File file = new File(path);
                // The history entry records the current time, the file's last-modified time, its
                // name, the source label, the book, the path and the account.
                AlarmDBUtil.insertData(new ExcelModel(System.currentTimeMillis(), file.lastModified(), file.getName(), source, typeName, path, accountName));
                // Broadcasts the "updata" event so that subscribed screens can refresh after the
                // import.
                EventBus.getDefault().post(new EventBusInfo( "","updata"));
                ToastUtil.showLong("解析完成");
                finish();
            } else {
                ToastUtil.showLong("文件解析失败，请检查文件是否存在");
            }
        }
    }

    /**
     * Scans the file line by line. A header line turns on isRead and is itself skipped; each
     * following line is split on commas and parsed with the column layout of type, until a "-----"
     * line ends the section. For example, a header containing ",交易单号", then two data rows, then
     * "-----" yields two candidate records. Returns false only when the file is missing or a
     * NumberFormatException or FileNotFoundException escapes the loop.
     */
    public boolean readCSV(String filePath) {
        isRead = false;
        File f = new File(filePath);
        if (!f.exists()) {
            return false;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(f);
            Scanner sc;
            // Type 2 files are decoded as UTF-8 and all others as GBK; a wrong charset makes the
            // header markers unmatchable, so no row is read.
            if (type == 2) {
                sc = new Scanner(inputStream, "UTF-8");//微信
            } else {
                sc = new Scanner(inputStream, "GBK");
            }
            String line;
            while (sc.hasNextLine()) {
                line = sc.nextLine();
                Log.e("chb222--->", "type: " + line);
                // Each marker is preceded by a comma, so it only matches when it is not the first
                // column of the line.
                if (line != null && (line.contains(",交易订单号") || line.contains(",交易单号") || line.contains(",收/支") || line.contains(",收入/支出"))) {
                    isRead = true;
                    continue;
                } else if (line != null && line.contains("-----")) {
                    isRead = false;
                }
                if (isRead) {
                    try {
                        String[] data = line.split(",");
                        //////////////   支付宝账单/////////////////////////////////////////////////
                        //////////////////////////////////////////////////////////////////////////
                        RecordUtil bean = new RecordUtil();
                        // Type 1 layout needs at least 11 columns: 0 direction, 3 note, 5 amount,
                        // 7 counterparty, 10 time.
                        if (type == 1 && data.length > 10) {
                            source = "支付宝账单";
                            // Only an exact expense label gives recodType 1; any other value,
                            // including an empty one, counts as income (2).
                            if ("支出".equals(data[0].replace(",", "").trim())) {//收/支
                                bean.recodType = 1;
                            } else {
                                bean.recodType = 2;
                            }
                            // For example "¥12.50 " becomes "12.50".
                            bean.totalMoney = data[5].replace("¥", "").replace(",", "").trim();//金额
                            bean.iconId = "img_zfb";
                            bean.strDesc = data[3].replace(",", "").trim();//备注说明：
                            bean.strTitle = data[7].replace(",", "").trim();//交易对方：
                            Long ltime = DateUtil.getStringToDate(data[10].replace(",", "").trim(), DateUtil.pattern1);
                            bean.mCalendar = Calendar.getInstance();
                            bean.mCalendar.setTimeInMillis(ltime);
                            ///////////////   微信账单////////////////////////////////////////////////
                            //////////////////////////////////////////////////////////////////////////

                        } else if (type == 2 && data.length > 10) {//微信
                            source = "微信账单";
                            if (data[4].contains("支")) {//收/支
                                bean.recodType = 1;
                            } else {
                                bean.recodType = 2;
                            }
                            bean.totalMoney = data[5].replace("¥", "").replace(",", "").trim();//金额
                            bean.iconId = "img_wx";
                            bean.strDesc = data[3].replace(",", "").trim();//备注说明：
                            bean.strTitle = data[1].replace(",", "").trim();//交易对方：
                            Long ltime = DateUtil.getStringToDate(data[0].replace(",", "").trim(), DateUtil.pattern1);
                            bean.mCalendar = Calendar.getInstance();
                            bean.mCalendar.setTimeInMillis(ltime);
                            ///////////////   自定义账单////////////////////////////////////////////////
                            //////////////////////////////////////////////////////////////////////////
                        } else if (type == 0 && data.length > 4) {
                            source = "模板账单";
                            if (data[1].contains("支")) {//收/支
                                bean.recodType = 1;
                            } else {
                                bean.recodType = 2;
                            }
                            bean.iconId = "img_zdy";

                            bean.strTitle = data[2].replace(",", "").trim();
                            bean.totalMoney =data[3].replace("¥", "").replace(",", "").trim() ;//金额
                            bean.strDesc = data[4].replace(",", "").trim();//备注说明：

                            Long ltime = DateUtil.getStringToDate(data[0].trim(), DateUtil.pattern1);
                            // A result of 0 from the first pattern triggers a second parse with
                            // pattern2, so template dates may use either format.
                            if (ltime==0){
                                ltime= DateUtil.getStringToDate(data[0].trim(), DateUtil.pattern2);

                            }
                            bean.mCalendar = Calendar.getInstance();
                            bean.mCalendar.setTimeInMillis(ltime);
                            Log.e("chb222","strTitle: "+bean.strTitle+"  totalMoney: "+bean.totalMoney+"   bean.strDesc:"+bean.strDesc+"  ltime:"+ltime);

                        }
                        // Applied to every data row, including rows that matched no layout; such
                        // rows keep the RecordUtil defaults and are inserted only if their amount
                        // passes the check below.
                        bean.typeName = typeName;
                        bean.accountName = accountName;
                        bean.accountMoney = accountMoney;
                        // Rows whose amount is not numeric are skipped without an insert.
                        if (Validator.isDigital(bean.totalMoney)) {

                            // Looks up existing records at the row's exact timestamp; when there
                            // are any, the first is attached as bean.model before the insert.
                            List<UPRecordItemModel> list= NewRecordDBUtil.queryRecordItemModel(bean.mCalendar.getTimeInMillis());
                            Log.e("chb222", "list: "+list.size() );
                            if (!list.isEmpty()){
                                bean.model=list.get(0);
                            }
                            bean.insert(null);
                        }
                    } catch (Exception e) {
                        Log.e("chb222", "Exception: " + e.getMessage());
                        e.printStackTrace();
                    }
                }

            }
            return true;

        } catch (NumberFormatException e) {
            Log.e("chb222", "NumberFormatException: " + e.getMessage());
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return false;


    }
}
