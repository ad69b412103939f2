/*
 * The contract between a tab row and IndicatorViewPager. The adapter supplies the count and the
 * tab views, setCurrentItem brings the row in line without a callback, and two listeners report
 * clicks, of which the click listener can stop a selection.
 */
package com.hb.view.indicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row of tabs that IndicatorViewPager keeps in step with its ViewPager.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    /**
     * Marks the tab at item selected; tells no listener.
     */
    void setCurrentItem(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface IndicatorAdapter {
        int getCount();

        /**
         * FixedIndicatorView always passes null for convertView, so an adapter builds a new view
         * on each call.
         */
        View getViewForTab(int position, View convertView, ViewGroup container);
    }

    /**
     * Called when a tab click selected the tab.
     */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select);
    }

    interface OnIndicatorItemClickListener {
        /**
         * @return true to keep the click from selecting the tab
         */
        boolean onItemClick(View clickItemView, int position);
    }
}
