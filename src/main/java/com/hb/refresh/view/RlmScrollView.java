/*
 * A plain ScrollView with no behaviour of its own; the parent layout relies only on the
 * canScrollVertically it inherits.
 */
package com.hb.refresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling child of RefreshLoadMoreLayout, which reads its top and bottom from
 * canScrollVertically.
 */
public class RlmScrollView extends ScrollView {

    public RlmScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
