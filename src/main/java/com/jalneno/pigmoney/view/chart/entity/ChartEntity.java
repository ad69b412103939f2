package com.jalneno.pigmoney.view.chart.entity;

/**
 * One point of the trend chart: the x-axis label and the amount at that point.
 */
public class ChartEntity {

    private final String xLabel;
    private final float yValue;

    public ChartEntity(String xLabel, float yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public String getxLabel() {
        return xLabel;
    }
}
