// Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay/MPAndroidChart 3.x): the area of a chart that
// its data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setChartDimens(float width, float height) {
        content.set(0, 0, width, height);
    }

    public RectF getContentRect() {
        return content;
    }
}
