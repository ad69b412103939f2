/*
 * Shows the import template's help lines as a list. At start it fetches a text resource through
 * AnalyzeTxtTool.openFile. The callback's text is parsed as a JSON object, and each string in its
 * "array" field becomes one row.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivityExcelHelpBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.AnalyzeTxtTool;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelHelpActivity extends BaseActivity implements View.OnClickListener{

    private ActivityExcelHelpBinding binding;
    private CommonAdapter<String> adapter;
    private List<String> listData;
    /**
     * The host comes from the system property pigmoney.host and falls back to a built-in default;
     * the fixed path is appended to it.
     */
    private String helpUrl = System.getProperty("pigmoney.host", "https://files.example") + "/pid803/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExcelHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(this,listData,R.layout.list_template_item) {

            @Override
            public void bindData(int pos, CommonAdapter<String>.ViewHolder vh, final String bean) {
                TextView tv_name = vh.get(R.id.tv_name);
                tv_name.setText(bean);
            }
        };
        binding.gridView.setAdapter(adapter);
        //读取文件
        AnalyzeTxtTool.openFile(helpUrl, new ResultListener() {
            @Override
            public void onResultLisener(final Object obj) {
                // Moves to the UI thread because the rows are added to the adapter's list and the
                // adapter is refreshed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The result is cast to String and must be a JSON object with an
                            // "array" of strings. A missing key or bad JSON is only printed, and
                            // the list stays empty.
                            JSONObject jsonObject = new JSONObject((String) obj);
                            JSONArray jsonArray = jsonObject.getJSONArray("array");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                listData.add(jsonArray.getString(i));
                            }
                            // Called once after all strings are added, so the list refreshes a
                            // single time.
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
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if(id==R.id.cancel){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
