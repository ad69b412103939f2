/*
 * Turns one touch stroke into a string of digits and judges it when the finger lifts. onTouchEvent
 * records the finger position, then clears the shared pattern, extends it (select) or judges it
 * (finish), depending on the action. onDraw paints from the same state, and a delayed runnable
 * wipes it 600ms after each judgement. In RESET_MODE firstPattern carries the first accepted
 * drawing into the second; in VERIFY_MODE the drawing is only compared with answer. Listeners are
 * called from finish, before the delayed clear.
 */
package com.jalneno.pigmoney.activity.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 3x3 pattern lock. The user joins dots with one stroke; the pattern is the string of the dot
 * numbers in joining order (0-8, row by row). In RESET_MODE a new pattern is drawn twice; in
 * VERIFY_MODE the pattern is checked against the answer.
 */
public class GestureLockLayout extends View {

    /**
     * Values for setMode. finish judges any value other than RESET_MODE as verify.
     */
    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;
    /**
     * Fewest dots a new pattern must join.
     */
    public static final int MIN_COUNT = 4;

    public interface OnLockResetListener {
        /**
         * Fewer than minCount dots were joined; the pattern is not taken.
         */
        void onConnectCountUnmatched(int connectCount, int minCount);

        void onFirstPasswordFinished(String pattern);

        /**
         * The second drawing, and whether it matches the first.
         */
        void onSetPasswordFinished(boolean isMatched, String pattern);
    }

    public interface OnLockVerifyListener {
        void onGestureFinished(boolean isMatched);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");
    private static final int COLOR_SELECTED = Color.parseColor("#FF7820");
    private static final int COLOR_ERROR = Color.parseColor("#F44336");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot digits in joining order. Each digit appears at most once, because select skips dots
     * already joined.
     */
    private final StringBuilder pattern = new StringBuilder();
    private int mode = VERIFY_MODE;
    /**
     * Compared with equals in VERIFY_MODE; a null answer matches no drawing.
     */
    private String answer;
    /**
     * Null until the first RESET_MODE drawing is accepted; kept through a second drawing that does
     * not match.
     */
    private String firstPattern;
    /**
     * Set by a failed judgement; paints the drawing in the error colour until the delayed clear.
     */
    private boolean error;
    /**
     * Set when the finger lifts, so onDraw stops drawing the line out to the finger.
     */
    private boolean finished;
    /**
     * The latest touch point, used both for hit tests and as the free end of the line.
     */
    private float touchX;
    private float touchY;
    private OnLockResetListener resetListener;
    private OnLockVerifyListener verifyListener;
    /**
     * A single instance, so removeCallbacks can cancel a pending clear.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clear();
        }
    };

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Switching mode always drops a pattern that is only half set.
        resetGesture();
    }

    /**
     * The stored pattern that VERIFY_MODE checks against.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        this.resetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        this.verifyListener = listener;
    }

    /**
     * Forgets the first drawing of RESET_MODE, so the next drawing starts a new pattern.
     */
    public void resetGesture() {
        // Only this method clears firstPattern; clear keeps it for the second drawing.
        firstPattern = null;
        clear();
    }

    private void clear() {
        // Cancels a pending clear, so a new stroke started within the 600ms is not wiped while it
        // is drawn.
        removeCallbacks(clearRunnable);
        pattern.setLength(0);
        error = false;
        finished = false;
        invalidate();
    }

    /**
     * A third of the shorter padded side, so the 3x3 grid stays square when the view is not.
     */
    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    /**
     * The centre of the padded area plus -1, 0 or 1 cells. In a 300px square with no padding, dot
     * 5 (row 1, column 2) sits at x=250, y=150.
     */
    private float dotX(int dot) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + (dot % 3 - 1) * cell();
    }

    private float dotY(int dot) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + (dot / 3 - 1) * cell();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 300dp square; resolveSize lets an exact or smaller limit from the parent win.
        int size = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stored before the switch, so select and onDraw see this event's point.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clear();
                // Keeps a scrolling parent from taking over the stroke once it has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                select();
                break;
            case MotionEvent.ACTION_MOVE:
                select();
                break;
            case MotionEvent.ACTION_UP:
                // Judges the stroke; only this path calls a listener.
                finish();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped with no judgement and no listener call.
                clear();
                break;
        }
        invalidate();
        // Returning true claims the whole gesture, so MOVE and UP keep arriving here.
        return true;
    }

    /**
     * Joins the dot under the finger; a dot passed over between two joined dots is joined too.
     */
    private void select() {
        // A dot counts as hit within a third of a cell of its centre, the same radius as its drawn
        // ring.
        float radius = cell() / 3;
        for (int dot = 0; dot < 9; dot++) {
            // All nine dots are tested on every event; a dot already joined is skipped, so it is
            // never added twice.
            if (pattern.indexOf(String.valueOf(dot)) < 0
                    && Math.hypot(touchX - dotX(dot), touchY - dotY(dot)) < radius) {
                if (pattern.length() > 0) {
                    int last = pattern.charAt(pattern.length() - 1) - '0';
                    // Both sums are even only when a grid dot lies exactly halfway between the two
                    // dots. For 0 and 2 the rows give 0+0 and the columns 0+2.
                    if ((last / 3 + dot / 3) % 2 == 0 && (last % 3 + dot % 3) % 2 == 0) {
                        // The halfway cell. From 0 to 8 it is row (0+2)/2=1 and column (0+2)/2=1,
                        // so dot 4; 2 to 6 and 3 to 5 give dot 4 as well.
                        int middle = (last / 3 + dot / 3) / 2 * 3 + (last % 3 + dot % 3) / 2;
                        // A middle dot that is already joined is not added again; the line then
                        // just passes over it.
                        if (pattern.indexOf(String.valueOf(middle)) < 0) {
                            pattern.append(middle);
                        }
                    }
                }
                // The hit dot always comes after any middle dot, so the string keeps the order in
                // which the finger crossed them.
                pattern.append(dot);
            }
        }
    }

    private void finish() {
        // A stroke that touched no dot is ignored: no judgement, no listener call and no delayed
        // clear.
        if (pattern.length() == 0) return;
        finished = true;
        String drawn = pattern.toString();
        if (mode == RESET_MODE) {
            // A drawing that is too short is refused and does not count as the first pass.
            if (drawn.length() < MIN_COUNT) {
                error = true;
                if (resetListener != null) resetListener.onConnectCountUnmatched(drawn.length(), MIN_COUNT);
            } else if (firstPattern == null) {
                firstPattern = drawn;
                if (resetListener != null) resetListener.onFirstPasswordFinished(drawn);
            } else {
                // A mismatch leaves firstPattern in place, so the next drawing is compared with
                // the same first one.
                error = !drawn.equals(firstPattern);
                if (resetListener != null) resetListener.onSetPasswordFinished(!error, drawn);
            }
        } else {
            // VERIFY_MODE keeps no count of failures; each drawing is judged on its own.
            error = !drawn.equals(answer);
            if (verifyListener != null) verifyListener.onGestureFinished(!error);
        }
        // Queued after every judgement, so the result stays on screen for 600ms. clear and
        // onDetachedFromWindow cancel it.
        postDelayed(clearRunnable, 600);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        // Lines and joined rings share one colour: the error colour after a failed judgement, the
        // selected colour otherwise.
        int color = error ? COLOR_ERROR : COLOR_SELECTED;
        // The line width grows with the grid: 4px for cells of 100px.
        paint.setStrokeWidth(cell / 25);
        paint.setColor(color);
        // Segments join consecutive digits, including any middle dot that select put in.
        for (int i = 1; i < pattern.length(); i++) {
            int from = pattern.charAt(i - 1) - '0';
            int to = pattern.charAt(i) - '0';
            canvas.drawLine(dotX(from), dotY(from), dotX(to), dotY(to), paint);
        }
        // While the finger is down, a free line runs from the last joined dot to the finger.
        if (pattern.length() > 0 && !finished) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine(dotX(last), dotY(last), touchX, touchY, paint);
        }
        for (int dot = 0; dot < 9; dot++) {
            boolean selected = pattern.indexOf(String.valueOf(dot)) >= 0;
            // The style is set for each circle: a ring of a third of a cell, then a centre dot of
            // a tenth. Dots not yet joined use the normal colour.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selected ? color : COLOR_NORMAL);
            canvas.drawCircle(dotX(dot), dotY(dot), cell / 3, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(dotX(dot), dotY(dot), cell / 10, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending clear, so it cannot run after the view has left the window.
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }
}
