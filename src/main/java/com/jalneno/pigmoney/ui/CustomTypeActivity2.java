/*
 * Lets the user manage either expense or income categories, chosen by the "type" extra, and shows
 * them in a grid loaded from NewIconDBUtil.queryAll(type). A header button toggles delete icons on
 * every cell. Deleting asks for confirmation, then removes the row from the database and from the
 * shown list. Tapping a cell edits that category and the add button creates one, both through
 * PopWindowUtil.showCustomRecord, after which the list is reloaded from the database. Every change
 * posts an EventBusInfo tagged "custom" so other subscribers can refresh their category data.
 */
package com.jalneno.pigmoney.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.btn_right)
    LinearLayout btn_right;
    @BindView(R.id.btn_custom)
    LinearLayout btn_custom;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    @BindView(R.id.grid_view)
    GridView grid_view;
    private CommonAdapter<NewIconModel> adapter;
    /**
     * Category kind passed to the database queries and the popup; 1 shows the expense labels, any
     * other value the income labels.
     */
    private int type;
    private List<NewIconModel> models;
    /**
     * Shared by every grid cell: when true each cell shows its delete icon; flipped only by
     * btn_right.
     */
    private boolean isShow = false;

    /**
     * Puts the kind under the "type" extra, which initView reads back with a default of 1.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CustomTypeActivity2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom2);
        ButterKnife.bind(this);

        // initView must run first because it sets type, which initData needs for its database
        // query.
        initView();
        initData();
    }


    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_custom.setOnClickListener(this);

        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            title.setText("支出分类管理");
            tv_custom.setText("添加支出分类");
        } else {
            tv_custom.setText("添加收入分类");
            title.setText("收入分类管理");
        }
    }

    @Override
    protected void initData() {
        // The list handed to the adapter; a delete removes the entry from this list before
        // notifying the adapter.
        models = NewIconDBUtil.queryAll(type);
        adapter = new CommonAdapter<NewIconModel>(this, models, R.layout.list_custom_item2) {

            @Override
            public void bindData(final int position, CommonAdapter<NewIconModel>.ViewHolder viewHolder, final NewIconModel data) {
                LinearLayout rlItem = (LinearLayout) viewHolder.get(R.id.rlItem);
                ImageView icon = (ImageView) viewHolder.get(R.id.icon);
                TextView type_name = (TextView) viewHolder.get(R.id.tv_zb);
                ImageView iv_delete = (ImageView) viewHolder.get(R.id.iv_delete);

                // Finds the drawable by name, built from the icon id with "m" appended; for
                // example, an id of "food" resolves the drawable "foodm" in Config.PACKAGE.
                icon.setImageResource(getResources().getIdentifier(data.getIconId() + "m", "drawable", Config.PACKAGE));
                type_name.setText(data.getName());
                // Visibility is re-read from isShow on every bind, so one notifyDataSetChanged
                // after a toggle updates all visible cells.
                if (isShow) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Nothing is deleted unless the dialog reports a confirmation through the
                        // listener.
                        DialogUtil.showDeleteDialog(CustomTypeActivity2.this.mContext, "是否确认删除该账本类型？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                // The database row goes first, then the in-memory entry, so the
                                // grid never shows a category that is still stored after a
                                // refresh.
                                NewIconDBUtil.deleteData(data);
                                //刷新数据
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
                        onReslutData(data);
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    private void onReslutData(NewIconModel model) {
        // A null model means a new category is being added; otherwise the tapped one is edited.
        // The callback reloads the whole list from the database rather than patching it, and later
        // deletes then act on the fresh list.
        PopWindowUtil.showCustomRecord(this, btn_custom, model, type, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                //刷新数据
                models = NewIconDBUtil.queryAll(type);
                adapter.setData(models);
                EventBus.getDefault().post(new EventBusInfo("", "custom"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_right:
                // Toggles delete mode; the redraw below applies it to every cell.
                if (isShow) {
                    isShow = false;
                } else {
                    isShow = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_custom:
                // Opens the popup with no model, so it adds a category of the current type.
                onReslutData(null);
                break;
        }
    }

}
