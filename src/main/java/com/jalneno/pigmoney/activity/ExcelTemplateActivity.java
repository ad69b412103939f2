/*
 * Lists template notes and downloads the CSV import template. initData fetches a remote text file
 * whose JSON "array" of strings fills a grid. The right button downloads the template into a
 * folder on external storage, renames it, registers it with the media scanner and opens a share
 * popup. Network results arrive in callbacks and are moved to the main thread before they touch
 * views or the adapter.
 */
package com.jalneno.pigmoney.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivityExcelTemplateBinding;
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
    private ActivityExcelTemplateBinding binding;
    private List<String> listData;
    private CommonAdapter<String> adapter;

    /**
     * The host comes from the "pigmoney.host" system property, and the fixed value is used when
     * that property is unset. The path part is kept URL-encoded.
     */
    private String tempUrl = System.getProperty("pigmoney.host", "https://templates.example") + "/pid801/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";
    /**
     * Uses the same host rule as tempUrl, pointing at the CSV template.
     */
    private String downUrl = System.getProperty("pigmoney.host", "https://templates.example") + "/pid801/%E5%B0%8F%E7%8C%AA%E8%AE%B0%E8%B4%A6%E6%A8%A1%E6%9D%BF.csv";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExcelTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();

        // The adapter holds listData, so strings added later appear after setData.
        adapter = new CommonAdapter<String>(this, listData, R.layout.list_template_item) {
            @Override
            public void bindData(int position, final ViewHolder holder, final String bean) {
                TextView tvName = holder.get(R.id.tv_name);
                tvName.setText(bean);
            }
        };
        binding.gridView.setAdapter(adapter);

        // The callback's data is read as a JSON string shaped like {"array":["…"]}. When parsing
        // fails the error is only printed, and the grid stays empty.
        AnalyzeTxtTool.openFile(tempUrl, new ResultListener() {
            @Override
            public void onResultLisener(final Object data) {
                // The rows are added on the main thread because this changes the adapter's data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject((String) data);
                            JSONArray jsonArray = obj.getJSONArray("array");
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
    public void onClick(final View v) {
        VibratorUtil.instance().click();
        if (v.getId() == R.id.cancel) {
            finish();
        } else if (v.getId() == R.id.btn_right) {
            //下载模板

            String path = Environment.getExternalStorageDirectory().getPath() + "/懒猫记账";
            final String newPath = path + "/记账模板.csv";

            HttpManager.getInstance().downTemplate(new DownloadListener() {
                @Override
                public void onSuccess(final String data, Response response, int code) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("下载成功，存放在：" + path);

                            FileUtils.renameFile(data, newPath);

                            // Scanning the renamed file makes it visible to other apps.
                            MediaScannerConnection.scanFile(mContext, new String[]{newPath}, null, null);
                            //分享
                            if (binding != null) {
                                PopWindowUtil.showShare(ExcelTemplateActivity.this, binding.btnRight, newPath, 2);
                            }
                        }
                    });

                }

                @Override
                public void onFailure(final int code, Request request, int id) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("下载失败，请稍后重试");
                        }
                    });
                }

                @Override
                public void onProgress(long progress, long total) {

                }
            }, downUrl, path);

        }
    }

    @Override
    protected void onDestroy() {
        // Clearing binding is what the null check in the download callback relies on.
        binding = null;
        super.onDestroy();
    }
}
