// Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay/MPAndroidChart 3.x): the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
