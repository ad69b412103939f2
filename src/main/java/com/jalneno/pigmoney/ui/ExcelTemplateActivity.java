/*
 * Shows a list of template notes fetched from a remote text file, and lets the user download a CSV
 * template into a folder on external storage. onCreate binds the views, wires the two click
 * targets, then builds an empty adapter-backed list that the fetch callback fills on the UI thread
 * once the remote JSON arrives. The download button passes the URL and target folder to
 * HttpManager. On success it renames the downloaded file to a fixed name, has the media scanner
 * index it and opens a share popup for it.
 */
package com.jalneno.pigmoney.ui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.DownloadListener;
import com.jalneno.pigmoney.utils.AnalyzeTxtTool;
import com.jalneno.pigmoney.utils.FileUtils;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelTemplateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    ListView grid_view;
    @BindView(R.id.btn_right)
    TextView btn_right;
    /**
     * The adapter is built over listData itself, so rows are appended to that same list and then
     * handed back through setData to refresh the view.
     */
    private CommonAdapter<String> adapter;
    private List<String> listData;
    /**
     * The body of this remote text is parsed as a JSON object whose "array" holds one string per
     * list row.
     */
    private String tempUrl = "https://templates.example/pid801/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";

    /**
     * The CSV template that the right-hand button downloads.
     */
    private String downUrl = "https://templates.example/pid801/%E5%B0%8F%E7%8C%AA%E8%AE%B0%E8%B4%A6%E6%A8%A1%E6%9D%BF.csv";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_template);
        // Binding must happen before initView, which dereferences the bound views to set
        // listeners.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(ExcelTemplateActivity.this, listData, R.layout.list_template_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String model) {
                ((TextView) holder.get(R.id.tv_name)).setText(model);
            }
        };
        grid_view.setAdapter(adapter);

        // The result may arrive off the main thread, so parsing and adapter updates are posted
        // through runOnUiThread.
        AnalyzeTxtTool.openFile(tempUrl, new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects data to be a String such as {"array":["a","b"]}, which
                            // appends two rows; a JSON error is only logged and leaves the list
                            // unchanged.
                            JSONObject jsonObject = new JSONObject((String) data);
                            JSONArray jsonArray = jsonObject.getJSONArray("array");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                listData.add(jsonArray.getString(i));
                            }
                            adapter.setData(listData);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, whichever view was tapped.
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_right:
                // The download is given this folder, and the resulting file is afterwards renamed
                // to a fixed file name inside it.
                String path = Environment.getExternalStorageDirectory().getPath() + "/懒猫记账";
                final String newPath = path +  "/记账模板.csv";
                HttpManager.getInstance().downTemplate(new DownloadListener() {
                    @Override
                    public void onProgress(long progress, long total) {
                    }

                    @Override
                    public void onSuccess(String filePath , Response response, int flag) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("下载成功，存放在：" + path);
                                // The rename comes before the scan, so scanFile indexes the file
                                // under its final path and the share popup receives that same
                                // path.
                                FileUtils.renameFile(filePath,newPath);
                                MediaScannerConnection.scanFile(mContext, new String[]{newPath},
                                        null, null);
                                PopWindowUtil.showShare(ExcelTemplateActivity.this, btn_right, newPath, 2);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int i, Request request, int flag) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            // On failure only a toast is shown; no rename, scan or share happens.
                            ToastUtil.showLong("下载失败，请稍后重试");
                            }
                        });
                    }
                }, downUrl, path);

                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
