/*
 * Supplies the tabs and pages of a fragment pager: each tab shows an icon and a name, and the page
 * at an index is the fragment at that index. setData must be called before the pager asks for a
 * count or a view. The fragment list and the two arrays are read by the same index.
 */
package com.jalneno.pigmoney.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hb.view.indicator.IndicatorViewPager;
import com.jalneno.pigmoney.R;

import java.util.List;

public class MainPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private int[] tabIcons;
    private String[] tabNames;
    private List<Fragment> fragments;
    private LayoutInflater inflater;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Fragment> fragments, String[] tabNames, int[] tabIcons) {
        this.fragments = fragments;
        this.tabNames = tabNames;
        this.tabIcons = tabIcons;
    }


    @Override
    public int getCount() {
        // The count comes only from tabNames, so fragments and tabIcons need at least as many
        // entries or lookups go out of bounds.
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused; tab_main is inflated only when none is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_main, container, false);
        }
        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        TextView tv_text = convertView.findViewById(R.id.tv_text);
        // The icon is set as the view's background, not as its image source.
        iv_icon.setBackgroundResource(tabIcons[position]);
        tv_text.setText(tabNames[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        // Each request replaces the fragment's arguments with a new empty Bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
