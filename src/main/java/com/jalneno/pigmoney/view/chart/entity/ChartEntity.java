/*
 * Holds only the x-axis label given at construction; getxLabel returns it unchanged.
 */
package com.jalneno.pigmoney.view.chart.entity;

/**
 * The x-axis label of one point of the trend chart. The amount passed with it is not kept: the
 * chart plots its own Entry list.
 */
public class ChartEntity {

    private final String xLabel;

    public ChartEntity(String xLabel, float yValue) {
        this.xLabel = xLabel;
    }

    public String getxLabel() {
        return xLabel;
    }
}
