/*
 * Watches touches on their way to the single child without intercepting them, so the child keeps
 * scrolling as usual. It fires onLoadMore, shows the footer and sets loading when four things
 * hold: the drag goes up past the touch slop, loading is allowed, none is running, and the child
 * can scroll no further down. pulled limits this to one trigger per gesture, and loading limits it
 * to one until the caller runs stopLoadMore. Config carries the callback into init, which must run
 * before any load can start.
 */
package com.hb.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one scrolling child (e.g. RlmScrollView). Pulling up while that child is at its bottom
 * shows a footer and calls CallBack.onLoadMore() once, until stopLoadMore(). There is no
 * pull-to-refresh.
 */
public class RefreshLoadMoreLayout extends FrameLayout {

    private final int touchSlop;
    private final TextView footer;
    private CallBack callBack;
    private boolean canLoadMore;
    private boolean loading;
    private boolean pulled;
    private float downY;

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 12dp turned into pixels: at density 2.0 this gives 24px above and below the footer text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer = new TextView(context);
        footer.setText("正在加载...");
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, padding, 0, padding);
        footer.setBackgroundColor(0xFFF8F8F8);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated child, so it is drawn over the child's bottom edge.
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void init(Config config) {
        callBack = config.callBack;
    }

    public void setCanRefresh(boolean canRefresh) {
        // Every screen turns refresh off, so pulling down does nothing.
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void stopLoadMore() {
        // Also hides the footer. No further onLoadMore fires until this runs, not even from a new
        // gesture.
        loading = false;
        footer.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Index 0 is the inflated child. The footer is added after it in onFinishInflate, so it is
        // never this child.
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each gesture measures from its own down point and may trigger again.
            downY = ev.getY();
            pulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && callBack != null && !pulled) {
            // Negative while the finger moves up. With a slop of 8px and a down at y=500, the
            // trigger comes at y=491 (dy=-9).
            float dy = ev.getY() - downY;
            // canScrollVertically(1) turns false once the child shows its last pixels, so a load
            // starts only from the bottom.
            if (dy < -touchSlop && canLoadMore && !loading && !content.canScrollVertically(1)) {
                pulled = true;
                loading = true;
                footer.setVisibility(VISIBLE);
                callBack.onLoadMore();
            }
        }
        // The event is always passed on, so the child keeps scrolling even while a load runs.
        return super.dispatchTouchEvent(ev);
    }

    public static class Config {
        private final CallBack callBack;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }
    }

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }
}
