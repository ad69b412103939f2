/*
 * Keeps one float, scroll, as the wheel's position and derives everything from it. onDraw places
 * items around the middle by their distance from scroll, touch moves scroll, and on release a
 * Scroller animates it to an item boundary. computeScroll copies the Scroller's value into scroll
 * each frame. When a settle ends, it rounds to the nearest item, stores selectedPosition and calls
 * the listener if that changed. A cyclic wheel wraps indexes with mod and never clamps; any other
 * wheel clamps scroll to its first and last item.
 */
package com.jalneno.pigmoney.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: drag or fling it, and the item that settles in the middle is selected.
 */
public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    private List<? extends PickerItem> items = new ArrayList<>();
    /**
     * Index into items. setItems keeps it in range, and it is 0 when items is empty.
     */
    private int selectedPosition;
    /**
     * Scroll distance in px: item k sits in the middle when scroll == k * itemHeight.
     */
    private float scroll;
    private int itemHeight;
    /**
     * Number of items shown on each side of the middle one. It sets the measured height and how
     * many rows onDraw visits.
     */
    private int maxOffsetItemCount = 2;
    private boolean cyclic;
    private int textColor = 0xFF333333;
    private float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * True from release until the Scroller stops. It tells computeScroll that a selection is due.
     */
    private boolean settling;
    private OnSelectedItemChangedListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setItems(List<? extends PickerItem> items) {
        this.items = items;
        // An empty list gives min(..., -1) = -1, which max turns into 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        setSelectedItemPosition(selectedPosition);
        // Item text widths set the measured width, so a new list needs a new measure.
        requestLayout();
    }

    /**
     * Moves the wheel to position without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        settling = false;
        // Jumping straight to position cancels any settle, so computeScroll reports nothing. For
        // example, with item height 120 px, position 3 gives scroll 360.
        selectedPosition = position;
        scroll = position * itemHeight;
        invalidate();
    }

    public PickerItem getSelectedItem() {
        return items.get(selectedPosition);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float textWidth = 0;
        for (PickerItem item : items) {
            textWidth = Math.max(textWidth, paint.measureText(item.getText()));
        }
        // The width fits the widest text plus half an item height of margin. The height fits the
        // middle item and maxOffsetItemCount items on each side, so 5 rows by default.
        int width = (int) textWidth + itemHeight / 2 + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * (2 * maxOffsetItemCount + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float reach = itemHeight * (maxOffsetItemCount + 1);
        // Starts one row above the top visible item. With scroll 250, height 100 and count 2,
        // first is 2 - 3 = -1, and the loop covers rows -1..6, eight in all, which includes the
        // partial rows at both edges.
        int first = (int) Math.floor(scroll / itemHeight) - maxOffsetItemCount - 1;
        for (int k = first; k <= first + 2 * maxOffsetItemCount + 3; k++) {
            // A non-cyclic wheel skips indexes outside the list, while a cyclic wheel maps them
            // back into it with mod.
            if (!cyclic && (k < 0 || k >= n)) continue;
            String text = items.get(mod(k, n)).getText();
            float offset = k * itemHeight - scroll;
            // ratio grows from 0 at the middle to 1 at maxOffsetItemCount + 1 rows away, so alpha
            // falls from 255 to 76.
            float ratio = Math.min(1f, Math.abs(offset) / reach);
            paint.setTextSize(textSize);
            float width = paint.measureText(text);
            // Text wider than the wheel is shrunk to fit.
            if (width > available && width > 0) {
                // For example, 300 px of text in 200 px is drawn at two thirds of the text size.
                paint.setTextSize(textSize * available / width);
            }
            paint.setColor(textColor);
            paint.setAlpha((int) (255 * (1 - 0.7f * ratio)));
            float y = cy + offset;
            // Subtracting half of ascent plus descent centres the text vertically on y.
            canvas.drawText(text, cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(textColor);
        // Two faint lines, one item height apart, frame the selection slot.
        paint.setAlpha(40);
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel returns false, so the touch passes on to other views.
        if (items.isEmpty()) return false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                // Stops the parent from scrolling while the wheel is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises scroll, which brings later items to the middle.
                scroll = clamp(scroll + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int start = Math.round(scroll);
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because scroll runs against the finger's y. The very
                    // wide bounds leave a cyclic wheel free, and the end point is then replaced by
                    // the snapped boundary so the fling stops on an item.
                    scroller.fling(0, start, 0, -velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    // A slow release moves to the nearest boundary in 200 ms. With scroll 250 and
                    // height 100, Math.round(2.5) gives 3, so it goes to 300.
                    scroller.startScroll(0, start, 0, snap(start) - start, 200);
                }
                settling = true;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the Scroller, and invalidate keeps frames coming until the
        // Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scroll = scroller.getCurrY();
            invalidate();
        } else if (settling) {
            settling = false;
            int previous = selectedPosition;
            // mod brings a cyclic wheel's index back into the list, so -1 of 10 items becomes 9.
            // scroll is then reset to that item's place, so it stays bounded.
            selectedPosition = mod(Math.round(scroll / itemHeight), items.size());
            scroll = selectedPosition * itemHeight;
            invalidate();
            if (previous != selectedPosition && listener != null) {
                listener.onSelectedItemChanged(this, previous, selectedPosition);
            }
        }
    }

    /**
     * The nearest item boundary to y, kept within the items unless the wheel is cyclic.
     */
    private int snap(float y) {
        // With y 260 and height 100, the result is round(2.6) * 100 = 300, clamped to the last
        // item's offset.
        return Math.round(clamp(Math.round(y / itemHeight) * itemHeight));
    }

    private float clamp(float y) {
        if (cyclic) return y;
        // (n - 1) * itemHeight is the last item's scroll. With no items this is negative, and
        // max(0, ...) collapses the range to 0.
        return Math.max(0, Math.min(y, (items.size() - 1) * itemHeight));
    }

    private static int mod(int k, int n) {
        // Java's % keeps the sign of k, so n is added and the remainder taken again: mod(-1, 5) is
        // 4.
        return ((k % n) + n) % n;
    }
}
