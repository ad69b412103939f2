/*
 * Manages a grid of records loaded with NewIconDBUtil.queryAll(3). initData loads them into models
 * and builds a CommonAdapter whose bindData draws each icon and name and attaches the row
 * handlers. The right header button toggles isShow, a delete mode in which tapping a row or its
 * delete icon asks for confirmation before the record is removed from the database and the list.
 * Outside delete mode, a row tap or the custom button opens PopWindowUtil.showCustomRecord, and
 * its callback reloads the whole list through onReslutData. Every change posts an EventBusInfo
 * carrying "custom" on the default bus.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityCustomBinding;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCustomBinding binding;
    /**
     * Delete-mode flag that bindData reads on every rebind. Only onClick toggles it, then calls
     * notifyDataSetChanged so every visible row picks up the new state.
     */
    private boolean isShow = false;
    private CommonAdapter<NewIconModel> adapter;
    /**
     * The list handed to the adapter. Deletes remove entries from it directly, while onReslutData
     * replaces it with a fresh query and passes the new list to setData.
     */
    private List<NewIconModel> models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("账本分类管理");
        binding.cancel.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnCustom.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        models = NewIconDBUtil.queryAll(3);
        adapter = new CommonAdapter<NewIconModel>(this, models, R.layout.list_custom_item) {
            @Override
            public void bindData(int position, ViewHolder holder, NewIconModel data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                ImageView imageView = holder.get(R.id.icon);
                TextView textView = holder.get(R.id.tv_zb);
                ImageView ivDelete = holder.get(R.id.iv_delete);

                // Looks up the drawable named by the stored icon id in Config.PACKAGE;
                // getIdentifier returns 0 when no drawable has that name.
                int iconId = getResources()
                        .getIdentifier(data.getIconId(), "drawable", Config.PACKAGE);
                imageView.setImageResource(iconId);
                textView.setText(data.getName());

                // The delete icon follows isShow at bind time, so switching mode needs a full
                // rebind rather than a change to existing views.
                if (isShow) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

                // The delete icon and a row tap in delete mode lead to the same confirmation. On
                // confirm the record is deleted from the database and removed from models, then
                // the grid is redrawn and the "custom" event is posted.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(CustomTypeActivity.this.mContext, "删除账本", "删除后 ，该账本的数据将无法恢复，确定要删除【" + data.getName() + "】账本吗？", new ResultListener() {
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
                            DialogUtil.showDeleteDialog(CustomTypeActivity.this.mContext, "删除账本", "删除后 ，该账本的数据将无法恢复，确定要删除【" + data.getName() + "】账本吗？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    NewIconDBUtil.deleteData(data);
                                    models.remove(data);
                                    adapter.notifyDataSetChanged();
                                    EventBus.getDefault().post(new EventBusInfo("", "custom"));
                                }
                            });
                        } else {
                            // Outside delete mode the tapped record is passed to the popup, which
                            // is anchored on btnCustom. Its callback reloads from the database
                            // instead of patching the list.
                            PopWindowUtil.showCustomRecord(CustomTypeActivity.this, binding.btnCustom, data, new ResultListener() {
                                @Override
                                public void onResultLisener(Object data) {
                                    onReslutData();
                                }
                            });
                        }
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
    }

    /**
     * Re-queries all records for 3, hands the new list to the adapter and posts the "custom"
     * event. Both the row popup and the custom-button popup call it.
     */
    private void onReslutData() {
        models = NewIconDBUtil.queryAll(3);
        adapter.setData(models);
        EventBus.getDefault().post(new EventBusInfo("", "custom"));
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            // Swaps the header icons: in delete mode ivDelete hides and tvCancel shows, and the
            // reverse happens when the mode is left.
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
            // Same popup as a row tap, but it is given null instead of a record.
            PopWindowUtil.showCustomRecord(this, binding.btnCustom, null, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    onReslutData();
                }
            });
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
