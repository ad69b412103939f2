/*
 * Shows the records from AlarmDBUtil.queryExcelAll as a list, each with its title, a formatted
 * creation time and its source description. It reuses the layout of the file picker and retitles
 * it. When there are no records, the list is hidden and a placeholder view with a message is shown
 * instead. The rows have no click handling, so the screen is read-only apart from the close
 * button.
 */
package com.jalneno.pigmoney.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class ExcelHistoryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    ListView grid_view;
    private CommonAdapter<ExcelModel> adapter;
    private List<ExcelModel> listData;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout with ExcelFileActivity, so that layout must also contain rl_view,
        // tv_text and tv_title, or the required binding fails.
        setContentView(R.layout.activity_excel_file);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);

        tv_title.setText("导入历史");
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<ExcelModel>(this, listData, R.layout.list_excel_item) {

            @Override
            public void bindData(final int position, final ViewHolder viewHolder, final ExcelModel models) {
                LinearLayout rlItem = (LinearLayout) viewHolder.get(R.id.rlItem);
                TextView tv_name = (TextView) viewHolder.get(R.id.tv_name);
                TextView tv_date = (TextView) viewHolder.get(R.id.tv_date);

                tv_name.setText(models.getTitle());
                long time = models.getCreatTime();
                // The date and the record's description are joined on one line, with spacing and a
                // "source" label between them.
                tv_date.setText(DateUtil.getDateToString(time, DateUtil.pattern4) + "     来源" + models.getDesc());

            }
        };
        grid_view.setAdapter(adapter);

        // The database result replaces the empty starting list and reaches the adapter only
        // through setData in the non-empty branch.
        listData = AlarmDBUtil.queryExcelAll();
        //判断本地是否存在数据
        if (listData.isEmpty()) {
            rl_view.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.GONE);
            tv_text.setText("您还没有导出历史数据");
        } else {
            rl_view.setVisibility(View.GONE);
            grid_view.setVisibility(View.VISIBLE);
            adapter.setData(listData);
        }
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
