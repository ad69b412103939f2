/*
 * Shows a user-orderable list of saving-plan types built from one comma-separated string of type
 * names. Each row shows the name and the drawable that AppDataInfo.getSaveMoneyType() maps that
 * name to. Tapping a row vibrates, tells the optional listener, and opens SaveMoneyActivity for
 * that type. A drag reorders the names in memory, and when the touch ends onItemClear joins them
 * back into the same comma form the constructor parses and stores it under "save_key".
 */
package com.jalneno.pigmoney.adapter.recycle;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.SaveMoneyActivity;
import com.jalneno.pigmoney.bean.AppDataInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> implements ItemTouchHelperAdapter  {

    private Activity mContext;
    private List<String> mDatas;
    private ItemTouchHelper mItemHelper;
    private ResultListener listener;

    public RecycleAdapter(Activity context, String string) {
        this.mContext = context;
        // For example, "a,,b" splits into "a", "" and "b", and the empty piece is skipped, giving
        // two rows.
        String[] datas=string.split(",");
        mDatas = new ArrayList<>();
        for (String data:datas){
            if (!StringUtils.isEmpty(data)){
                mDatas.add(data);
            }
        }
    }

    /**
     * The listener may stay null; the click handler checks for that.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_savemoney_type, null, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Positions past the end of the list bind nothing.
        if (mDatas.size() > position){
            String str = mDatas.get(position);
            myViewHolder.tv_text.setText(str);
            // The map gives a drawable name for the row's text; getIdentifier returns 0 when no
            // drawable of that name exists in Config.PACKAGE.
            int resId = mContext.getResources().getIdentifier(AppDataInfo.getSaveMoneyType().get(str), "drawable", Config.PACKAGE);
            myViewHolder.icon.setImageResource(resId);
            myViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        VibratorUtil.instance().click();
                        if (listener!=null){
                            // The listener is told, with an empty string, before the activity is
                            // started.
                            listener.onResultLisener("");
                        }
                        Intent intent = new Intent(mContext, SaveMoneyActivity.class);
                        // The extra is the plan type 1..7 that the row's name stands for
                        // ("icon_<type>"), wherever a drag has put the row.
                        intent.putExtra("item", Integer.parseInt(AppDataInfo.getSaveMoneyType().get(str).substring(5)));
                        mContext.startActivity(intent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setItemHelper(ItemTouchHelper helper) {
        this.mItemHelper = helper;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_text;
        private RelativeLayout rlItem;
        private ImageView icon;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rlItem);
            tv_text = itemView.findViewById(R.id.tv_text);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int from = srcHolder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        // The entry at from moves to to; the rows between them shift by one, as the list is told.
        if (from < mDatas.size() && to < mDatas.size()) {
            // Removing first and inserting at to gives a move: [A,B,C,D] with from 0 and to 2
            // becomes [B,C,D] and then [B,C,A,D].
            mDatas.add(to, mDatas.remove(from));
            notifyItemMoved(from, to);
        }
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder recyclerViewHolder) {
        int position = recyclerViewHolder.getAdapterPosition();
        // This removes the name from the list only; it is saved only if a later onItemClear runs.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Joining the names puts commas only between them: [B,C,A] becomes "B,C,A". The
        // constructor drops empty entries, so the first name is never empty and the check holds.
        String string="";
        for (String str:mDatas){
            if (!StringUtils.isEmpty(string)){
                string=string+","+str;
            }else {
                string=str;
            }
        }
        // Saved on every drag or swipe end, even when the order has not changed.
        PrefManager.setPrefString("save_key", string);
    }
}
