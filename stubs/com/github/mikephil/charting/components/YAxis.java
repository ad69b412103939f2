// Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting.components.YAxis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** This chart draws no separate zero line (the grid holds the lines), so there is nothing to switch. */
    public void setDrawZeroLine(boolean enabled) {
    }
}
