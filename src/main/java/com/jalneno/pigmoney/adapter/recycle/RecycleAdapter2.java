/*
 * Lists record categories for the bookkeeping screen. Each row shows the entry's name and the
 * drawable whose resource name getIconId returns, and tapping a row opens
 * RecordItemDetailsActivity with that name. The list given to the constructor or setData is edited
 * in place by drags and swipes. A swipe removes the entry from the in-memory list only, while the
 * end of a touch writes every row's itemid through NewIconDBUtil.
 */
package com.jalneno.pigmoney.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.RecordItemDetailsActivity;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are NewIconModel entries. A drag moves the entries in the list, and when the drag ends the
 * new order is saved through NewIconDBUtil.
 */
public class RecycleAdapter2 extends RecyclerView.Adapter<RecycleAdapter2.MyViewHolder> implements ItemTouchHelperAdapter {

    private Context mContext;
    private List<NewIconModel> mDatas;
    private ItemTouchHelper mItemHelper;

    public RecycleAdapter2(Context context, List<NewIconModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    /**
     * Replaces the list reference and redraws every row; the new list becomes the one drags edit
     * and save.
     */
    public void setData(List<NewIconModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_bookkeeping_item, null, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        if (mDatas.size() > position){
            // A failure reading the name or icon is printed and the click listener is still set.
            try {
                String bookName = mDatas.get(position).getName();
                myViewHolder.tv_text.setText(bookName);

                // getIconId holds a drawable resource name, which is resolved to an id in
                // Config.PACKAGE.
                int resId = mContext.getResources().getIdentifier(mDatas.get(position).getIconId(), "drawable", Config.PACKAGE);
                myViewHolder.iv_icon.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            myViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        VibratorUtil.instance().click();
                        // The row's position now: a drag moves rows without binding them again.
                        RecordItemDetailsActivity.startActivity(mContext, mDatas.get(myViewHolder.getAdapterPosition()).getName());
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
        // A null list shows zero rows until setData supplies one.
        return mDatas == null ? 0 : mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_text;
        private RelativeLayout rlItem;
        private ImageView iv_icon;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rlItem);
            tv_text = itemView.findViewById(R.id.tv_recort);
            iv_icon = itemView.findViewById(R.id.ic_recort);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int from = srcHolder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        if (from < mDatas.size() && to < mDatas.size()) {
            // Moving up works the same way: [A,B,C,D] with from 3 and to 1 becomes [A,B,C] and
            // then [A,D,B,C].
            mDatas.add(to, mDatas.remove(from));
            notifyItemMoved(from, to);
        }
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder recyclerViewHolder) {
        int position = recyclerViewHolder.getAdapterPosition();
        // Only the in-memory list changes here; no database call is made for the removed entry.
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
        // The strip is ordered by itemid: the rows' ids are handed out again in the order the drag
        // left, and every row is saved.
        List<Long> ids = new ArrayList<>();
        for (NewIconModel model : mDatas) {
            ids.add(model.getItemid());
        }
        // With ids 5, 2 and 9 on rows X, Y and Z after a drag, sorting gives 2, 5 and 9, so X gets
        // 2, Y gets 5 and Z gets 9; the set of ids stays the same.
        Collections.sort(ids);
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setItemid(ids.get(i));
            // One update is made per row, including rows whose id did not change.
            NewIconDBUtil.updateData(mDatas.get(i));
        }
    }
}
