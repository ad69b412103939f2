/*
 * Manages the categories of one type, chosen by the "type" extra: type 1 uses the spending titles
 * and any other value uses the income titles. initView reads the type before initData queries
 * NewIconDBUtil.queryAll(type), so the two must run in that order. A CommonAdapter draws each
 * category's icon and name, and shows a delete icon in the delete mode toggled by the right header
 * button. Confirming a delete removes the record from the database and the list. Outside delete
 * mode, a row tap or the add button goes through onReslutData, which opens the popup, reloads the
 * list afterwards and posts a "custom" EventBus event.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityCustom2Binding;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityCustom2Binding binding;
    private boolean isShow = false;
    private CommonAdapter<NewIconModel> adapter;
    private List<NewIconModel> models;
    /**
     * Category type taken from the launching intent, defaulting to 1 when the extra is missing. It
     * drives the titles, the query and the popup.
     */
    private int type;

    /**
     * Launch helper that stores type under the "type" extra, the key initView reads back, so
     * callers need not know the key.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CustomTypeActivity2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustom2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnCustom.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            binding.tvTitle.setText("支出分类管理");
            binding.tvCustom.setText("添加支出分类");
        } else {
            binding.tvCustom.setText("添加收入分类");
            binding.tvTitle.setText("收入分类管理");
        }
    }

    @Override
    protected void initData() {
        models = NewIconDBUtil.queryAll(type);
        adapter = new CommonAdapter<NewIconModel>(this, models, R.layout.list_custom_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, NewIconModel data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                ImageView imageView = holder.get(R.id.icon);
                TextView textView = holder.get(R.id.tv_zb);
                ImageView ivDelete = holder.get(R.id.iv_delete);

                // Drawables here use the stored icon id with "m" appended, so a record whose id is
                // "x" is drawn from the drawable named "xm"; getIdentifier returns 0 when none
                // exists.
                int iconId = getResources()
                        .getIdentifier(data.getIconId() + "m", "drawable", Config.PACKAGE);
                imageView.setImageResource(iconId);
                textView.setText(data.getName());

                // isShow is read on each bind; onClick toggles it and calls notifyDataSetChanged
                // so every row refreshes.
                if (isShow) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

                // The delete icon and a row tap in delete mode show the same confirmation. On
                // confirm the record is deleted from the database and taken out of models, then
                // the grid is redrawn and the "custom" event is posted.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(CustomTypeActivity2.this.mContext, "删除分类", "删除后 ，该分类的数据将无法恢复，确定要删除【" + data.getName() + "】吗？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                NewIconDBUtil.deleteData(data);
                                models.remove(data);
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new EventBusInfo("", "custom"));
                            }
                        });
                    }
                });

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        if (isShow) {
                            DialogUtil.showDeleteDialog(CustomTypeActivity2.this.mContext, "删除分类", "删除后 ，该分类的数据将无法恢复，确定要删除【" + data.getName() + "】吗？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    NewIconDBUtil.deleteData(data);
                                    models.remove(data);
                                    adapter.notifyDataSetChanged();
                                    EventBus.getDefault().post(new EventBusInfo("", "custom"));
                                }
                            });
                        } else {
                            // Outside delete mode the tapped category is handed to the popup.
                            onReslutData(data);
                        }
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
    }

    /**
     * Opens PopWindowUtil.showCustomRecord anchored on btnCustom with the current type. The add
     * button passes a null model, and a row tap passes the tapped one. The callback re-queries the
     * type, replaces the adapter data with the new list and posts the "custom" event.
     */
    private void onReslutData(NewIconModel model) {
        PopWindowUtil.showCustomRecord(this, binding.btnCustom, model, type, new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                models = NewIconDBUtil.queryAll(type);
                adapter.setData(models);
                EventBus.getDefault().post(new EventBusInfo("", "custom"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            // Flipping isShow also swaps the header icons: ivDelete hides and tvCancel shows while
            // deleting, and the reverse happens when leaving delete mode.
            isShow = !isShow;
            if (isShow) {
                binding.ivDelete.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.btn_custom) {
            onReslutData(null);
        }

    }

    @Override
    protected void onDestroy() {
        // Drops the binding before superclass teardown, so the activity no longer holds the
        // inflated views.
        binding = null;
        super.onDestroy();
    }
}
