// Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay/MPAndroidChart 3.x): a bar chart with x and y
// axes; each entry is a bar at its x position, labelled by the axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = true;
    private boolean fitBars;
    private boolean scaleEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Leaves half a bar of room at both ends so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = 0;
        float yMin = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
                yMin = Math.min(yMin, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float spanStart = fitBars ? xMin - half : xMin;
        float spanEnd = fitBars ? xMax + half : xMax;
        if (spanEnd <= spanStart) {
            spanStart -= 0.5f;
            spanEnd += 0.5f;
        }
        float left = dp(8);
        float right = getWidth() - dp(8);
        float top = dp(20);
        float bottom = getHeight() - (xAxis.isEnabled() ? dp(20) : dp(4));
        float yRange = yMax - yMin == 0 ? 1 : yMax - yMin;
        float unit = (right - left) / (spanEnd - spanStart);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            paint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - spanStart) * unit;
                float zeroY = bottom - (0 - yMin) / yRange * (bottom - top);
                float valueY = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half * unit, Math.min(zeroY, valueY), cx + half * unit, Math.max(zeroY, valueY), paint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, i, viewPortHandler)
                            : String.valueOf(e.getY());
                    paint.setColor(set.getValueTextColor(i));
                    canvas.drawText(text, cx, Math.min(zeroY, valueY) - dp(4), paint);
                }
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(dp(10));
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), cx, getHeight() - dp(6), paint);
                    paint.setTextSize(dp(set.getValueTextSize()));
                }
            }
        }
    }
}
