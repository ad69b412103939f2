/*
 * Exports bookkeeping records and savings plans as comma-separated text to a .csv file in the app
 * cache directory, written in GBK. Each export writes one header row and then one row per item. It
 * then reports the file path through ResultListener, or an empty string when an IOException
 * occurs. The Activity-based exports run on a new background thread and call the listener from
 * that thread; only their no-data case posts a toast and closes the dialog on the UI thread.
 * verifyStoragePermissions is a separate check that a caller can run before exporting.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public class ExcelUtils {

    /**
     * Appended to every export name, so a pathName of "bill" becomes bill.csv.
     */
    private static final String FILE_SUFFIX = ".csv";

    /**
     * Request code passed to requestPermissions; the activity receives it again in its permission
     * result callback.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 判断是否有读写文件权限，并申请
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        //检测是否有写的权限
        int permission = ActivityCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Only the write permission is checked, but both read and write are requested. False means
        // the system dialog was shown and the caller has to wait for the result before exporting.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * 导出数据到表格
     */
    public static void exportCsv(final Activity activity, final String pathName, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs on the background thread started above, off the UI thread.
                List<RecordSingleModel> list = DBRecordUtil.getAll();
                // With no records the listener is never called. The toast and the dialog close go
                // through runOnUiThread because this code runs on a worker thread.
                if (list.isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("暂无数据导出");
                            DialogUtil.clsoeDialog();
                        }
                    });
                    return;
                }
                // The file sits in the app-private cache directory, which needs no storage
                // permission.
                File file = new File(activity.getCacheDir(), pathName + FILE_SUFFIX);
                FileOutputStream outputStream = null;
                try {
                    // FileOutputStream truncates an existing file, so exporting twice with the
                    // same name replaces the earlier content.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    outputStream = new FileOutputStream(file);
                    // The charset name is resolved here; an unsupported name would surface as an
                    // IOException and be reported as failure.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                    //写入标题头
                    bufferedWriter.write("创建时间" + ",");
                    bufferedWriter.write("收/支" + ",");
                    bufferedWriter.write("记账类型" + ",");
                    bufferedWriter.write("金额" + ",");
                    bufferedWriter.write("账本类型" + ",");
                    bufferedWriter.write("收支账户" + ",");
                    bufferedWriter.write("备注");
                    // The header has seven columns, matching the seven fields written for each
                    // record below.
                    bufferedWriter.newLine();
                    for (int i = 0; i < list.size(); i++) {
                        RecordSingleModel data = list.get(i);
                        bufferedWriter.write(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern1) + ",");
                        // Record type 1 is written as expense (支出); any other value is written as
                        // income (收入).
                        if (data.getRecordType() == 1) {
                            bufferedWriter.write("支出" + ",");
                        } else {
                            bufferedWriter.write("收入" + ",");

                        }
                        bufferedWriter.write(data.getTitle() + ",");
                        // Fields are joined by string concatenation, so the money column shows the
                        // getter's default text form, and a null title, type or account name
                        // appears as the text null.
                        bufferedWriter.write(data.getMoney() + ",");
                        bufferedWriter.write(data.getTypeName() + ",");
                        bufferedWriter.write(data.getAccountName() + ",");
                        bufferedWriter.write(data.getDetails());
                        bufferedWriter.newLine();
                    }
                    // Closing the BufferedWriter flushes and closes the wrapped writer and stream
                    // as well; the two later close calls have no further effect.
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStreamWriter.close();
                    outputStream.close();
                    if (listener != null) {
                        // The path is delivered on the worker thread, so a listener that updates
                        // views has to switch to the UI thread itself.
                        listener.onResultLisener(file.getPath());
                    }
                } catch (IOException e) {
                    // An empty string is how callers tell a failed export from a written file
                    // path.
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                    LogUtil.d("chb222", "IOException: " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 导出数据到表格
     */
    public static void exportCsv(final String pathName, final ResultListener listener) {
        // Unlike the Activity overload, this runs synchronously on the caller's thread and writes
        // into the GApp cache directory.
        try {
            List<RecordSingleModel> list = DBRecordUtil.getAll();
            // Only a null list is reported as failure here; an empty list still produces a file
            // with just the header row, and its path is returned.
            if (list == null) {
                listener.onResultLisener("");
                return;
            }
            File file = new File(GApp.instance().getCacheDir(), pathName + FILE_SUFFIX);
            FileOutputStream outputStream = null;
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                outputStream = new FileOutputStream(file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                //写入标题头
                bufferedWriter.write("创建时间" + ",");
                bufferedWriter.write("收/支" + ",");
                bufferedWriter.write("记账类型" + ",");
                bufferedWriter.write("金额" + ",");
                bufferedWriter.write("账本类型" + ",");
                bufferedWriter.write("收支账户" + ",");
                bufferedWriter.write("备注");
                bufferedWriter.newLine();
                for (int i = 0; i < list.size(); i++) {
                    RecordSingleModel data = list.get(i);
                    bufferedWriter.write(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern1) + ",");
                    if (data.getRecordType() == 1) {
                        bufferedWriter.write("支出" + ",");

                    } else {
                        bufferedWriter.write("收入" + ",");

                    }
                    bufferedWriter.write(data.getTitle() + ",");
                    bufferedWriter.write(data.getMoney() + ",");
                    bufferedWriter.write(data.getTypeName() + ",");
                    bufferedWriter.write(data.getAccountName() + ",");
                    bufferedWriter.write(data.getDetails());
                    bufferedWriter.newLine();
                }
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStreamWriter.close();
                outputStream.close();
                if (listener != null) {
                    listener.onResultLisener(file.getPath());
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onResultLisener("");
                }
                e.printStackTrace();
            }
        } catch (Exception e) {
            listener.onResultLisener("");
        }
    }


    /**
     * 导出 存钱计划数据到表格
     */
    public static void exportSaveMoneyCsv(final Activity activity, final String pathName, final ResultListener listener) {
        // Uses the same background-thread pattern as the record export, with plans read from
        // DBSaveDataUtil.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SaveDataModel> modelList = DBSaveDataUtil.getAll();
                // As for records: with no plans, no file is written and only the toast and the
                // dialog close run.
                if (modelList.isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("暂无数据导出");
                            DialogUtil.clsoeDialog();
                        }
                    });
                    return;
                }
                File file = new File(activity.getCacheDir(), pathName + FILE_SUFFIX);
                FileOutputStream outputStream = null;
                try {
                    // Opening the FileOutputStream creates the file or truncates an existing one,
                    // so no createNewFile step is needed.
                    outputStream = new FileOutputStream(file);
                    OutputStreamWriter outputStreamWriter = null;
                    outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                    //写入标题头（开始日期	结束日期	存钱计划 存钱类型 持续天数 递增系数 已存金额	目标金额 	备注）
                    bufferedWriter.write("开始日期" + ",");
                    bufferedWriter.write("结束日期" + ",");
                    bufferedWriter.write("存钱计划" + ",");
                    bufferedWriter.write("存钱类型" + ",");
                    bufferedWriter.write("持续天数" + ",");
                    bufferedWriter.write("递增系数" + ",");
                    bufferedWriter.write("已存金额" + ",");
                    bufferedWriter.write("目标金额" + ",");
                    bufferedWriter.write("备注");
                    bufferedWriter.newLine();
                    for (int i = 0; i < modelList.size(); i++) {
                        SaveDataModel data = modelList.get(i);
                        // Start and end times are written in their own string form, not formatted
                        // through DateUtil like the record timestamps.
                        bufferedWriter.write(data.getStartTime() + ",");
                        bufferedWriter.write(data.getEndTime() + ",");
                        bufferedWriter.write(data.getPlanName() + ",");
                        // Types 1 to 6 have fixed labels. Any other type value is labelled 灵活存钱.
                        if (data.getType() == 1) {
                            bufferedWriter.write("365天存钱" + ",");
                        } else if (data.getType() == 2) {
                            bufferedWriter.write("52周存钱" + ",");
                        } else if (data.getType() == 3) {
                            bufferedWriter.write("12月存钱" + ",");
                        } else if (data.getType() == 4) {
                            bufferedWriter.write("定额存钱" + ",");
                        } else if (data.getType() == 5) {
                            bufferedWriter.write("自由存钱" + ",");
                        } else if (data.getType() == 6) {
                            bufferedWriter.write("递增存钱" + ",");
                        } else {
                            bufferedWriter.write("灵活存钱" + ",");
                        }
                        bufferedWriter.write(data.getDayNum() + ",");
                        // Day count, ratio, saved amount and target amount follow in the same
                        // order as the header columns.
                        bufferedWriter.write(data.getRatios() + ",");

                        bufferedWriter.write(data.getSaveMoney() + ",");
                        bufferedWriter.write(data.getTotalMoney() + ",");
                        // Line breaks are stripped from the note so each plan stays on one CSV
                        // row.
                        bufferedWriter.write(data.getDetails().replace("\n", ""));
                        bufferedWriter.newLine();
                    }
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStreamWriter.close();
                    outputStream.close();
                    if (listener != null) {
                        listener.onResultLisener(file.getPath());
                    }
                } catch (IOException e) {
                    LogUtil.d("chb222", "IOException: " + e.toString());
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 导出数据到表格
     */
    public static void oldexportCsv(final String pathName, final ResultListener listener) {
        // Also runs on a new thread but needs no Activity, because the cache directory comes from
        // GApp.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Writes the same columns as exportCsv, but the rows come from NewRecordDBUtil's
                // UPRecordItemModel items and the note comes from getDesc.
                File file = new File(GApp.instance().getCacheDir(), pathName + FILE_SUFFIX);
                FileOutputStream outputStream = null;
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    outputStream = new FileOutputStream(file);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                    //写入标题头
                    bufferedWriter.write("创建时间" + ",");
                    bufferedWriter.write("收/支" + ",");
                    bufferedWriter.write("记账类型" + ",");
                    bufferedWriter.write("金额" + ",");
                    bufferedWriter.write("账本类型" + ",");
                    bufferedWriter.write("收支账户" + ",");
                    bufferedWriter.write("备注");
                    bufferedWriter.newLine();
                    // The query runs after the header has been written, and nothing checks for an
                    // empty list, so having no records still yields a header-only file and a path.
                    List<UPRecordItemModel> modelList = NewRecordDBUtil.queryAllRecordItem();
                    for (int i = 0; i < modelList.size(); i++) {
                        UPRecordItemModel data = modelList.get(i);
                        bufferedWriter.write(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern1) + ",");
                        if (data.getRecordType() == 1) {
                            bufferedWriter.write("支出" + ",");
                        } else {
                            bufferedWriter.write("收入" + ",");
                        }
                        bufferedWriter.write(data.getTitle() + ",");
                        bufferedWriter.write(data.getMoney() + ",");
                        bufferedWriter.write(data.getTypeName() + ",");
                        bufferedWriter.write(data.getAccountName() + ",");
                        bufferedWriter.write(data.getDesc());
                        bufferedWriter.newLine();
                    }
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStreamWriter.close();
                    outputStream.close();
                    if (listener != null) {
                        listener.onResultLisener(file.getPath());
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                    LogUtil.d("chb222", "IOException: " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 创建文件夹
     */
    public static boolean createDir(String dirPath) {
        File file = new File(dirPath);
        // Any existing file or directory at the path counts as success.
        if (file.exists()) {
            return true;
        }
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        // mkdirs also creates missing parent directories; false means the directory could not be
        // created.
        if (file.mkdirs()) {
            return true;
        } else {
            return false;
        }
    }
}
