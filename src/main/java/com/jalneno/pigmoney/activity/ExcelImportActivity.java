/*
 * Imports rows of a CSV bill file as records. initData restores the saved book and looks up the
 * saved account on an IO thread. Picking a file through ExcelFileActivity sets path, and the file
 * name sets type. The parse button runs task(), which passes a VIP check and then starts a
 * DataTask. That task calls readCSV off the main thread, then logs an import-history entry, posts
 * an update event and closes the screen.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityExcelImportBinding;
import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.AccountModel;
import com.jalneno.pigmoney.utils.CheckVipUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PermissionHelper;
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

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that takes a CSV bill export, works out its layout from the file name, and imports each
 * data row as a record into the book and account chosen here. The chosen book and account live in
 * recordUtil, which readCSV copies into a new RecordUtil for each row.
 */
public class ExcelImportActivity extends BaseActivity implements View.OnClickListener {
    private ActivityExcelImportBinding binding;
    /**
     * The only running parse task. task() cancels any earlier one before starting a new one, and
     * onDestroy cancels it so that onCancelled, not onPostExecute, runs after the screen is gone.
     */
    private DataTask task;
    /**
     * Set only in onActivityResult. Until a file has been picked it is null, and task() refuses to
     * start.
     */
    private String path;
    /**
     * Layout code chosen from the file name in onActivityResult: 2 or 1 for the two named bill
     * sources, and 0 for the five-column template. readCSV also picks the charset from it, using
     * UTF-8 only for 2.
     */
    private int type;
    /**
     * Label written by readCSV for each row that matches a layout branch. It stays null when no
     * row matches, and it is saved in the history entry in onPostExecute.
     */
    private String source;
    /**
     * True only while readCSV is between a column-header line and the next line containing
     * "-----". Only lines read in that state are parsed as records.
     */
    private boolean isRead = false;
    /**
     * Shared source of the chosen book, account name and account model. Both pickers and initData
     * write it, and readCSV copies it.
     */
    RecordUtil recordUtil = new RecordUtil();

    public static void startActivity(Context ctx) {
        Intent intent = new Intent(ctx, ExcelImportActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroy. Registering needs the @Subscribe method onEventBus, even
        // though that method is empty.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        binding = ActivityExcelImportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    public void initData() {
        // The second arguments are the fallbacks used when nothing has been saved yet.
        recordUtil.typeName = PrefManager.getPrefString("account_book", "默认账本");
        recordUtil.newAccountName = PrefManager.getPrefString("account_name", "不计入账户");

        NewIconModel iconModel = NewIconDBUtil.getIconModel(recordUtil.typeName, 3);

        // When no icon model is found, the book image and label keep their layout defaults.
        if (iconModel != null) {
            int drawtableId = getResources().getIdentifier(iconModel.getIconId(), "drawable", Config.PACKAGE);
            binding.ivBooks.setImageResource(drawtableId);
            binding.tvBooks.setText(recordUtil.typeName);
        }

        // The account lookup runs on the IO scheduler and stores the model in recordUtil before
        // emitting it. The views are updated on the main thread. Any error reaches the empty
        // handler, which leaves the account views unchanged.
        Disposable disposable = Single.create((SingleOnSubscribe<AccountModel>) emitter -> {
            recordUtil.accountModel = DBAccountUtil.findByName(recordUtil.newAccountName);
            emitter.onSuccess(recordUtil.accountModel);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model != null) {
                        int drawtableId = getResources().getIdentifier(model.getAccountIcon(), "drawable", Config.PACKAGE);
                        binding.ivAccount.setImageResource(drawtableId);
                        binding.tvAccount.setText(recordUtil.newAccountName);
                    }
                }, throwable -> {
                });

        // The subscription is kept in the inherited composite rather than dropped.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initView() {
        binding.btnHelp.setOnClickListener(this);
        binding.btnParsing.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.btnSelectFile.setOnClickListener(this);
        binding.btnSelectBooks.setOnClickListener(this);
        binding.btnSelectAccount.setOnClickListener(this);
        binding.btnRecord.setOnClickListener(this);
        binding.btnTemplate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates before it is dispatched.
        VibratorUtil.instance().click();
        if (v.getId() == R.id.cancel) {
            finish();
        }else if (R.id.btn_select_file == v.getId()) {
            // The picker starts only after permission is granted. Its request code 1 is the one
            // onActivityResult checks.
            PermissionHelper.requestTakePermissions(this, "选择文件，需”访问您设备上读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    Intent intent1 = new Intent(ExcelImportActivity.this, ExcelFileActivity.class);
                    startActivityForResult(intent1, 1);
                }
            });
        } else if (R.id.btn_help == v.getId()) {
            IntentUtils.startActivity(this, ExcelHelpActivity.class);
        } else if (R.id.btn_record == v.getId()) {

            PermissionHelper.requestTakePermissions(this, "导入记录需”访问您设备上读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    IntentUtils.startActivity(ExcelImportActivity.this, ExcelHistoryActivity.class);
                }
            });

        } else if (R.id.btn_template == v.getId()) {
            //下载模板
            PermissionHelper.requestTakePermissions(this, "下载模板需”访问您设备上读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    IntentUtils.startActivity(ExcelImportActivity.this, ExcelTemplateActivity.class);
                }
            });

        } else if (v.getId() == R.id.btn_select_books) {
            //选择账本
            PopWindowUtil.showRecordType(this, binding.btnSelectBooks, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    NewIconModel model = (NewIconModel) data;
                    int drawtableId = getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                    // The book choice is saved to preferences, so the next initData restores it.
                    recordUtil.typeName = model.getName();
                    PrefManager.setPrefString("account_book", recordUtil.typeName);

                    LogUtil.e("chb222", "typeName 222: " + recordUtil.typeName);

                    binding.ivBooks.setImageResource(drawtableId);
                    binding.tvBooks.setText(model.getName());
                }
            });
        } else if (v.getId() == R.id.btn_select_account) {
            //选择账户
            PopWindowUtil.showSelectAccount(this, binding.btnSelectAccount, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    AccountModel accountModel = (AccountModel) data;
                    // The account choice is held only in recordUtil. This branch does not write it
                    // to preferences.
                    recordUtil.newAccountName = accountModel.getAccountName();
                    recordUtil.accountModel = accountModel;
                    int drawtableId = getResources().getIdentifier(accountModel.getAccountIcon(), "drawable", Config.PACKAGE);
                    binding.ivAccount.setImageResource(drawtableId);
                    binding.tvAccount.setText(recordUtil.newAccountName);
                }
            });
        } else if (v.getId() == R.id.btn_parsing) {
            //开始解析
            task();
        }
    }

    /**
     * Shows a toast and stops when no file is picked. Otherwise the new DataTask starts only
     * inside the VIP-check callback, so a failed check starts nothing.
     */
    private void task() {
        if (StringUtils.isEmpty(path)) {
            ToastUtil.showLong("请先选择excel文件");
            return;
        }
        CheckVipUtil.checkVip(new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                Log.e("chb222", (String) data + " task: " + task);
                if (task != null) {
                    //终止已有的任务
                    task.cancel(true);
                    task = null;
                }
                //开始新的任务
                task = new DataTask();
                task.execute();
            }
        }, this);
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in onCreate.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        // Cleared before super.onDestroy so that nothing keeps the view tree alive after the
        // screen is destroyed.
        binding = null;
        super.onDestroy();
    }

    /**
     * Intentionally empty. It exists so that register(this) finds a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBus) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with an intent counts as a chosen file. Cancelling the picker
        // leaves the earlier path and type as they were.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            //选择文件
            path = data.getStringExtra("path");
            File file = new File(path);
            binding.tvName.setText(file.getName());
            binding.ivFile.setVisibility(View.VISIBLE);

            // The names are checked in order, so a name containing both markers gets type 2. Any
            // other name, for example "bill.csv", gets type 0.
            if (!StringUtils.isEmpty(file.getName()) && file.getName().contains("微信")) {
                binding.ivFile.setBackgroundResource(R.drawable.img_a_wx);
                type = 2;
                binding.tvFile.setText("微信账单");
            } else if (!StringUtils.isEmpty(file.getName()) && file.getName().contains("alipay")) {
                binding.ivFile.setBackgroundResource(R.drawable.img_a_zfb);
                binding.tvFile.setText("支付宝账单");
                type = 1;
            } else {
                binding.tvFile.setText("其他账单");
                type = 0;
                binding.ivFile.setBackgroundResource(R.drawable.img_a_zdy);
            }
        }
    }

    /**
     * Returns false only when the file does not exist or an error escapes the outer try. It
     * returns true even if no row was imported. Each row's errors are caught and logged, and the
     * next line is still read.
     */
    public boolean readCSV(String filename) {
        isRead = false;
        File file = new File(filename);
        if (!file.exists()) {
            return false;
        }

        try {
            FileInputStream fis = new FileInputStream(file);
            Scanner sc;
            // Type 2 files are read as UTF-8. Both other layouts are read as GBK.
            if (this.type == 2) {
                sc = new Scanner(fis, "UTF-8");
            } else {
                sc = new Scanner(fis, "GBK");
            }
            while (sc.hasNextLine()) {
                String line = sc.nextLine();
                Log.e("chb222--->", "type: " + line);
                // A line holding one of the four header markers starts the data block and is
                // skipped itself. For example, a line like "交易时间,交易类型,...,收/支,..." is a header.
                if (line != null && (line.contains(",交易订单号") || line.contains(",交易单号") ||
                        line.contains(",收/支") || line.contains(",收入/支出"))) {
                    isRead = true;
                    continue;
                }
                // This check runs before isRead is tested, so the separator line ends the block
                // and is never parsed as a row.
                if (line != null && line.contains("-----")) {
                    isRead = false;
                }
                if (isRead) {
                    // One RecordUtil per row: insert() stores on its own thread and reads these
                    // fields there, so a shared one would be changed by the next row meanwhile.
                    RecordUtil recordUtil = new RecordUtil();
                    recordUtil.typeName = this.recordUtil.typeName;
                    recordUtil.newAccountName = this.recordUtil.newAccountName;
                    recordUtil.accountModel = this.recordUtil.accountModel;
                    String[] array = null;
                    try {
                        // Fields are split on every comma. A row needs more than 10 columns for
                        // types 1 and 2, and more than 4 for type 0. Otherwise no branch fills the
                        // record.
                        array = line.split(",");

                        if (this.type == 1 && array.length > 10) {
                            //支付宝
                            source = "支付宝账单";
                            // Type 1 columns: 0 is the direction, 3 the description, 5 the amount,
                            // 7 the title and 10 the time. Only an exact match of the expense word
                            // gives type 1. Anything else is counted as income (2).
                            if ("支出".equals(array[0].replace(",", "").trim())) {
                                recordUtil.recodType = 1;
                            } else {
                                recordUtil.recodType = 2;
                            }
                            try {
                                // "¥12.50" becomes 12.5. Text that will not parse gives an amount
                                // of 0.
                                recordUtil.totalMoney = Double.parseDouble(array[5].replace("¥", "").replace(",", "").trim());
                            } catch (Exception e) {
                                recordUtil.totalMoney = 0;
                            }
                            recordUtil.iconId = "img_a_zfb";

                            recordUtil.strDesc = array[3].replace(",", "").trim();
                            recordUtil.strTitle = array[7].replace(",", "").trim();
                            // Converts the time text to milliseconds using pattern1, then puts it
                            // into a fresh Calendar for this row.
                            Long lTimes = DateUtil.getStringToDate(array[10].replace(",", "").trim(), DateUtil.pattern1);

                            recordUtil.mCalendar = Calendar.getInstance();
                            recordUtil.mCalendar.setTimeInMillis(lTimes);

                        } else if (this.type == 2 && array.length > 10) {
                            //微信
                            source = "微信账单";
                            // Type 2 columns: 0 is the time, 1 the title, 3 the description, 4 the
                            // direction and 5 the amount. Any direction text containing "支" counts
                            // as an expense.
                            if (array[4].contains("支")) {
                                recordUtil.recodType = 1;
                            } else {
                                recordUtil.recodType = 2;
                            }
                            try {
                                recordUtil.totalMoney = Double.parseDouble(array[5].replace("¥", "").replace(",", "").trim());
                            } catch (Exception e) {
                                recordUtil.totalMoney = 0;
                            }

                            recordUtil.iconId = "img_a_wx";

                            recordUtil.strDesc = array[3].replace(",", "").trim();
                            recordUtil.strTitle = array[1].replace(",", "").trim();

                            Long lTimes = DateUtil.getStringToDate(array[0].replace(",", "").trim(), DateUtil.pattern1);

                            recordUtil.mCalendar = Calendar.getInstance();
                            recordUtil.mCalendar.setTimeInMillis(lTimes);
                        } else if (this.type == 0 && array.length > 4) {
                            //日期,收支,标题,金额,备注
                            source = "模板账单";
                            // Template columns follow the comment above. Any direction text
                            // containing "支" is an expense (1), and everything else is income (2).
                            if (array[1].contains("支")) {
                                recordUtil.recodType = 1;
                            } else {
                                recordUtil.recodType = 2;
                            }
                            recordUtil.iconId = "img_a_zdy";
                            recordUtil.strTitle = array[2].replace(",", "").trim();
                            try {
                                recordUtil.totalMoney = Double.parseDouble(array[3].replace("¥", "").replace(",", "").trim());
                            } catch (Exception e) {
                                recordUtil.totalMoney = 0;
                            }
                            recordUtil.strDesc = array[4].replace(",", "").trim();
                            // A date without a time of day (no ':') is read with pattern2.
                            Long lTimes = DateUtil.getStringToDate(array[0].trim(), DateUtil.pattern1);
                            if (!array[0].contains(":")) {
                                lTimes = DateUtil.getStringToDate(array[0].trim(), DateUtil.pattern2);
                            }

                            recordUtil.mCalendar = Calendar.getInstance();
                            recordUtil.mCalendar.setTimeInMillis(lTimes);

                            Log.e("chb222", "strTitle: " + recordUtil.strTitle + "  totalMoney: " + recordUtil.totalMoney + "" +
                                    "   bean.strDesc:" + recordUtil.strDesc + "  ltime:" + lTimes);
                        }

                        // The double is turned into text such as "12.5" before the check.
                        if (Validator.isDigital("" + recordUtil.totalMoney)) {
                            //金额必须是数字
                            recordUtil.model = DBRecordUtil.findMultiCondition(recordUtil.strTitle, recordUtil.typeName, recordUtil.newAccountName, recordUtil.totalMoney, recordUtil.recodType);
                            if (recordUtil.model == null) {
                                recordUtil.insert(null);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("chb222", "Exception: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            return true;
        } catch (Exception e) {
            Log.e("chb222", "NumberFormatException: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows a progress dialog and runs readCSV in the background. It either records a successful
     * import or reports a failure on the main thread.
     */
    class DataTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在解析excel账单");
        }

        @Override
        protected Boolean doInBackground(String... param) {
            // Reads the path field instead of params, because task() calls execute() with no
            // arguments.
            return readCSV(path);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Log.e("chb222", " onPostExecute: " + "完成 ");
            dismissDialog();
            // On success it logs a history entry with the current time, the file's last-modified
            // time, name, source, book, path and account. It then posts an "updata" event and
            // closes the screen.
            if (result) {
                File file = new File(path);
                AlarmDBUtil.insertData(new ExcelModel(System.currentTimeMillis(), file.lastModified(), file.getName(), source, recordUtil.typeName, path, recordUtil.newAccountName));

                EventBus.getDefault().post(new EventBusInfo("", "updata"));

                ToastUtil.showLong("解析完成");
                finish();
            } else {
                // Reached when readCSV returns false, meaning the file was missing or could not be
                // read.
                ToastUtil.showLong("文件解析失败，请检查文件是否存在");
            }
        }
    }

}
