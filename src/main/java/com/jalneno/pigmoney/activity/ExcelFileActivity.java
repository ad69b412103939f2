/*
 * Scans external storage for spreadsheet files and lets the user pick one. A DataTask walks the
 * directory tree in the background with getAllFiles. Each match is posted to mHandler on the main
 * thread, which appends it to listData and refreshes the adapter, so rows appear while the scan is
 * still running. A progress dialog stays up until the task ends or is cancelled. Tapping a row
 * returns its path to the caller with result code 1.
 */
package com.jalneno.pigmoney.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.FileBean;
import com.jalneno.pigmoney.databinding.ActivityExcelFileBinding;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.FileUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExcelFileActivity extends BaseActivity implements View.OnClickListener{
    private ActivityExcelFileBinding binding;
    private CommonAdapter<FileBean> adapter;
    private List<FileBean> listData;
    private DataTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExcelFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        task = new DataTask();
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The adapter shares listData, which mHandler fills as scan results arrive.
        adapter = new CommonAdapter<FileBean>(this,listData,R.layout.list_excel_item) {

            @Override
            public void bindData(int pos, CommonAdapter<FileBean>.ViewHolder vh, final FileBean bean) {
                LinearLayout rlItem = vh.get(R.id.rlItem);
                TextView tv_name = vh.get(R.id.tv_name);
                TextView tv_date = vh.get(R.id.tv_date);
                File file = new File(bean.path);
                tv_name.setText(file.getName());
                // The date comes from the file's last-modified time on disk and is formatted with
                // pattern4.
                tv_date.setText(DateUtil.getDateToString(file.lastModified(), DateUtil.pattern4));
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        Intent intent = new Intent();
                        intent.putExtra("path", bean.path);
                        // The caller receives result code 1 and reads the chosen absolute path
                        // from the "path" extra.
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
        // An AsyncTask instance can run only once, so a new task is created here and started right
        // away.
        task = new DataTask();
        task.execute();
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if(id==R.id.cancel){
            finish();
        }
    }


    /**
     * A recursive depth-first walk that runs on the task's background thread. It returns quietly
     * when the directory does not exist or listFiles gives null. Matches are sent as messages and
     * are not added to listData directly, because the list and adapter belong to the main thread.
     */
    public void getAllFiles(String dirPath) {
        File root = new File(dirPath);
        if (!root.exists()) {
            return;
        }
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The suffix test is case-sensitive, so "a.XLSX" is skipped. Names ending in ".xlsx"
            // pass the ".xls" test only through the second condition, since endsWith(".xls") is
            // false for them.
            if (file.isFile() && (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx") || file.getName().endsWith(".csv"))) {
                String path = file.getAbsolutePath();
                FileBean  fileBean = new FileBean(path, FileUtils.getFileIconByPath());
                // Message.obtain takes a message from the shared pool; what 100 is the only code
                // handleMessage acts on.
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = fileBean;
                mHandler.sendMessage(msg);
            } else if (file.isDirectory()) {
                getAllFiles(file.getAbsolutePath());
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it. The field is
     * initialised while the activity is being constructed, so handleMessage runs on the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                FileBean fileBean = (FileBean)msg.obj;
                listData.add(fileBean);
                // Every match refreshes the adapter with the same list, so a scan that finds n
                // files refreshes it n times.
                adapter.setData(listData);
            }
        }
    };

    class DataTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在扫描手机中Excel文件");
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // 获取存储设备的根路径
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // 遍历设备中的Excel文件
            getAllFiles(rootPath);
            // The result is ignored; onPostExecute only closes the dialog.
            return true;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dismissDialog();
        }
    }

    @Override
    protected void onDestroy() {
        if(task!=null){
            // cancel(true) makes onCancelled run in place of onPostExecute, so the dialog is still
            // dismissed.
            task.cancel(true);
            task = null;
        }
        binding = null;
        super.onDestroy();
    }
}
