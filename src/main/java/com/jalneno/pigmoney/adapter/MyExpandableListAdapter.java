/*
 * Binds day-grouped records to an expandable list: each group row shows a date, its weekday and
 * income and expense totals, and each child row shows one record with an amount, icon, texts and
 * delete and edit buttons. Group i in mGroupList pairs with child list i in mChildList. Tapping
 * delete copies the record and its positions into shared fields, then starts DeleteTask, which
 * reads those fields on a background thread. For records of type Config.TYPE_TRANSFER the task
 * rebalances both accounts; for other records it calls CountUtil. When the task finishes, it
 * notifies the delete listener and posts an EventBus message.
 */
package com.jalneno.pigmoney.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.greendao.util.NewRecordDBUtil;
import com.jalneno.pigmoney.receiver.MyWidgetProvider;
import com.jalneno.pigmoney.ui.RecordDataActivity;
import com.jalneno.pigmoney.utils.BigDecimalUtils;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.swipe.SwipeExpandableListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Both lists are indexed in parallel, so mChildList must hold at least as many entries as
 * mGroupList or getChildrenCount throws for the higher groups.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private List<NewRecordStatisticsModel> mGroupList;
    private List<List<UPRecordItemModel>> mChildList;
    private Context mContext;
    /**
     * Record whose delete button was tapped last; DeleteTask reads it instead of taking it as a
     * task parameter.
     */
    private UPRecordItemModel newRecordItemModel;
    /**
     * Positions captured at tap time; DeleteTask uses mGroupPosition to find the group's
     * statistics row and its child list.
     */
    private int mGroupPosition, mChildPosition;

    /**
     * The given lists are stored by reference, so later changes made to them by the caller show up
     * here after the next notify.
     */
    public MyExpandableListAdapter(Context mContext, List<NewRecordStatisticsModel> groupList,
                                   List<List<UPRecordItemModel>> childList) {
        this.mGroupList = groupList;
        this.mChildList = childList;
        this.mContext = mContext;
    }

    /**
     * Swaps both lists together and makes the list view re-query counts and rebuild its rows.
     */
    public void setData(List<NewRecordStatisticsModel> groupList,
                        List<List<UPRecordItemModel>> childList) {
        this.mGroupList = groupList;
        this.mChildList = childList;
        notifyDataSetChanged();
    }

    /**
     * 删除
     */
    void delete(int groupPosition, int childPosition) {
        // Removes by index, so childPosition must be inside that group's list; invalidation then
        // forces a full rebuild.
        mChildList.get(groupPosition).remove(childPosition);
        notifyDataSetInvalidated();
    }

    @Override
    public int getGroupCount() {
        // mGroupList must be non-null whenever the list view asks for counts.
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int arg0) {
        return mChildList.get(arg0).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView,
                             ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state from a
        // recycled row carries over.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_bookking_item1, parent, false);
        try {
            TextView tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            TextView tv_week = (TextView) convertView.findViewById(R.id.tv_week);
            TextView tv_sz = (TextView) convertView.findViewById(R.id.tv_sz);
            // An out-of-range position leaves the freshly inflated row blank rather than throwing.
            if (mGroupList != null && mGroupList.size() > groupPosition) {
                NewRecordStatisticsModel model = mGroupList.get(groupPosition);
                tv_date.setText(model.getTime());
                // The weekday comes from parsing the stored time string with DateUtil.pattern2;
                // any exception in this block is caught below, and the partly filled row is still
                // returned.
                tv_week.setText(DateUtil.getWeek(
                        DateUtil.getStringToDate(model.getTime(), DateUtil.pattern2)));
                tv_sz.setText("收入 ¥"
                        + CountUtil.getDecimalFormat(mGroupList.get(groupPosition).getIncomeMoney())
                        + "   支出 ¥"
                        + CountUtil.getDecimalFormat(mGroupList.get(groupPosition).getPayMoney()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 按名称获取drawable资源id
     *
     * @param imageName
     * @return
     */
    private int getImageIdName(String imageName) {
        // Android's getIdentifier returns 0 when no drawable with that name exists in
        // Config.PACKAGE.
        return mContext.getResources().getIdentifier(imageName,
                "drawable", Config.PACKAGE);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_bookking_item2, parent, false);
        try {//icon
            ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
            //金额
            TextView tv_item_money = (TextView) convertView
                    .findViewById(R.id.tv_item_money);
            //描述
            TextView tv_item_desc = (TextView) convertView.findViewById(R.id.tv_item_desc);
            TextView tv_item_type = (TextView) convertView
                    .findViewById(R.id.tv_item_title);
            TextView tv_item_delete = (TextView) convertView.findViewById(R.id.btn_delete);
            TextView btn_updata = (TextView) convertView.findViewById(R.id.btn_updata);
            TextView item_time = (TextView) convertView.findViewById(R.id.tv_time);
            ImageView iv_tag = (ImageView) convertView.findViewById(R.id.iv_tag);
            RelativeLayout linearLayout = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            // These three guards return an empty row when the group has no usable child list.
            if (mChildList == null) {
                return convertView;
            }
            if (mChildList.size() <= groupPosition
                    || mChildList.get(groupPosition) == null) {
                return convertView;
            }
            if (mChildList.get(groupPosition).isEmpty()) {
                return convertView;
            }
            final UPRecordItemModel model = (UPRecordItemModel) getChild(groupPosition,
                    childPosition);
            try {
                // Types 1 and 3 are shown with a minus sign in dark gray; type 4 and every other
                // type get a plus sign in the orange color.
                if (model.getRecordType() == 1) {
                    tv_item_money.setTextColor(Color.parseColor("#333333"));
                    tv_item_money.setText("－¥"
                            + CountUtil.getDecimalFormat(model.getMoney()));
                    // An icon id that already contains "img" is used as the drawable name as it
                    // is; otherwise it is prefixed, e.g. id "5" becomes "img_5".
                    if (model.getIconId().contains("img")){
                        imageView.setImageResource(getImageIdName(model.getIconId()));
                    }else {
                        imageView.setImageResource(getImageIdName("img_" + model.getIconId()));
                    }

                } else if (model.getRecordType() == 3) {
                    tv_item_money.setTextColor(Color.parseColor("#333333"));
                    tv_item_money.setText("－¥"
                            + CountUtil.getDecimalFormat(model.getMoney()));
                    // Type 3 uses the stored icon id as the drawable name with no prefix, and type
                    // 4 does the same below.
                    imageView.setImageResource(getImageIdName(model.getIconId()));
                } else if (model.getRecordType() == 4) {
                    tv_item_money.setTextColor(Color.parseColor("#F6B756"));
                    tv_item_money.setText("＋¥"
                            + CountUtil.getDecimalFormat(model.getMoney()));
                    imageView.setImageResource(getImageIdName(model.getIconId()));
                } else {
                    tv_item_money.setTextColor(Color.parseColor("#F6B756"));
                    tv_item_money.setText("＋¥"
                            + CountUtil.getDecimalFormat(model.getMoney()));
                    if (model.getIconId().contains("img")){
                        imageView.setImageResource(getImageIdName(model.getIconId()));
                    }else {
                        // In this branch the prefix is "img_s", so id "5" becomes "img_s5".
                        imageView.setImageResource(getImageIdName("img_s" + model.getIconId()));
                    }

                }
                // Looks up the icon model for the record's account name with kind 4; when one is
                // found, its icon id plus "_tag" names the tag background.
                NewIconModel model1 = NewIconDBUtil.getIconModel(model.getAccountName(), 4);
                if (model1 != null) {
                    iv_tag.setBackgroundResource(getImageIdName(model1.getIconId() + "_tag"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A separate try lets texts, the time and the listeners be set even when the amount or
            // icon step above failed.
            try {
                tv_item_desc.setText(model.getDesc());
                tv_item_type.setText(model.getTitle());
                item_time.setText(DateUtil.getDateToString(model.getCreatTime(), DateUtil.pattern7));
                // The edit button is hidden for records whose type name equals
                // Config.TYPE_TRANSFER.
                if (Config.TYPE_TRANSFER.equals(model.getTypeName())) {
                    btn_updata.setVisibility(View.GONE);
                } else {
                    btn_updata.setVisibility(View.VISIBLE);
                }
                // A row tap forwards the record to linListener only if one is registered.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (linListener != null)
                            linListener.itemClickListener(model);
                    }
                });
                tv_item_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These fields must be set before execute, because doInBackground reads
                        // them rather than parameters.
                        newRecordItemModel = model;
                        mGroupPosition = groupPosition;
                        mChildPosition = childPosition;
                        // Both branches start a fresh task; an earlier task is cancelled first.
                        // Once its doInBackground has started, it keeps running because it never
                        // checks isCancelled, but AsyncTask then skips its onPostExecute.
                        if (deleteTask != null) {
                            deleteTask.cancel(true);
                            deleteTask = new DeleteTask();
                            deleteTask.execute();
                        } else {
                            deleteTask = new DeleteTask();
                            deleteTask.execute();
                        }
                        // This runs on the UI thread right after the task starts, not after it
                        // finishes.
                        MyWidgetProvider.setManager(mContext);
                    }
                });
                btn_updata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Vibrates, refreshes the list, then opens RecordDataActivity with this
                        // record.
                        VibratorUtil.instance().click();
                        notifyDataSetChanged();
                        RecordDataActivity.startActivity2(mContext, model);
                        MyWidgetProvider.setManager(mContext);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 后台删除记录
     */
    private DeleteTask deleteTask;

    /**
     * The Integer parameters and the List result go unused: doInBackground always returns null.
     */
    private final class DeleteTask extends
            AsyncTask<Integer, Void, List<String>> {

        @Override
        protected List<String> doInBackground(Integer... params) {
            VibratorUtil.instance().click();
            try {
                // Transfer records are undone against account balances instead of through
                // CountUtil.
                if (Config.TYPE_TRANSFER.equals(newRecordItemModel.getTypeName())) {//转账
                    // mList finds the account named on the tapped record; the second query loads
                    // every record with the same creation time, and the loops below treat those as
                    // the transfer's entries.
                    List<NewIconModel> mList = NewIconDBUtil.queryName(newRecordItemModel.getAccountName(), 4);
                    List<UPRecordItemModel> upRecordItemModels = NewRecordDBUtil.queryRecordItemModel(newRecordItemModel.getCreatTime());
                    // If that account is not found, no record is deleted and no balance changes.
                    if (!mList.isEmpty()) {//转出账户
                        // getText1 names the other account of the transfer.
                        List<NewIconModel> mList1 = NewIconDBUtil.queryName(newRecordItemModel.getText1(), 4);
                        NewIconModel model1 = mList.get(0);
                        String iconModel1Money = model1.getMoney();//总金额
                        String iconModel1InitMoney = model1.getInitMoney();//账户初始金额
                        //转入账户
                        NewIconModel model2 = null;
                        // These defaults stay in use when the other account is missing; its sums
                        // are then skipped and nothing is written for it.
                        String iconModel2Money = "0";
                        String iconModel2InitMoney = "0";
                        if (!mList1.isEmpty()) {
                            model2 = mList1.get(0);
                            iconModel2Money = model2.getMoney();
                            iconModel2InitMoney = model2.getInitMoney();
                        }
                        // With a tapped type-3 record, type-3 entries are added back to model1 and
                        // type-4 entries are subtracted from model2; e.g. a model1 money of "100"
                        // and a type-3 entry of "30" give "130". Every fetched entry is deleted
                        // whatever its type.
                        if (newRecordItemModel.getRecordType() == 3) {
                            for (UPRecordItemModel model : upRecordItemModels) {
                                if (model.getRecordType() == 3) {
                                    iconModel1Money = BigDecimalUtils.add(iconModel1Money, model.getMoney());
                                    iconModel1InitMoney = BigDecimalUtils.add(iconModel1InitMoney, model.getMoney());

                                }
                                if (model.getRecordType() == 4) {
                                    if (model2 != null) {
                                        iconModel2Money = BigDecimalUtils.sub(iconModel2Money, model.getMoney());
                                        iconModel2InitMoney = BigDecimalUtils.sub(iconModel2InitMoney, model.getMoney());
                                    }
                                }
                                NewRecordDBUtil.deleteData(model);
                            }
                        } else if (newRecordItemModel.getRecordType() == 4) {
                            // With a tapped type-4 record the roles swap: type-4 entries are
                            // subtracted from model1 and type-3 entries are added to model2.
                            for (UPRecordItemModel model : upRecordItemModels) {
                                if (model.getRecordType() == 3) {
                                    if (model2 != null) {
                                        iconModel2Money = BigDecimalUtils.add(iconModel2Money, model.getMoney());
                                        iconModel2InitMoney = BigDecimalUtils.add(iconModel2InitMoney, model.getMoney());
                                    }
                                }
                                if (model.getRecordType() == 4) {
                                    iconModel1Money = BigDecimalUtils.sub(iconModel1Money, model.getMoney());
                                    iconModel1InitMoney = BigDecimalUtils.sub(iconModel1InitMoney, model.getMoney());
                                }
                                NewRecordDBUtil.deleteData(model);
                            }
                        }
                        //更新转出账户
                        model1.setMoney(iconModel1Money);
                        // Money and initMoney always move by the same amount. If the tapped type
                        // is neither 3 nor 4, model1 is written back unchanged.
                        model1.setInitMoney(iconModel1InitMoney);
                        NewIconDBUtil.updateData(model1);
                        //更新转入账户
                        if (model2 != null) {
                            // model2 is written only when the other account was found.
                            model2.setMoney(iconModel2Money);
                            model2.setInitMoney(iconModel2InitMoney);
                            NewIconDBUtil.updateData(model2);
                        }
                    }
                } else {
                    // The group is read before CountUtil runs and indexed by the position captured
                    // at tap time. Its statistics row is deleted only if that group's child list
                    // holds no record other than the one being deleted.
                    NewRecordStatisticsModel mGroupItem = mGroupList.get(mGroupPosition);
                    CountUtil.deleteRecord(newRecordItemModel);
                    // Example: a day showing one record has a size of 1, so its statistics row is
                    // deleted too; with three records it stays.
                    if (mChildList.get(mGroupPosition).size() <= 1) {
                        NewRecordDBUtil.deleteData(mGroupItem);
                    }
                }
            } catch (Exception e) {
                // Errors are only printed; the task still returns normally, so onPostExecute runs.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread: the registered callback goes first, then an EventBusInfo with
         * "updata" is posted for other subscribers.
         */
        @Override
        protected void onPostExecute(List<String> result) {
            //回调更新UI
            if (deleteLinListener != null)
                deleteLinListener.deleteListener();
            //发送消息
            EventBus.getDefault().post(new EventBusInfo("", "updata"));
        }

    }

    /**
     * Called on the main thread once per delete task that finishes without being cancelled.
     */
    public interface OnChildItemDeleteListener {
        void deleteListener();
    }

    /**
     * Public and also settable through the setter; when it is null, a finished delete only posts
     * the EventBus message.
     */
    public OnChildItemDeleteListener deleteLinListener;

    public void setOnChildItemDeleteListener(OnChildItemDeleteListener deleteLinListener) {
        this.deleteLinListener = deleteLinListener;
    }

    /**
     * Receives the record of a tapped child row.
     */
    public interface OnChildItemClickListener {
        void itemClickListener(UPRecordItemModel model);
    }

    public OnChildItemClickListener linListener;

    public void setOnChildItemClickListener(OnChildItemClickListener linListener) {
        this.linListener = linListener;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Returning true lets the list deliver child clicks.
        return true;
    }

    /**
     * 展开所有非空的子列表
     */
    public void showChildView(SwipeExpandableListView listView) {
        try {
            // Expands only the groups whose child list exists and is non-empty; groups beyond
            // mChildList's size are skipped, and any exception ends the loop early.
            for (int i = 0; i < getGroupCount(); i++) {
                if (mChildList == null) {
                    continue;
                }
                if (mChildList.size() <= i
                        || mChildList.get(i) == null) {
                    continue;
                }
                if (mChildList.get(i).isEmpty()) {
                    continue;
                }
                listView.expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
