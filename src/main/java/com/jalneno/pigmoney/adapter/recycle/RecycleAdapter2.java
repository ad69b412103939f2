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

import java.util.Collections;
import java.util.List;

/**
 * Rows are NewIconModel entries. A drag swaps the entries in the list, and when the drag ends the
 * swap is saved through NewIconDBUtil.
 */
public class RecycleAdapter2 extends RecyclerView.Adapter<RecycleAdapter2.MyViewHolder> implements ItemTouchHelperAdapter {

    private Context mContext;
    private List<NewIconModel> mDatas;
    private NewIconModel fromModel;
    private NewIconModel toModel;
    private ItemTouchHelper mItemHelper;

    public RecycleAdapter2(Context context, List<NewIconModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    public void setData(List<NewIconModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_bookkeeping_item, null, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Rows at or past the end of the list are left unbound.
        if (mDatas.size() > position){
            // A failed name or icon lookup is only logged; the row still gets its click listener.
            try {
                String bookName = mDatas.get(position).getName();
                myViewHolder.tv_text.setText(bookName);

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
                        // Looks up the entry at click time, using the position captured when the
                        // row was bound.
                        RecordItemDetailsActivity.startActivity(mContext, mDatas.get(position).getName());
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
        // Each move overwrites fromModel and toModel, so onItemClear sees only the last pair that
        // was swapped.
        if (from < mDatas.size() && to < mDatas.size()) {
            fromModel = mDatas.get(from);
            toModel = mDatas.get(to);
            Collections.swap(mDatas, from, to);
            notifyItemMoved(from, to);
        }
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder recyclerViewHolder) {
        int position = recyclerViewHolder.getAdapterPosition();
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
        // The field values are exchanged between the two objects, not the objects themselves, and
        // both are then saved. If fromModel held A and toModel held B, afterwards fromModel
        // carries B's name, icon, money, texts and type, and toModel carries A's. iconModel keeps
        // A's values while fromModel is overwritten.
        NewIconModel iconModel =null;
        try {
            iconModel = new NewIconModel(fromModel.getName(),fromModel.getIconId(),fromModel.getMoney(),fromModel.getInitMoney(),fromModel.getText1(),fromModel.getText2(),fromModel.getType());
            fromModel.setMoney(toModel.getMoney());
            fromModel.setIconId(toModel.getIconId());
            fromModel.setInitMoney(toModel.getInitMoney());
            fromModel.setName(toModel.getName());
            fromModel.setText1(toModel.getText1());
            fromModel.setText2(toModel.getText2());
            fromModel.setType(toModel.getType());

            toModel.setMoney(iconModel.getMoney());
            toModel.setIconId(iconModel.getIconId());
            toModel.setInitMoney(iconModel.getInitMoney());
            toModel.setName(iconModel.getName());
            toModel.setText1(iconModel.getText1());
            toModel.setText2(iconModel.getText2());
            toModel.setType(iconModel.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NewIconDBUtil.updateData(fromModel);
        NewIconDBUtil.updateData(toModel);
    }
}
