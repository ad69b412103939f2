/*
 * Behaves exactly as SwipeListView, adding only a constructor that passes the context and
 * attributes on.
 */
package com.jalneno.pigmoney.view.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SwipeListView of the notice and archive screens.
 */
public class SwipeListView2 extends SwipeListView {

    public SwipeListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
