/*
 * Draws DetailModel entries as a stroked ring centred in the padded area. setData copies the list,
 * builds one colour per entry and can start an 800 ms animator that drives progress from 0 to 1.
 * onDraw sums the money and lays out the arcs from progress, the gap and the animation style.
 * Percentage labels appear only once progress has reached 1. A running animator is cancelled when
 * new data arrives and when the view leaves the window.
 */
package com.jalneno.pigmoney.view.chart.easy.pie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalneno.pigmoney.bean.DetailModel;
import com.jalneno.pigmoney.view.circle.Colors;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart: one slice per entry, in proportion to its money, clockwise from the top. Each slice
 * is labelled with its percentage when it is wide enough.
 */
public class PieView1 extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<DetailModel> data = new ArrayList<>();
    private int[] colors = new int[0];
    private float arcIntervalAngle;
    private int displayDigits;
    private int animStyle;
    /**
     * Fraction of the animation done, from 0 to 1. It stays at 1 when no animation runs, so the
     * ring draws complete.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public PieView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Gap in degrees left between two slices.
     */
    public void setArcIntervalAngle(float arcIntervalAngle) {
        this.arcIntervalAngle = arcIntervalAngle;
        invalidate();
    }

    /**
     * Decimal places of the percentage labels.
     */
    public void setDisplayDigits(int displayDigits) {
        this.displayDigits = displayDigits;
        invalidate();
    }

    /**
     * 1: the whole ring sweeps round from the top; otherwise every slice grows from its own start.
     */
    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    /**
     * Entry i takes colors[i]; entries past the end of colors take a random colour, kept in
     * {@link #getColors()}.
     */
    public void setData(List<DetailModel> data, int[] colors, boolean anim) {
        // The caller's list is copied, so later changes to it reach the chart only through another
        // setData call.
        this.data = data == null ? new ArrayList<DetailModel>() : new ArrayList<>(data);
        this.colors = new int[this.data.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = i < colors.length ? colors[i] : Colors.randomColor();
        }
        if (animator != null) {
            animator.cancel();
        }
        // Reset to 1 so that a call without animation draws in full; with animation, the
        // animator's updates then carry it from 0 up to 1.
        progress = 1f;
        if (anim) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }
        invalidate();
    }

    public void setData2(List<DetailModel> data, int[] colors, boolean anim) {
        setData(data, colors, anim);
    }

    /**
     * One colour per entry of the last data set, in entry order.
     */
    public int[] getColors() {
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = data.size();
        if (n == 0) return;
        double total = 0;
        for (DetailModel model : data) {
            total += model.getMoney();
        }
        // The ring fits the smaller padded side. The stroke is a sixth of that, and r is measured
        // to the stroke's centre line so the outer edge meets the padding. For a 300 px side:
        // stroke 50, r 125, outer edge at 150.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 6;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2 - stroke / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        arcPaint.setStrokeWidth(stroke);
        // A single entry gets no gap, so it closes into a full ring.
        float gap = n > 1 ? arcIntervalAngle : 0;
        // In Canvas, -90 degrees is the top and angles grow clockwise.
        float start = -90;
        for (int i = 0; i < n; i++) {
            // With no total (the placeholder), the entries share the ring equally.
            float share = (float) (total > 0 ? data.get(i).getMoney() / total : 1.0 / n);
            float sweep = share * 360;
            // The gap is cut from the end of each slice, so every slice still starts at its true
            // angle. For example, share 0.25 gives sweep 90, and with a gap of 2 it draws 88; a
            // slice narrower than the gap draws nothing.
            float drawSweep = Math.max(0, sweep - gap);
            if (animStyle == 1) {
                // The front of the sweep is at end. With progress 0.5, end is 90, so a slice
                // starting at 120 draws nothing yet and one starting at 60 draws at most 30
                // degrees.
                float end = 360 * progress - 90;
                drawSweep = Math.max(0, Math.min(drawSweep, end - start));
            } else {
                drawSweep *= progress;
            }
            arcPaint.setColor(colors[i]);
            if (drawSweep > 0) {
                canvas.drawArc(oval, start, drawSweep, false, arcPaint);
            }
            // A label needs a positive total, a finished animation and at least 30 degrees of
            // slice, which is a share of one twelfth or more.
            if (total > 0 && progress >= 1f && sweep >= 30) {
                double mid = Math.toRadians(start + sweep / 2);
                String label = String.format("%." + displayDigits + "f%%", share * 100);
                // The label sits on the ring's centre line at the slice's middle angle.
                // Subtracting half of ascent plus descent centres the text vertically on that
                // point.
                canvas.drawText(label, cx + (float) (r * Math.cos(mid)),
                        cy + (float) (r * Math.sin(mid)) - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
            // start moves by the full sweep, gap included, so slice positions never depend on the
            // gap or on progress.
            start += sweep;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer invalidates a view that has left the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
