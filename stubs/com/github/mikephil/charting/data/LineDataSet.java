// Stand-in for MPAndroidChart's line data set (com.github.mikephil.charting.data.LineDataSet): the points and
// how the line and its point circles are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private int color = Color.BLUE;
    private float lineWidth = 1f;
    private int circleColor = Color.BLUE;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** Circles are drawn solid and values are not written on the line, so these have nothing to switch. */
    public void setDrawCircleHole(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
