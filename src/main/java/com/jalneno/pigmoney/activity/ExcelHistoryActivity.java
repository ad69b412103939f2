/*
 * Lists saved import records in the same layout the file picker uses. initView changes the title,
 * and initData reads every record with AlarmDBUtil.queryExcelAll. It then shows either an
 * empty-state message or the list of rows, each with a title, a formatted creation time and a
 * source description.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivityExcelFileBinding;
import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class ExcelHistoryActivity extends BaseActivity implements View.OnClickListener{

    private ActivityExcelFileBinding binding;
    private CommonAdapter<ExcelModel> adapter;
    private List<ExcelModel> listData;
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
        binding.tvTitle.setText("导入历史");
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The adapter is built over an empty list. listData is replaced below, so the adapter gets
        // the records only through setData.
        adapter = new CommonAdapter<ExcelModel>(this,listData,R.layout.list_excel_item) {

            @Override
            public void bindData(int pos, CommonAdapter<ExcelModel>.ViewHolder vh, final ExcelModel bean) {
                LinearLayout rlItem = vh.get(R.id.rlItem);
                TextView tv_name = vh.get(R.id.tv_name);
                TextView tv_date = vh.get(R.id.tv_date);

                tv_name.setText(bean.getTitle());
                // The creation time is formatted with pattern4, followed by a source label and the
                // record's desc. Rows set no click listener.
                tv_date.setText(DateUtil.getDateToString(bean.getCreatTime(), DateUtil.pattern4)+"     来源"+bean.getDesc());
            }
        };

        binding.gridView.setAdapter(adapter);
        //查询列表
        listData = AlarmDBUtil.queryExcelAll();
        // An empty result hides the list and shows rlView with a message; otherwise the records
        // are passed to the adapter.
        if(listData.isEmpty()){
            binding.rlView.setVisibility(View.VISIBLE);
            binding.gridView.setVisibility(View.GONE);
            binding.tvText.setText("您还没有导出历史数据");
        }else{
            binding.rlView.setVisibility(View.GONE);
            binding.gridView.setVisibility(View.VISIBLE);
            adapter.setData(listData);
        }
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
