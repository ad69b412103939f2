// Stand-in for MPAndroidChart's line chart view (com.github.mikephil.charting.charts.LineChart): a small view
// that draws the line it is given over the left y axis, with x labels below, and scrolls sideways when the
// data is wider than the visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean dragXEnabled = true;
    private float visibleXRange = Float.MAX_VALUE;
    /** How far (in x units) the view is scrolled from the axis minimum, and px per x unit. */
    private float scrollX;
    private float scaleX = 1f;
    private float lastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        scrollX = 0;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    /** This chart only scrolls sideways: it neither drags up and down nor zooms nor flings. */
    public void setDragYEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** The widest x range shown at once; wider data scrolls. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        minX = xAxis.getAxisMinimum(minX);
        maxX = xAxis.getAxisMaximum(maxX);
        minY = axisLeft.getAxisMinimum(minY);
        maxY = axisLeft.getAxisMaximum(maxY);
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        float window = Math.max(Math.min(visibleXRange, maxX - minX), 1f);
        scrollX = Math.max(0, Math.min(scrollX, maxX - minX - window));

        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(Math.max(xAxis.getTextSize(), axisLeft.getTextSize()) * density);
        float textHeight = paint.getTextSize();
        float left = getPaddingLeft() + paint.measureText(axisLeft.getFormattedLabel(maxY)) + 6 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        scaleX = (right - left) / window;
        float scaleY = (bottom - top) / (maxY - minY);
        float startX = minX + scrollX;

        // Y labels and grid lines: labelCount of them, evenly spread from minimum to maximum.
        int yCount = Math.max(axisLeft.getLabelCount(), 2);
        for (int i = 0; i < yCount; i++) {
            float value = minY + (maxY - minY) * i / (yCount - 1);
            float y = bottom - (value - minY) * scaleY;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                drawLabel(canvas, axisLeft, axisLeft.getFormattedLabel(value), left - 4 * density, y + textHeight / 3, Paint.Align.RIGHT);
            }
        }
        // X labels at whole granularity steps inside the visible range, at most labelCount of them.
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(startX / step) * step;
        int xCount = (int) ((startX + window - first) / step) + 1;
        int every = Math.max(1, (int) Math.ceil(xCount / (float) Math.max(xAxis.getLabelCount(), 1)));
        for (int i = 0; i < xCount; i += every) {
            float value = first + i * step;
            float x = left + (value - startX) * scaleX;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, paint);
            }
            drawLabel(canvas, xAxis, xAxis.getFormattedLabel(value), x, bottom + textHeight * 1.5f, Paint.Align.CENTER);
        }

        // The line and its points, clipped to the plot.
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        for (int i = 1; i < entries.size(); i++) {
            Entry a = entries.get(i - 1), b = entries.get(i);
            canvas.drawLine(left + (a.getX() - startX) * scaleX, bottom - (a.getY() - minY) * scaleY,
                    left + (b.getX() - startX) * scaleX, bottom - (b.getY() - minY) * scaleY, paint);
        }
        paint.setColor(set.getCircleColor());
        for (Entry e : entries) {
            canvas.drawCircle(left + (e.getX() - startX) * scaleX, bottom - (e.getY() - minY) * scaleY,
                    set.getCircleRadius() * density, paint);
        }
        canvas.restore();
    }

    private void drawLabel(Canvas canvas, AxisBase axis, String text, float x, float y, Paint.Align align) {
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled || !dragXEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollX -= (event.getX() - lastTouchX) / scaleX;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
