/*
 * Wires the two widgets both ways in the constructor: a tab selection moves the pager, and a page
 * change marks its tab. setAdapter hands the same IndicatorFragmentPagerAdapter to both, wrapping
 * its pages in a FragmentPagerAdapter so that the tab count and the page count come from one
 * getCount. Indicator.setCurrentItem calls no listener, so the update from a page change never
 * loops back into the pager.
 */
package com.hb.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Joins an Indicator and a ViewPager: a tab click shows its page, a page change selects its tab.
 */
public class IndicatorViewPager {

    private final Indicator indicatorView;
    private final ViewPager viewPager;

    public IndicatorViewPager(Indicator indicator, final ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select) {
                // The pagers here can't be swiped, so pages change without the slide.
                viewPager.setCurrentItem(select, false);
            }
        });
        // Also catches page changes made from code or by swiping, so the tabs follow every change,
        // not only tab clicks.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setAdapter(adapter);
        // The indicator's setAdapter applies its own older index, which may differ from the
        // pager's page; this line brings them together.
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setOnIndicatorItemClickListener(Indicator.OnIndicatorItemClickListener listener) {
        indicatorView.setOnIndicatorItemClickListener(listener);
    }

    /**
     * Gives the tabs and the pages. Pages are asked for when first shown and get
     * setUserVisibleHint(true) while they are the current page (FragmentPagerAdapter(fm)).
     */
    public static abstract class IndicatorFragmentPagerAdapter implements Indicator.IndicatorAdapter {

        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    // FragmentPagerAdapter asks for a position only when it has no fragment for it
                    // yet, so this should return a new fragment each time.
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    // The outer this is named because a bare getCount here would call this
                    // anonymous adapter's own method and recurse.
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        @Override
        public abstract int getCount();

        @Override
        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
