/*
 * Robolectric tests that build the tab bar, pager and load-more list by hand and drive them with
 * clicks and synthetic drags. The first test joins an SViewPager to a FixedIndicatorView through
 * IndicatorViewPager, with four lazily built Page fragments. It checks that the selected tab, the
 * current page and the lazy building stay in step, and that a swipe moves the pager only after
 * setCanScroll(true). The second test fills the record-details scroll view past its bottom and
 * counts CallBack calls as drags reach the end. All touch input goes through drag, which ends by
 * running the main looper so that posted work settles before the asserts.
 */
package com.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hb.fragment.LazyFragment;
import com.hb.refresh.RefreshLoadMoreLayout;
import com.hb.refresh.view.RlmScrollView;
import com.hb.view.indicator.FixedIndicatorView;
import com.hb.view.indicator.IndicatorViewPager;
import com.hb.view.viewpager.SViewPager;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.databinding.ActivityRecordDetailsBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The tab bar and pager of the main and statistics screens, and the load-more of the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HbViewTest {

    /**
     * The stub server must be up and pigmoney.host set before anything in the app reads its hosts,
     * so this runs once per class.
     */
    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * Counts how often its lazy content is created, so a test can tell a page that was shown (1)
     * from one that was only attached (0).
     */
    public static class Page extends LazyFragment {
        int built;

        @Override
        protected void onCreateViewLazy(Bundle savedInstanceState) {
            built++;
            setContentView(new TextView(getContext()));
        }
    }

    /**
     * Sends one gesture: a DOWN, five evenly spaced MOVEs 10 ms apart, then an UP. From 0.9w to
     * 0.3w on a width of 1000, the moves land at 780, 660, 540, 420 and 300. Idling the looper for
     * a second afterwards lets the scroll or settle posted by the view finish.
     */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            // Every event shares down time t, so the view treats them as one gesture rather than
            // separate touches.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void tabAndPageFollowEachOtherAndSwipesAreOff() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        SViewPager pager = new SViewPager(a, null);
        pager.setId(View.generateViewId());
        FixedIndicatorView indicator = new FixedIndicatorView(a, null);
        // -1 is MATCH_PARENT. The fixed heights give the pager a real size, so a drag at y = 400
        // falls inside it.
        root.addView(pager, new LinearLayout.LayoutParams(-1, 800));
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 100));
        a.setContentView(root);
        // As MainActivity sets them up.
        pager.setCanScroll(false);
        pager.setOffscreenPageLimit(2);
        indicator.setCenterView(new View(a));
        Page[] pages = {new Page(), new Page(), new Page(), new Page()};
        IndicatorViewPager ivp = new IndicatorViewPager(indicator, pager);
        ivp.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(a.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                return new TextView(a);
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                return pages[position];
            }
        });
        int[] clicks = {0};
        // Counts every tab click; the result is false for any count these tests reach.
        ivp.setOnIndicatorItemClickListener((v, position) -> ++clicks[0] < 0);
        ShadowLooper.idleMainLooper();
        // tab 0, tab 1, the centre view, tab 2, tab 3
        assertEquals(5, indicator.getChildCount());
        assertTrue(indicator.getChildAt(0).isSelected());
        // Page 1 is still unbuilt although the offscreen limit of 2 attaches it, because Page
        // creates its content only when it is shown.
        assertEquals(1, pages[0].built);
        assertEquals(0, pages[1].built);

        // Clicking child 4 selects tab 3, which must move the pager to page 3, fire the listener
        // once and build that page for the first time.
        indicator.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(1, clicks[0]);
        assertTrue(indicator.getChildAt(4).isSelected());
        assertFalse(indicator.getChildAt(0).isSelected());
        assertEquals(1, pages[3].built);

        // A page change from code (without the slide: no frames are drawn here to end it).
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertTrue(indicator.getChildAt(1).isSelected());
        assertFalse(indicator.getChildAt(4).isSelected());
        assertEquals(1, pages[1].built);

        int w = pager.getWidth();
        // A right-to-left drag over 60% of the width must leave page 1 in place while scrolling is
        // off.
        drag(pager, w * 0.9f, 400, w * 0.3f, 400);
        assertEquals(1, pager.getCurrentItem());
        pager.setCanScroll(true);
        // The same drag, now with scrolling on, must advance one page and move the selection to
        // child 3 (tab 2).
        drag(pager, w * 0.9f, 400, w * 0.3f, 400);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(indicator.getChildAt(3).isSelected());
    }

    @Test
    public void loadMoreFiresOnceAtTheBottomUntilStopped() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The layout is inflated from the app's binding, so the test uses the real
        // RefreshLoadMoreLayout and RlmScrollView nesting.
        ActivityRecordDetailsBinding binding = ActivityRecordDetailsBinding.inflate(a.getLayoutInflater());
        RefreshLoadMoreLayout layout = binding.refresh;
        RlmScrollView scroll = binding.scrollView;
        TextView tall = new TextView(a);
        // 3000 px of content is taller than the screen, so the scroll view has a bottom it can
        // reach.
        tall.setHeight(3000);
        ((ViewGroup) scroll.getChildAt(0)).addView(tall);
        a.setContentView(layout);
        // calls[0] counts load-more and calls[1] counts refresh.
        int[] calls = {0, 0};
        layout.init(new RefreshLoadMoreLayout.Config(new RefreshLoadMoreLayout.CallBack() {
            @Override
            public void onRefresh() {
                calls[1]++;
            }

            @Override
            public void onLoadMore() {
                calls[0]++;
            }
        }));
        // As HomeFragment sets it up.
        layout.setCanRefresh(false);
        layout.setCanLoadMore(true);
        ShadowLooper.idleMainLooper();
        // An upward drag while the list is at the top must not load more.
        drag(layout, 50, 500, 50, 100);
        assertEquals(0, calls[0]);
        // scrollTo past the end is clamped to the bottom, so the next upward drag starts at the
        // end of the list.
        scroll.scrollTo(0, 5000);
        drag(layout, 50, 500, 50, 100);
        assertEquals(1, calls[0]);
        // A second drag while the first load is still open adds no call; only stopLoadMore lets
        // the next drag fire again.
        drag(layout, 50, 500, 50, 100);
        assertEquals(1, calls[0]);
        layout.stopLoadMore();
        drag(layout, 50, 500, 50, 100);
        assertEquals(2, calls[0]);
        scroll.scrollTo(0, 0);
        // A pull down from the top makes no refresh call, because refreshing was turned off.
        drag(layout, 50, 100, 50, 500);
        assertEquals(0, calls[1]);
    }
}
