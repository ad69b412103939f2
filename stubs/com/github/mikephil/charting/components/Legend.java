// Stand-in for MPAndroidChart's legend (com.github.mikephil.charting.components.Legend). This chart draws one
// line and no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
