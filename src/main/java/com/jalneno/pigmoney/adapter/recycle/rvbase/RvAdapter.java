/*
 * Builds rows through two subclass hooks: onCreateViewHolder asks getLayoutId for the layout of a
 * view type and getHolder to wrap the inflated view. onBindViewHolder then hands each row's item
 * and position to that holder's bindHolder. The listener is kept for subclasses to pass into their
 * holders.
 */
package com.jalneno.pigmoney.adapter.recycle.rvbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list; subclasses give the layout and the holder of each view type.
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {

    protected List<T> list;
    protected RvListener listener;
    private final LayoutInflater inflater;

    public RvAdapter(Context context, List<T> list, RvListener listener) {
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        list = data;
        // setData replaces the list reference rather than its contents and redraws every row.
        notifyDataSetChanged();
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract RvHolder getHolder(View view, int viewType);

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent without attaching, so the row keeps the RecyclerView
        // layout params from its XML.
        return getHolder(inflater.inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RvHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }
}
