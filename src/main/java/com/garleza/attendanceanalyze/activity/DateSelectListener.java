/*
 * Picker callback that turns the three selected indices into a day-level date string, switches the
 * activity to day mode and reloads its list.
 */
package com.garleza.attendanceanalyze.activity;

import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;

final class DateSelectListener implements OptionPickerView.OnItemSelectedListener {
    private final CompanyClockDetailActivity outer;
    /**
     * These are the same nested lists handed to setPicker, so the indices the picker returns
     * resolve against them.
     */
    private final ArrayList years;
    private final ArrayList months;
    private final ArrayList days;

    private DateSelectListener(CompanyClockDetailActivity outer, ArrayList years, ArrayList months, ArrayList days) {
        this.outer = outer;
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static OptionPickerView.OnItemSelectedListener create(CompanyClockDetailActivity outer,
                                                                 ArrayList years, ArrayList months, ArrayList days) {
        return new DateSelectListener(outer, years, months, days);
    }

    @Override
    public void onItemSelected(int options1, int options2, int options3) {
        // dateType 1 goes with the full year-month-day string built next. The year and month
        // fields stay unchanged, so the picker keeps offering the same month.
        outer.dateType = 1;
        // Each index goes one level deeper: months[options1][options2] and
        // days[options1][options2][options3]. With month 7 and day 5, the string ends in -07-05,
        // because %02d pads to two digits.
        outer.date = years.get(options1) + "-" + String.format("%02d", ((ArrayList) months.get(options1)).get(options2)) +
                "-" + String.format("%02d", ((ArrayList) ((ArrayList) days.get(options1)).get(options2)).get(options3));
        outer.initLoadData();
    }
}
