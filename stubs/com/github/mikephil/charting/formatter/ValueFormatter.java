// Stand-in for MPAndroidChart's label formatter (com.github.mikephil.charting.formatter.ValueFormatter).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
