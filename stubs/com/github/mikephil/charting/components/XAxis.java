// Stand-in for MPAndroidChart's x axis (com.github.mikephil.charting.components.XAxis). This chart writes the
// x labels below the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
