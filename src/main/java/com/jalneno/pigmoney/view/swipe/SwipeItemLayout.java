/*
 * Lays its children in one horizontal line and shows the buttons by scrolling the layout itself.
 * scrollX runs from 0 (closed) to menuWidth (fully open). onInterceptTouchEvent decides whether to
 * take a gesture from the row. Once a mostly horizontal drag passes the touch slop, onTouchEvent
 * moves scrollX with the finger. On release, an ObjectAnimator settles the row open or closed.
 * down() runs at the start of every gesture, so the anchors and the dragging flag are fresh.
 */
package com.jalneno.pigmoney.view.swipe;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides open to show its buttons. The first child is the row, as wide as this
 * layout; the other children (the buttons) lie in a line to its right, as tall as the row, and
 * show when the row is dragged to the left. It stays open past half the buttons' width.
 */
public class SwipeItemLayout extends ViewGroup {

    private final int touchSlop;
    /**
     * Total width of the visible buttons, set in onLayout; it is the upper bound of scrollX.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ObjectAnimator animator;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // The row takes the full width this layout is given and its own height rule, and that
        // measured height then sets every button's height.
        content.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The base spec is UNSPECIFIED with size 0. A fixed button width is kept exactly,
                // and wrap_content lets the button take its natural width.
                child.measure(getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, child.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        // Only the row's width is reported, so the buttons lie outside the visible bounds until
        // scrolled in.
        setMeasuredDimension(content.getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            }
        }
        // Example: a 1080 px row and two 200 px buttons end x at 1480, so menuWidth is 400. Gone
        // children add nothing.
        menuWidth = x - getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
            // While open, a touch on the row closes it instead of clicking it.
            return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
        }
        // A move is taken only once startDrag sees a horizontal drag, so children keep taps and
        // vertical moves.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    // Moving the finger left raises scrollX, and the result is held within
                    // 0..menuWidth.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row stays open only after a real drag past half the buttons; with menuWidth
                // 400 it needs scrollX above 200. Anything else, including a plain tap, closes it.
                smoothScrollTo(dragging && getScrollX() > menuWidth / 2 ? menuWidth : 0);
                dragging = false;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void down(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        dragging = false;
        // Cancelling a running settle lets a new touch catch the row where it is.
        if (animator != null) {
            animator.cancel();
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // The drag starts only when horizontal travel passes the slop and exceeds vertical travel,
        // so the list can still scroll vertically.
        if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            // lastX restarts here, so the row does not jump by the slop distance.
            lastX = ev.getX();
            // After this, the parent list can no longer take the gesture for its own scrolling.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    /**
     * Slides the row back over its buttons.
     */
    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (x != getScrollX()) {
            // Animates the scrollX property through setScrollX. The animator is kept so that
            // down() can cancel it.
            animator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x).setDuration(200);
            animator.start();
        }
    }
}
