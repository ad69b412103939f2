/*
 * Shows help text about import templates as a simple list. initData sets up an empty adapter and
 * asks AnalyzeTxtTool.openFile to fetch a text file from helpUrl. The fetched content is parsed as
 * a JSON object whose "array" holds strings, and each string becomes one row. Parsing runs on the
 * UI thread because the list and adapter are changed there.
 */
package com.jalneno.pigmoney.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.AnalyzeTxtTool;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelHelpActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    ListView grid_view;
    private CommonAdapter<String> adapter;
    private List<String> listData;
    /**
     * The fetched content must be a JSON object with an "array" of strings; any other shape leaves
     * the list empty.
     */
    private String helpUrl = "https://files.example/pid801/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_help);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(this, listData, R.layout.list_template_item) {

            @Override
            public void bindData(final int position, final ViewHolder viewHolder, final String models) {
                TextView tv_name = (TextView) viewHolder.get(R.id.tv_name);
                tv_name.setText(models);
            }
        };
        grid_view.setAdapter(adapter);

        AnalyzeTxtTool.openFile(helpUrl, new ResultListener() {
            @Override
            public void onResultLisener(final Object object) {
                // Hops to the UI thread so listData and the adapter are never changed from the
                // thread that delivered the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject((String) object);
                            JSONArray tmp_array = jsonObject.getJSONArray("array");
                            // Rows keep the order of the JSON array.
                            for (int i = 0; i < tmp_array.length(); i++) {
                                listData.add(tmp_array.getString(i));
                            }
                            adapter.setData(listData);
                        } catch (JSONException e) {
                            // A malformed payload is only logged, and the screen stays an empty
                            // list.
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
