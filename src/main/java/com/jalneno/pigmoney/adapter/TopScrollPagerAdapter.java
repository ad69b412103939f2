/*
 * Supplies a scrolling top tab strip in which each tab is a single text label and each page is the
 * fragment at the same index. setData must run before use; the count comes from tabNames. Each
 * label's width is sized from its measured text, so longer names get wider tabs.
 */
package com.jalneno.pigmoney.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hb.view.indicator.IndicatorViewPager;
import com.jalneno.pigmoney.R;

import java.util.List;

public class TopScrollPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private String[] tabNames;
    private List<Fragment> fragments;
    private LayoutInflater inflater;
    private Context context;

    public TopScrollPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setData(List<Fragment> fragments, String[] tabs) {
        this.fragments = fragments;
        this.tabNames = tabs;
    }


    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root view of tab_top is cast to TextView below, so that layout must have a
            // TextView as its root.
            convertView = inflater.inflate(R.layout.tab_top, container, false);
        }
        TextView view = (TextView) convertView;
        view.setText(tabNames[position]);
        // Width is 1.3 times the measured text width plus 6 pixels, so text 100 pixels wide gives
        // a tab 136 pixels wide.
        view.setWidth((int) (getTextWidth(view) * 1.3f) + 6);
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        Bundle args = new Bundle();
        // Each request replaces the fragment's arguments with a new empty Bundle.
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns 0 for a null view; otherwise measures the label's current text with its own Paint.
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Left plus width is the right edge of the drawn text bounds, so any offset from the
        // origin is counted in the width.
        return bounds.left + bounds.width();
    }
}
