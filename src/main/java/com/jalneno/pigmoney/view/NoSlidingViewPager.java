/*
 * Makes an SViewPager from layout attributes and calls setCanScroll(false) once, during
 * construction, so every instance starts locked.
 */
package com.jalneno.pigmoney.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hb.view.viewpager.SViewPager;

/**
 * A ViewPager that ignores swipes; pages change only from code.
 */
public class NoSlidingViewPager extends SViewPager {

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScroll(false);
    }
}
