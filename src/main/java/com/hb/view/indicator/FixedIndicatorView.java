/*
 * Builds its tab row from an IndicatorAdapter and keeps the selected index in currentItem.
 * setAdapter rebuilds every child and wires each tab's click in order: first to the optional veto
 * listener, then to setCurrentItem, then to the selection listener. setCurrentItem by itself only
 * switches the selected state. The index outlives a new adapter, so a selection made before
 * setAdapter takes effect once the tabs exist.
 */
package com.hb.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of equal width in a row. An optional centre view sits in the middle of the row and is no
 * tab. The selected tab is marked with setSelected(true), which its children's selectors follow.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private final List<View> tabs = new ArrayList<>();
    private View centerView;
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set before setAdapter, which places the view among the tabs.
     */
    public void setCenterView(View centerView) {
        this.centerView = centerView;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        removeAllViews();
        tabs.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The centre view goes in before tab count/2: with 4 tabs it lands between tabs 1 and
            // 2, and with 5 tabs too (5/2=2). With no tabs it is never added. It gets default
            // params, not the weight, so it keeps its own width.
            if (centerView != null && i == count / 2) {
                addView(centerView);
            }
            // The index is copied to a final so each click listener keeps its own position.
            final int position = i;
            View tab = adapter.getViewForTab(i, null, this);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener that returns true takes the click: the selection does not change
                    // and onItemSelected is not called.
                    if (onIndicatorItemClickListener != null && onIndicatorItemClickListener.onItemClick(v, position)) {
                        return;
                    }
                    setCurrentItem(position);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position);
                    }
                }
            });
            tabs.add(tab);
            // A width of 0 with weight 1 splits the row equally among the tabs, whatever their
            // content.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Applies the kept index to the new tabs; an index past the count selects no tab.
        setCurrentItem(currentItem);
    }

    @Override
    public void setCurrentItem(int item) {
        // tabs holds only the adapter's views, so item counts tabs and never the centre view.
        currentItem = item;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == item);
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        onIndicatorItemClickListener = listener;
    }
}
