/*
 * Closes swiped-open SwipeItemLayout rows in two cases. On every down touch, all rows except the
 * touched one close before the event reaches any row. When the adapter reports a change, every row
 * closes. setAdapter moves the data observer from the old adapter to the new one, so only the
 * current adapter is watched.
 */
package com.jalneno.pigmoney.view.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.jalneno.pigmoney.view.MyListView;

/**
 * A list of SwipeItemLayout rows, as tall as all its rows. A touch on another row, or a change of
 * the data, closes the open rows.
 */
public class SwipeListView extends MyListView {

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Negative infinity lies above every row, so no row holds it and all rows close.
            closeItems(Float.NEGATIVE_INFINITY);
        }
    };

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterDataSetObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // This runs before dispatch, so the touched row keeps its state and handles the touch
            // itself.
            closeItems(ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Closes every row that does not hold y.
     */
    private void closeItems(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child top and bottom are in the list's coordinates, the same as the event's y here.
            // A y equal to a row's bottom belongs to the next row.
            if (child instanceof SwipeItemLayout && (y < child.getTop() || y >= child.getBottom())) {
                ((SwipeItemLayout) child).close();
            }
        }
    }
}
