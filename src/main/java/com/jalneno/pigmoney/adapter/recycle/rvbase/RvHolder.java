/*
 * Wires one click listener on the row in the constructor, so every holder reports clicks the same
 * way, and leaves filling the row to bindHolder.
 */
package com.jalneno.pigmoney.adapter.recycle.rvbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder whose row click reports its position and view id to the RvListener.
 */
public abstract class RvHolder<T> extends RecyclerView.ViewHolder {

    public RvHolder(View itemView, int viewType, final RvListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows moves since binding, and
                    // it is NO_POSITION (-1) for a row being removed; v is the row itself, so the
                    // id passed is the row's own id.
                    listener.onItemClick(getAdapterPosition(), v.getId());
                }
            }
        });
    }

    public abstract void bindHolder(T t, int position);
}
