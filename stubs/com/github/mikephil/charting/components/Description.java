// Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting.components.Description). This
// chart writes no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
