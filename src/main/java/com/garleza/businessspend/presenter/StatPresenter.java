/*
 * Fetches spending statistics and builds the bar chart data and styling for the statistics screen.
 * loadStats gets all four groups in one request and pushes each to its StatView init method, while
 * loadBillStat and loadCompactStat refresh a single group under a filter. createCompactChart and
 * createDepositChart each return a two-bar BarData with bars at x 0 and 1. The style methods set
 * up a BarChart whose x labels are read from string arrays by bar position, so each label array
 * needs an entry for every bar. None of these methods keeps state between calls.
 */
package com.garleza.businessspend.presenter;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.BusinessRes;
import com.garleza.businessspend.BusinessSpendApi;
import com.garleza.businessspend.bean.SpendStat;
import com.garleza.businessspend.contract.StatContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatPresenter extends BasePresenter<StatContract.StatView> {
    /**
     * The first value goes at x 0 and the second at x 1. Each bar takes its fill color and value
     * text color in order from the same two-item list. The dataset label is null, and the style
     * methods turn the legend off.
     */
    public BarData createCompactChart(float receiveMoney, float payMoney) {
        List<BarEntry> yValues = new ArrayList<>(2);
        yValues.add(new BarEntry(0, receiveMoney));
        yValues.add(new BarEntry(1, payMoney));
        BarDataSet set = new BarDataSet(yValues, null);
        set.setHighLightColor(Color.rgb(203, 203, 203));

        List<Integer> colorValues = new ArrayList<>();
        colorValues.add(Color.parseColor("#9A8FC3"));
        colorValues.add(Color.parseColor("#96A7C9"));
        set.setColors(colorValues);
        set.setValueTextSize(13f);
        set.setValueTextColors(colorValues);
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Every value label is formatted with the grouping pattern "#,###.##" through
                // NumberUtil.
                return NumberUtil.formatWithPattern(value, "#,###.##");
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>(1);
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units. With bars one unit apart, 0.134 fills only a small part of
        // each slot, which gives narrow bars.
        data.setBarWidth(0.134f);
        // Turning highlighting off means taps on a bar do not highlight it.
        data.setHighlightEnabled(false);
        return data;
    }

    /**
     * Works like createCompactChart, but bar colors come from the overridden getColor, and value
     * text colors are not set.
     */
    public BarData createDepositChart(float depositMoeny, float selfpaidMoney) {
        List<BarEntry> yValues = new ArrayList<>(2);
        yValues.add(new BarEntry(0, depositMoeny));
        yValues.add(new BarEntry(1, selfpaidMoney));

        final List<Integer> colorValues = new ArrayList<>(2);
        colorValues.add(Color.parseColor("#90C6B0"));//绿
        colorValues.add(Color.parseColor("#7cadda"));//蓝
        BarDataSet set = new BarDataSet(yValues, null) {
            @Override
            public int getColor(int index) {
                // Index 0 gets the first color and every other index gets the second, so the list
                // lookup never goes past its two entries.
                return colorValues.get(index == 0 ? 0 : 1);
            }
        };
        set.setHighLightColor(Color.rgb(203, 203, 203));
        set.setColors(colorValues);
        set.setValueTextSize(13f);
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return NumberUtil.formatWithPattern(value, "#,###.##");
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>(1);
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.134f);
        data.setHighlightEnabled(false);
        return data;
    }


    /**
     * Turns off the legend, description, grid background and scaling, and animates bars in on the
     * Y axis over 1000 ms. X labels come from the petty cash string array, looked up by each bar's
     * x value.
     */
    public void stylePettyCashChart(BarChart barChart) {
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setFitBars(true);
        barChart.animateY(1000);
        barChart.setScaleEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.enableGridDashedLine(4f, 1f, 0f);
        xAxis.setAxisLineColor(ViewUtils.getColorById(BusinessRes.ColorRes2.business_blue));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        final String[] labels = ViewUtils.getStringArray2(BusinessRes.ArrayRes.business_petty_cash);
        // The label count equals the array length. Passing false lets the library place labels
        // rather than forcing that exact count.
        xAxis.setLabelCount(labels.length, false);
        xAxis.setTextColor(ViewUtils.getColorById(BusinessRes.ColorRes2.ui_gray_9a));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float axis value is truncated to an array index, so the bar at x 1 reads
                // labels[1]. A value outside 0 to length-1 throws.
                return labels[(int) value];
            }
        });
        // The right axis keeps only its grid lines, in light gray; its axis line, labels and zero
        // line are off.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawTopYLabelEntry(false);
        rightAxis.setGridColor(Color.parseColor("#E6E6E6"));
        YAxis leftAxis = barChart.getAxisLeft();
        // The left axis is hidden, but its minimum of 0 makes the value range start at zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(4, false);
        leftAxis.setEnabled(false);
    }

    /**
     * Same setup as stylePettyCashChart, except the labels come from the deposit array with a
     * suffix added, and no dashed grid line is set.
     */
    public void styleDepositChart(BarChart barChart) {
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setFitBars(true);
        barChart.animateY(1000);
        barChart.setScaleEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ViewUtils.getColorById(BusinessRes.ColorRes2.business_blue));
        xAxis.setDrawGridLines(false);
        final String[] labels = ViewUtils.getStringArray2(BusinessRes.ArrayRes.business_deposit);
        xAxis.setLabelCount(labels.length, false);
        xAxis.setTextColor(ViewUtils.getColorById(BusinessRes.ColorRes2.ui_gray_9a));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A fixed suffix meaning "recoverable" is added to each deposit label.
                return labels[(int) value]+"(可回款)";
            }
        });
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawTopYLabelEntry(false);
        rightAxis.setGridColor(Color.parseColor("#E6E6E6"));
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(4, false);
        leftAxis.setEnabled(false);
    }

    public void loadStats() {
        Map<String, Object> params = ApiParams.baseParams();
        // Uses one request for all four groups. Each field of response.data goes to the view in a
        // fixed order, and a null group is passed on as is.
        subscribe(createService(BusinessSpendApi.class).queryIncomeOut(params), new BaseSubscriber<ResponseBean<SpendStat>, StatContract.StatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<SpendStat> response) {
                SpendStat result = response.data;
                view.initCompactStat(result.contract);
                view.initBillStat(result.yearIncomeOut);
                view.initDepositStat(result.canRecycleBond);
                view.initPettyCashStat(result.cashAdvance);
            }
        }, true);
    }

    public void loadBillStat(String year) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("year", year);
        // Refreshes only the yearly group for the given year; the year key is sent even when it is
        // null.
        subscribe(createService(BusinessSpendApi.class).queryIncomeOutByYear(params), new BaseSubscriber<ResponseBean<SpendStat.YearIncomeStat>, StatContract.StatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<SpendStat.YearIncomeStat> response) {
                view.initBillStat(response.data);
            }
        }, true);
    }

    public void loadCompactStat(int type) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("contractType", type);
        // Refreshes only the contract group, filtered by contractType.
        subscribe(createService(BusinessSpendApi.class).queryReceiptPayContract(params), new BaseSubscriber<ResponseBean<SpendStat.ContractStat>, StatContract.StatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<SpendStat.ContractStat> response) {
                view.initCompactStat(response.data);
            }
        }, true);
    }
}
