/*
 * Lets the user pick a spreadsheet file from external storage and return its path to the calling
 * screen. A DataTask shows a progress dialog and walks the storage tree recursively on a
 * background thread, collecting files ending in .xls, .xlsx or .csv. Each match travels as a
 * message to mHandler on the main thread, which appends it to listData and refreshes the list, so
 * the list grows while the scan is still running. Tapping a row finishes the activity with result
 * code 1 and the absolute path under the "path" extra. onDestroy cancels the scan.
 */
package com.jalneno.pigmoney.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.FileBean;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.FileUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExcelFileActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    ListView grid_view;
    private CommonAdapter<FileBean> adapter;
    private List<FileBean> listData;
    /**
     * Background scan; held so onDestroy can cancel it.
     */
    private DataTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_file);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);

        task = new DataTask();
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<FileBean>(this, listData, R.layout.list_excel_item) {

            @Override
            public void bindData(final int position, final ViewHolder viewHolder, final FileBean models) {
                LinearLayout rlItem = (LinearLayout) viewHolder.get(R.id.rlItem);
                TextView tv_name = (TextView) viewHolder.get(R.id.tv_name);
                TextView tv_date = (TextView) viewHolder.get(R.id.tv_date);

                // Name and date are read from the file on disk at bind time; lastModified yields 0
                // if the file no longer exists.
                File file = new File(models.path);
                tv_name.setText(file.getName());
                long time = file.lastModified();
                tv_date.setText(DateUtil.getDateToString(time, DateUtil.pattern4));

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        Intent intent = new Intent();
                        intent.putExtra("path", models.path);
                        // Result code 1 with the "path" extra is what the caller receives for a
                        // chosen file.
                        ExcelFileActivity.this.setResult(1, intent);
                        ExcelFileActivity.this.finish();
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);

        //开启异步扫描Excel文件
        task = new DataTask();
        // An AsyncTask instance can execute only once, so a fresh one is started here.
        task.execute();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Created during field initialisation on the main thread, so its messages are handled there.
     * As a result listData and the adapter are only touched from the UI thread, even though files
     * are found in the background.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 100 marks a message carrying one found FileBean.
            if (msg.what == 100) {
                FileBean FileBean = (FileBean) msg.obj;
                listData.add(FileBean);
                adapter.setData(listData);
            }
        }
    };


    /**
     * Depth-first walk run from doInBackground, so it reaches the UI only by sending messages. A
     * missing root or a directory that cannot be listed (listFiles returns null) ends that branch
     * quietly.
     */
    public void getAllFiles(String root) {
        File fileRoot = new File(root);
        if (!fileRoot.exists()) {
            return;
        }
        File[] files = fileRoot.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            // Suffix matching is case-sensitive: "report.xlsx" is listed but "REPORT.XLSX" is not.
            if (file.isFile() && (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx") || file.getName().endsWith(".csv"))) {
                String path = file.getAbsolutePath();
                FileBean fileBean = new FileBean(path, FileUtils.getFileIconByPath());
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = fileBean;
                mHandler.sendMessage(msg);
            } else if (file.isDirectory()) {
                getAllFiles(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (task != null) {
            // Cancelling routes the task to onCancelled instead of onPostExecute, and both dismiss
            // the progress dialog.
            task.cancel(true);
            task = null;
        }
        super.onDestroy();
    }

    class DataTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在扫描手机中Excel文件");
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // The scan covers the whole external storage root.
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            getAllFiles(sdPath);
            return true;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            dismissDialog();
        }
    }


}
