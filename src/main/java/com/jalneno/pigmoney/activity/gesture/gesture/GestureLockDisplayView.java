/*
 * Draws nine dots on a grid centred in its padded area and fills those whose digit appears in the
 * answer. Order is ignored, so it shows which dots a pattern uses, not its path. It asks for a
 * 40dp square unless the parent's measure spec limits it.
 */
package com.jalneno.pigmoney.activity.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small 3x3 preview of a pattern from {@link GestureLockLayout}: the dots it joins are filled.
 */
public class GestureLockDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String answer = "";

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pattern to show; null or "" shows no dot filled.
     */
    public void setAnswer(String answer) {
        this.answer = answer == null ? "" : answer;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A third of the shorter padded side keeps the grid square: a 120x100 content area gives
        // cells of 33.3px.
        float cell = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int dot = 0; dot < 9; dot++) {
            // '0' + dot is an int character code, so indexOf looks for the digit: dot 4 matches
            // '4'.
            paint.setColor(answer.indexOf('0' + dot) >= 0 ? Color.parseColor("#FF7820") : Color.parseColor("#D8D8D8"));
            // dot%3-1 and dot/3-1 run from -1 to 1, so dot 0 sits one cell up and left of the
            // centre and dot 8 one cell down and right. Each dot's radius is a quarter cell.
            canvas.drawCircle(cx + (dot % 3 - 1) * cell, cy + (dot / 3 - 1) * cell, cell / 4, paint);
        }
    }
}
