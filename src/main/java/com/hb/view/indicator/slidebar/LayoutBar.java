/*
 * Inflates a layout resource once and uses the resulting view as the slide indicator. The layout's
 * own fixed width or height is reported when positive; otherwise the size the caller offers is
 * adopted. Gravity defaults to BOTTOM, and page scroll events are ignored.
 */
package com.hb.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 自定义布局的滑动条
 */

public class LayoutBar implements ScrollBar{
    protected int width;
    protected int height;
    protected Context context;
    protected View view;
    protected int layoutId;
    private ViewGroup.LayoutParams layoutParams;
    protected Gravity gravity;

    public LayoutBar(Context context, int layoutId) {
        this(context, layoutId, Gravity.BOTTOM);
    }

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        this.context = context;
        this.layoutId = layoutId;
        // Inflating against a throwaway LinearLayout with attachToRoot false turns the root's
        // layout_width/layout_height into LayoutParams without adding the view to any parent.
        this.view = LayoutInflater.from(context).inflate(layoutId, new LinearLayout(context), false);
        layoutParams = view.getLayoutParams();
        this.height = view.getLayoutParams().height;
        this.width = view.getLayoutParams().width;
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int positionHeight) {
        int height = this.height;
        // A height of zero, MATCH_PARENT (-1) or WRAP_CONTENT (-2) falls through. The offered
        // height is written into the view's layout params, while the cached field stays unchanged,
        // so every later call adopts the newly offered value.
        if (height > 0) return height;
        layoutParams.height = positionHeight;
        return positionHeight;
    }

    @Override
    public int getWidth(int positionWidth) {
        int width = this.width;
        if (width > 0) return width;
        layoutParams.width = positionWidth;
        return positionWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
