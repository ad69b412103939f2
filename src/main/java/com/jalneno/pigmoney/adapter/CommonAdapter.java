/*
 * Feeds a ListView or GridView from a list with a single row layout. getView inflates a row only
 * when no recycled view is offered, and the new ViewHolder stores itself as that row's tag. A
 * recycled row hands its holder back through getTag, and bindData then fills it for the current
 * position. setData swaps the list and redraws.
 */
package com.jalneno.pigmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List/grid adapter that inflates the same layout for every row; subclasses bind each row in
 * bindData.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private int mLayout;

    public CommonAdapter(Context context, List<T> datas, int layout) {
        this.context = context;
        this.datas = datas;
        this.mLayout = layout;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public abstract void bindData(int position, ViewHolder holder, T data);

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows and asks for no items.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // There is no null guard here; the view calls this only for positions below getCount.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated against parent but not attached, so it keeps its XML layout
            // params; the ViewHolder constructor sets the tag that the else branch reads back.
            convertView = LayoutInflater.from(context).inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder, getItem(position));
        return convertView;
    }

    public class ViewHolder {

        private final View view;

        public ViewHolder(View itemView) {
            this.view = itemView;
            itemView.setTag(this);
        }

        /**
         * The return type is taken from the assignment target; a mismatched view type fails with
         * ClassCastException at the caller.
         */
        public <V extends View> V get(int viewId) {
            return (V) view.findViewById(viewId);
        }
    }
}
