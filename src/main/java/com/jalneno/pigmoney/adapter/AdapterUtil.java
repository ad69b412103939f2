/*
 * Binds ledger records to a swipe list row by row, grouping rows under date headers with daily
 * totals, and handles row taps, a long-press multi-select mode, editing and deleting. setAdapter
 * must run first, because it creates the adapter that setData, the select methods and
 * notifyDataSetChanged all use. setData then supplies the rows and the per-date totals. Selection
 * state lives in isSelect and selectData, which the row listeners and the public select methods
 * share. Deletes run through DeleteTask, which removes records in the background, then drops them
 * from listData on the main thread, refreshes the widget and posts an EventBus update.
 */
package com.jalneno.pigmoney.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.activity.RecordItemDetailsActivity2;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.receiver.MyWidgetProvider;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterUtil {

    /**
     * Created by setAdapter and null until then, so every other method that touches it must be
     * called after setAdapter.
     */
    private CommonAdapter adapter;

    /**
     * Position of the row that most recently showed a date header.
     */
    private int mPosition = -1;
    private Context mContext;
    /**
     * True while multi-select mode is on: rows show a check icon, and a tap toggles selection
     * instead of opening the details screen.
     */
    private boolean isSelect = false;
    /**
     * Record picked for a single delete from its row's button; deleteSelect sets it to null so
     * that the next DeleteTask deletes the selection instead.
     */
    private RecordSingleModel itemModel;
    /**
     * Date of the last row that showed a header.
     */
    private String strDate;
    /**
     * Same list object the adapter shows; header checks read the previous row from it, and
     * DeleteTask removes deleted rows from it.
     */
    private List<RecordSingleModel> listData;
    /**
     * Selected rows, matched with contains, remove and removeAll, so membership follows
     * RecordSingleModel's equals.
     */
    private List<RecordSingleModel> selectData;
    /**
     * When non-null, a long press enters select mode; set through setListener.
     */
    private ResultListener listener;
    /**
     * Most recently started delete; starting another cancels it first.
     */
    private DeleteTask deleteTask;
    /**
     * Per-date totals; a header fills in its weekday and amounts only when its date has an entry
     * here.
     */
    private HashMap<String, RecordBean> hashMap;
    /**
     * Label that shows the selected count, e.g. three rows gives "已选择3项".
     */
    private TextView textNum;


    /**
     * Resets both lists and leaves select mode, then builds a CommonAdapter over the empty
     * listData with one row layout and attaches it to listView.
     */
    public void setAdapter(final Context context, final SwipeListView listView, final String typeName, final int type) {
        listData = new ArrayList<>();
        selectData = new ArrayList<>();
        mContext = context;
        isSelect = false;
        adapter = new CommonAdapter<RecordSingleModel>(context, listData, R.layout.list_bookking_item2_2) {

            @Override
            public void bindData(int position, ViewHolder viewHolder, final RecordSingleModel data) {

                TextView tv_date = viewHolder.get(R.id.tv_date);
                TextView tv_week = viewHolder.get(R.id.tv_week);
                TextView tv_sz = viewHolder.get(R.id.tv_sz);
                TextView tv_zhichu = viewHolder.get(R.id.tv_zhichu);
                ImageView ivSelect = viewHolder.get(R.id.iv_select);
                ImageView iv_icon = viewHolder.get(R.id.iv_icon);
                TextView tv_item_money = viewHolder.get(R.id.tv_item_money);
                TextView tv_item_desc = viewHolder.get(R.id.tv_item_desc);
                TextView tv_item_title = viewHolder.get(R.id.tv_item_title);
                TextView btn_delete = viewHolder.get(R.id.btn_delete);
                TextView btn_updata = viewHolder.get(R.id.btn_updata);
                TextView tv_time = viewHolder.get(R.id.tv_time);
                ImageView iv_tag = viewHolder.get(R.id.iv_tag);
                RelativeLayout rlItem = viewHolder.get(R.id.rlItem);
                RelativeLayout rlTitle = viewHolder.get(R.id.rlTitle);

                // Any exception while binding a row is logged, and the row keeps whatever was
                // bound before the failure.
                try {

                    // In select mode the icon is the pressed or the normal image, depending on
                    // whether this record is in selectData.
                    if (isSelect) {
                        ivSelect.setVisibility(View.VISIBLE);
                        if (selectData.contains(data)) {
                            ivSelect.setImageResource(R.drawable.img_home_select_press);
                        } else {
                            ivSelect.setImageResource(R.drawable.img_home_select_normal);
                        }
                    } else {
                        ivSelect.setVisibility(View.GONE);
                    }


                    // A header is shown for position 0, or when this row's date differs from the
                    // previous row's date in listData.
                    if (position == 0 || !data.getTime().equals(listData.get(position - 1).getTime())) {
                        mPosition = position;
                        strDate = data.getTime();
                        tv_date.setText(strDate);
                        // With no totals entry for the date, the weekday and amount texts keep
                        // what the reused row view last showed.
                        if (hashMap != null && hashMap.containsKey(strDate)) {
                            tv_week.setText(DateUtil.getWeek(DateUtil.getStringToDate(strDate, DateUtil.pattern2)));
                            // Two decimals, so an amount of 12.5 shows as "¥ 12.50".
                            tv_sz.setText("¥ " + String.format("%.2f", hashMap.get(strDate).getInMoney()));
                            tv_zhichu.setText("¥ " + String.format("%.2f", hashMap.get(strDate).getPayMoney()));
                        }
                        rlTitle.setVisibility(View.VISIBLE);
                    } else {
                        rlTitle.setVisibility(View.GONE);
                    }

                    // A failure resolving colours or icons is logged here, so the description,
                    // title and time below are still bound.
                    try {
                        // Types 1 and 3 show "－¥" in dark text, while type 4 and every other value
                        // show "＋¥" in orange.
                        int recordType = data.getRecordType();

                        if (recordType == 1) {
                            tv_item_money.setTextColor(Color.parseColor("#333333"));
                            tv_item_money.setText("－¥" + String.format("%.2f", data.getMoney()));
                            // Icon ids that contain "img" are used as drawable names as they
                            // stand; others get the "img_" prefix, so "abc" becomes "img_abc".
                            if (data.getIconId().contains("img")) {
                                iv_icon.setImageResource(context.getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));
                            } else {
                                iv_icon.setImageResource(context.getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE));
                            }

                        } else if (data.getRecordType() == 3) {
                            tv_item_money.setTextColor(Color.parseColor("#333333"));
                            tv_item_money.setText("－¥" + String.format("%.2f", data.getMoney()));
                            // Types 3 and 4 always use the icon id unchanged as the drawable name.
                            iv_icon.setImageResource(context.getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));

                        } else if (data.getRecordType() == 4) {
                            tv_item_money.setTextColor(Color.parseColor("#F6B756"));
                            tv_item_money.setText("＋¥" + String.format("%.2f", data.getMoney()));
                            iv_icon.setImageResource(context.getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));

                        } else {
                            tv_item_money.setTextColor(Color.parseColor("#F6B756"));
                            tv_item_money.setText("＋¥" + String.format("%.2f", data.getMoney()));
                            if (data.getIconId().contains("img")) {
                                iv_icon.setImageResource(context.getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));
                            } else {
                                // For the fallback types the prefix is "img_s", so "abc" becomes
                                // "img_sabc".
                                iv_icon.setImageResource(context.getResources().getIdentifier("img_s" + data.getIconId(), "drawable", Config.PACKAGE));
                            }
                        }

                        // The account tag drawable is named from the account icon plus "_tag",
                        // e.g. "abc" looks up "abc_tag".
                        int accountIcon = context.getResources().getIdentifier(data.getAccountIcon() + "_tag", "drawable", Config.PACKAGE);
                        iv_tag.setImageResource(accountIcon);

                    } catch (Exception e) {
                        LogUtil.i("chb222", "-11-e-" + e.toString());
                        e.printStackTrace();
                    }

                    String desc = data.getDetails();
                    if (StringUtils.isEmpty(desc)) {
                        tv_item_desc.setVisibility(View.GONE);
                    } else {
                        tv_item_desc.setVisibility(View.VISIBLE);
                        tv_item_desc.setText(desc);
                    }
                    tv_item_title.setText(data.getTitle());
                    tv_time.setText(DateUtil.getDateToString(data.getCreatTime(), DateUtil.pattern7));

                    // Rows whose typeName equals Config.TYPE_TRANSFER hide the edit button; the
                    // delete button stays.
                    if (Config.TYPE_TRANSFER.equals(data.getTypeName())) {
                        btn_updata.setVisibility(View.GONE);
                    } else {
                        btn_updata.setVisibility(View.VISIBLE);
                    }


                    rlItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            if (isSelect) {
                                if (selectData.contains(data)) {
                                    selectData.remove(data);
                                } else {
                                    selectData.add(data);
                                }
                                if (textNum != null) {
                                    textNum.setText("已选择" + selectData.size() + "项");
                                }
                                // Inside the anonymous adapter this resolves to CommonAdapter's
                                // own notifyDataSetChanged, so every row rebinds and redraws its
                                // check icon.
                                notifyDataSetChanged();
                            } else {
                                // Outside select mode, a tap opens the details screen for this
                                // record.
                                RecordItemDetailsActivity2.startActivity(context, data);
                            }
                        }
                    });
                    // Where a listener is set (the home ledger, which has the select bar), a long
                    // press starts select mode with this row selected, tells the listener "1" and
                    // consumes the press. Elsewhere it only triggers a refresh.
                    rlItem.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (listener != null) {
                                isSelect = true;
                                selectData.clear();
                                selectData.add(data);
                                textNum.setText("已选择" + selectData.size() + "项");
                                listener.onResultLisener("1");
                            }
                            notifyDataSetChanged();
                            return listener != null;
                        }
                    });


                    btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // The delete starts only from the dialog's ResultListener callback,
                            // not from the button tap itself.
                            DialogUtil.showDeleteDialog(context, "删除记账", "删除后 ，该记账的数据将无法恢复，确定要删除【" + data.getTitle() + "】吗？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    // Stored before the task starts, because the task takes
                                    // the record to delete from itemModel when it is created.
                                    itemModel = data;
                                    // Both branches build a fresh task, because an AsyncTask
                                    // instance can be executed only once; an older task is
                                    // cancelled first.
                                    if (deleteTask != null) {
                                        deleteTask.cancel(true);
                                        deleteTask = new DeleteTask();
                                        deleteTask.execute();
                                    } else {
                                        deleteTask = new DeleteTask();
                                        deleteTask.execute();
                                    }
                                }
                            });
                        }
                    });
                    btn_updata.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // Refreshes the list, opens the edit screen for this record, then asks
                            // MyWidgetProvider to update the widget.
                            notifyDataSetChanged();
                            RecordDataActivity.startActivity2(context, data);
                            MyWidgetProvider.setManager(context);
                        }
                    });

                } catch (Exception e) {
                    LogUtil.i("chb222", "--e-" + e.toString());
                    e.printStackTrace();
                }


            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * hashMap is keyed by the same date string that rows return from getTime.
     */
    public void setData(List<RecordSingleModel> data, HashMap<String, RecordBean> hashMap) {
        // The caller's list becomes listData and is also handed to the adapter, so header checks
        // and delete removals act on the list that is on screen.
        this.listData = data;
        this.hashMap = hashMap;
        adapter.setData(data);
        LogUtil.i("chb222", "--setData-----");
    }


    /**
     * Enables long-press selection; textNum receives the selected-count text.
     */
    public void setListener(ResultListener listener, TextView textNum) {
        this.listener = listener;
        this.textNum = textNum;
    }

    /**
     * Enters select mode with every current row selected; addAll copies the elements, so
     * selectData is its own list.
     */
    public void setAllSelect() {
        isSelect = true;
        selectData.clear();
        selectData.addAll(listData);
        if (textNum != null) {
            textNum.setText("已选择" + selectData.size() + "项");
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves select mode and clears the selection, so every row hides its check icon.
     */
    public void setCancelSelect() {
        isSelect = false;
        selectData.clear();
        notifyDataSetChanged();
    }

    /**
     * Does nothing when nothing is selected; clearing itemModel first makes the new task take a
     * copy of selectData as its batch.
     */
    public void deleteSelect() {

        if (selectData.isEmpty()) {
            return;
        }
        itemModel = null;
        if (deleteTask != null) {
            deleteTask.cancel(true);
            deleteTask = new DeleteTask();
            deleteTask.execute();
        } else {
            deleteTask = new DeleteTask();
            deleteTask.execute();
        }
    }

    /**
     * 后台删除选中的记录（或单条记录）并通知刷新
     */
    private final class DeleteTask extends AsyncTask<Integer, Void, List<String>> {
        /**
         * Both fields are captured when the task is built on the main thread, so the background
         * work sees a fixed snapshot even if the selection changes while it runs. For example,
         * deleteSelect with three rows selected gives batch three records and single null, while a
         * row's delete button gives single that row and batch null.
         */
        private final RecordSingleModel single = itemModel;
        private final List<RecordSingleModel> batch = isSelect && single == null ? new ArrayList<RecordSingleModel>(selectData) : null;
        /**
         * Runs off the main thread. For a batch delete it deletes the selected records; otherwise it
         * deletes only itemModel. The rows leave listData, the adapter's own list, in
         * onPostExecute on the main thread, so no layout reads the list while it shrinks.
         */
        @Override
        protected List<String> doInBackground(Integer... temp) {
            VibratorUtil.instance().click();
            if (batch != null) {
                for (RecordSingleModel item : batch) {
                    // Each record is deleted through CountUtil.deleteData, with null as its second
                    // argument.
                    CountUtil.deleteData(item, null);
                }
            } else {
                CountUtil.deleteData(single, null);
            }
            // The result is not read by onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(List<String> param) {
            // Refreshes the widget on the main thread once the records are gone.
            MyWidgetProvider.setManager(mContext);
            if (batch != null) {
                // Removes every deleted record from the shown list by equals.
                listData.removeAll(batch);
                isSelect = false;
                // The post carries the selectData list itself, and that same list is cleared on
                // the next line.
                EventBus.getDefault().post(new EventBusInfo(selectData, "updata"));
                selectData.clear();
            } else {
                listData.remove(single);
                // A single delete leaves select mode, as a batch delete does: the list reloads with
                // new rows, which the old selection would no longer match.
                isSelect = false;
                selectData.clear();
                EventBus.getDefault().post(new EventBusInfo(single, "updata"));
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns null until setAdapter has run.
     */
    public CommonAdapter getAdapter() {
        return adapter;
    }

    /**
     * Forwards to the adapter, so setAdapter must run first.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


}
