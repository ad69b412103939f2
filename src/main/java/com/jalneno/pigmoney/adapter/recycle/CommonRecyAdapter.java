/*
 * Generic base adapter: it inflates one fixed layout for every row and wraps each row in a
 * ViewHolder that looks up child views by id. Subclasses must supply onBindViewHolder, since it is
 * not implemented here. The drag and swipe callbacks from ItemTouchHelperAdapter reorder or remove
 * entries in place in the list handed to the constructor or to setData, so the caller shares that
 * list with the adapter.
 */
package com.jalneno.pigmoney.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<CommonRecyAdapter<T>.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Layout resource inflated for every row, whatever the view type.
     */
    private int mLayout;
    private List<T> datas;
    private Context context;

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public CommonRecyAdapter(Context context, int layout, List<T> data) {
        this.context = context;
        this.datas = data;
        this.mLayout = layout;
    }

    @Override
    public CommonRecyAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View v = LayoutInflater.from(context).inflate(mLayout, view, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // The tag lets code that only has the row view get its holder back.
            itemView.setTag(this);
        }

        /**
         * The cast is unchecked, so a wrong V fails with ClassCastException where the result is
         * assigned.
         */
        public <V> V get(int viewId) {
            return (V) view.findViewById(viewId);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int from = srcHolder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        // Adjacent swaps carry the entry step by step: for from 1 and to 3, swap(1,2) then
        // swap(2,3) puts the old entry 1 at 3 and shifts 2 and 3 up by one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder recyclerViewHolder) {
        int position = recyclerViewHolder.getAdapterPosition();
        datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // The row is enlarged while it is held and set back to normal size in onItemClear.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }
}
