/*
 * Configures and fills an MPAndroidChart pie chart for attendance counts. setupPieChart applies
 * one-time styling. updatePieChart runs on each refresh: it checks whether all counts are zero,
 * sets the centre text and hole size, then installs the data built by buildPieData. When every
 * count is zero, the chart shows a single full placeholder ring instead of four empty slices.
 */
package com.garleza.attendanceanalyze;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.garleza.attendanceanalyze.AttendanceResources.AttendanceColorResource;
import com.garleza.base.util.ViewUtils;

import java.util.ArrayList;

/**
 * @描述 饼图帮助类
 */
public class PieChartHelper {

    /**
     * The legend and description are hidden, and the hole and transparent circle are both set to
     * 40. updatePieChart later sets the hole radius again on every refresh.
     */
    public static final void setupPieChart(PieChart chart) {
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setHoleRadius(40);
        chart.setTransparentCircleRadius(40);
    }

    /**
     * Entries and colours are appended in pairs, so index i in pieColors colours entry i.
     * Reordering one list without the other swaps slice colours. Zero counts still add an entry:
     * counts 5, 2, 0, 13 give four entries, one of them empty.
     */
    public static final PieData buildPieData(boolean nullNum, int notAttendCount, int yellowCount, int beforeCount, int attendCount) {
        ArrayList<Integer> pieColors = new ArrayList<>();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        if (!nullNum) {
            pieEntries.add(new PieEntry(notAttendCount, ""));
            pieColors.add(ViewUtils.getColorById(AttendanceColorResource.attendance_color_notattendance));
            pieEntries.add(new PieEntry(yellowCount, ""));
            pieColors.add(ViewUtils.getColorById(AttendanceColorResource.attendance_yellow));
            pieEntries.add(new PieEntry(beforeCount, ""));
            pieColors.add(ViewUtils.getColorById(AttendanceColorResource.attendance_color_before));
            pieEntries.add(new PieEntry(attendCount, ""));
            pieColors.add(ViewUtils.getColorById(AttendanceColorResource.attendance_blue));
        } else {
            // 100 is only a placeholder value; a single entry fills the whole ring, drawn in the
            // attendance blue.
            pieEntries.add(new PieEntry(100, ""));
            pieColors.add(ViewUtils.getColorById(AttendanceColorResource.attendance_blue));
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Value labels are turned off on both the data set and the data, and slices are separated
        // by a 2.0 gap.
        pieDataSet.setDrawValues(false);
        pieDataSet.setSliceSpace(2.0F);
        pieDataSet.setColors(pieColors);// 饼图颜色集合

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 数据刷新
     *
     * @param pieChart
     * @param notAttendCount 未打卡数量
     * @param yellowCount    迟到或早退数量
     * @param beforeCount    上班前打卡数量
     * @param attendCount    考勤正常数量
     */
    public static final void updatePieChart(PieChart pieChart, int notAttendCount, int yellowCount, int beforeCount, int attendCount) {

        boolean nullNum = false;
        // Only all four counts being zero counts as no data. For example, 0, 0, 0, 1 still draws
        // four slices with normal styling.
        if (notAttendCount == 0 && yellowCount == 0 && beforeCount == 0 && attendCount == 0) {
            nullNum = true;
        }

        pieChart.setCenterTextColor(ViewUtils.getColorById(nullNum ? AttendanceColorResource.ui_gray_9a : AttendanceColorResource.attendance_blue));// 饼图中间文字颜色
        if (nullNum) {// 灰色
            pieChart.setCenterText("无数据");// 饼图中间文字
            pieChart.setCenterTextColor(ViewUtils.getColorById(AttendanceColorResource.ui_gray_9a));// 饼图中间文字颜色
            // The empty state widens the hole to 70; calls with data set it back to 40 and clear
            // the no-data label.
            pieChart.setHoleRadius(70);
        } else {
            pieChart.setCenterText("");
            pieChart.setHoleRadius(40);
        }

        // highlightValues(null) clears any selected slice, so a highlight from the previous data
        // does not carry over onto the new entries.
        pieChart.setData(buildPieData(nullNum, notAttendCount, yellowCount, beforeCount, attendCount));
        pieChart.highlightValues(null);

        // invalidate forces a redraw so the new data, centre text and hole radius appear at once.
        pieChart.invalidate();
    }
}
