/*
 * Contract for a slide indicator: it supplies its view and placement, sizes itself from offered
 * dimensions, and receives page scroll updates.
 */
package com.hb.view.indicator.slidebar;

import android.view.View;

/**
 * 滑动条的接口
 */

public interface ScrollBar {

    /**
     * 滑动条的位置
     */
    enum Gravity{
        TOP, TOP_FLOAT,
        BOTTOM, BOTTOM_FLOAT,
        CENTENT, CENTENT_BACKGROUND
    }
    int getHeight(int textHeight);

    int getWidth(int textWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
