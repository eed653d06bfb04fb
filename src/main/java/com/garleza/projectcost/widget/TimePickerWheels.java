/*
 * Builds the year, month, day, hour and minute wheels inside a given view, sets their ranges and
 * starting values, and keeps the day range in step with the chosen month and leap year through
 * listeners on the year and month wheels. Wheels the type does not need are hidden, yet
 * getTimeString still joins all five into text for the shared date format. setSelectedTime assigns
 * the wheel fields, so it must run before getTimeString.
 */
package com.garleza.projectcost.widget;

import android.content.Context;
import android.view.View;

import com.garleza.ui.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.pickerview.adapter.NumericWheelAdapter;
import com.garleza.ui.views.pickerview.listener.OnItemSelectedListener;
import com.garleza.ui.views.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 成本管理 时间选择控件
 */
public class TimePickerWheels {
    /**
     * Shared by every instance; the dialog uses it to parse the text from getTimeString.
     */
    public static DateFormat dateFormat = DateUtil.getDateFormat("yyyy-MM-dd HH:mm");

    //年的范围
    private int minYear = 1990;
    /**
     * Year items are indexed from minYear, so 2024 is item 34; years outside 1990 to 2100 fall
     * outside the wheel.
     */
    private int maxYear = 2100;
    //选取到的年份
    private int selectedYear;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minWheel;
    // 类型
    private TimePickerView.Type type;
    private View view;

    public TimePickerWheels(View view, TimePickerView.Type type) {
        this.view = view;
        this.type = type;
        // Re-stores the same view already assigned above.
        setView(view);
    }

    public void setSelectedTime(int year, int month, final int day, int hour, int min) {
        // Kept so MONTH and MONTH_DAY modes can reapply the day range after hiding the year wheel.
        selectedYear = year;
        // 大月与小月
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        // Month numbers are stored as strings, so lookups convert the zero-based month to month +
        // 1 as text.
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        Context context = this.view.getContext();
        yearWheel = this.view.findViewById(R.id.year);
        yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));// 设置"年"的显示数据
        yearWheel.setLabel(context.getString(R.string.pickerview_year));// 添加文字
        // Converts the year to the wheel index, for example 2024 - 1990 = 34.
        yearWheel.setCurrentItem(year - minYear);// 初始化时显示的数据

        monthWheel = this.view.findViewById(R.id.month);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setLabel(context.getString(R.string.pickerview_month));
        // month is zero based, so index 0 shows 1.
        monthWheel.setCurrentItem(month);

        dayWheel = this.view.findViewById(R.id.day);
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (list_big.contains(String.valueOf(month + 1))) {
            // Months outside both lists fall to the leap-year rule (divisible by 4 but not by 100,
            // or by 400): 2024 and 2000 give 29 days, 1900 and 2023 give 28.
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        dayWheel.setLabel(context.getString(R.string.pickerview_day));
        // The day adapter starts at 1, so day 15 is index 14.
        dayWheel.setCurrentItem(day - 1);

        hourWheel = this.view.findViewById(R.id.hour);
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheel.setLabel(context.getString(R.string.pickerview_hours));
        hourWheel.setCurrentItem(hour);

        minWheel = this.view.findViewById(R.id.min);
        minWheel.setAdapter(new NumericWheelAdapter(0, 59));
        minWheel.setLabel(context.getString(R.string.pickerview_minutes));
        minWheel.setCurrentItem(min);


        // 添加"年"监听
        OnItemSelectedListener yearListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int len = 31;
                // Turns the year index back into a year and reapplies the day range for the
                // currently shown month.
                int year_num = index + minYear;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(monthWheel
                        .getCurrentItem() + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(monthWheel
                        .getCurrentItem() + 1))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                    len = 30;
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0)
                            || year_num % 400 == 0) {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                        len = 29;
                    } else {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                        len = 28;
                    }
                }

                // Clamps a day past the new month end; for example, day 31 (index 30) in a 28-day
                // month moves to index 27.
                if (dayWheel.getCurrentItem() > len - 1)
                    dayWheel.setCurrentItem(len - 1);
            }
        };
        OnItemSelectedListener monthListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 添加"月"监听
                int len = 31;
                // The month index becomes its 1-based number for the list lookup.
                int monthNum = index + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(monthNum))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                    len = 31;
                } else if (list_little.contains(String.valueOf(monthNum))) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                    len = 30;
                } else {
                    // The year is read from the year wheel's index plus minYear to decide a 28 or
                    // 29 day month.
                    if (((yearWheel.getCurrentItem() + minYear) % 4 == 0 && (yearWheel
                            .getCurrentItem() + minYear) % 100 != 0)
                            || (yearWheel.getCurrentItem() + minYear) % 400 == 0) {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                        len = 29;
                    } else {
                        dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                        len = 28;
                    }
                }

                if (dayWheel.getCurrentItem() > len - 1)
                    dayWheel.setCurrentItem(len - 1);
            }
        };
        // Listeners are attached after the starting values are set.
        yearWheel.setOnItemSelectedListener(yearListener);
        monthWheel.setOnItemSelectedListener(monthListener);

        /**
         * TYPE > MONTH YEAR 等 隐藏不需要的wheel
         */

        yearWheel.setVisibility(View.VISIBLE);
        // All wheels are shown first, because later calls reuse the same views and must undo any
        // earlier hiding.
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);
        hourWheel.setVisibility(View.VISIBLE);
        minWheel.setVisibility(View.VISIBLE);

        switch (type) {
            case YEAR_MONTH_DAY_HOUR:
                minWheel.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                yearWheel.setVisibility(View.GONE);
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                yearWheel.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                break;
            case MONTH:
                yearWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                // With the year wheel hidden, this reapplies the day range and clamp for
                // selectedYear and the current month.
                yearListener.onItemSelected(selectedYear - minYear);
                break;
            case YEAR:
                monthWheel.setVisibility(View.GONE);
                dayWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                break;
            case MONTH_DAY:
                yearWheel.setVisibility(View.GONE);
                hourWheel.setVisibility(View.GONE);
                minWheel.setVisibility(View.GONE);
                // Same reapplication for MONTH_DAY, where the visible day wheel depends on a
                // hidden year.
                yearListener.onItemSelected(selectedYear - minYear);
                break;
        }
        // Every wheel gets text size 16, whether visible or hidden.
        dayWheel.setTextSize(16);
        monthWheel.setTextSize(16);
        yearWheel.setTextSize(16);
        hourWheel.setTextSize(16);
        minWheel.setTextSize(16);
    }

    public String getTimeString() {
        StringBuffer sb = new StringBuffer();
        // Hidden wheels still give their values, so the text always holds all five fields in the
        // year-month-day hour:minute shape that dateFormat parses.
        sb.append((yearWheel.getSelect())).append("-")
                .append((monthWheel.getSelect())).append("-")
                .append((dayWheel.getSelect())).append(" ")
                .append((hourWheel.getSelect()))
                .append(":").append((minWheel.getSelect()));
        return sb.toString();
    }

    public void setView(View view) {
        // Only stores the view; wheels are looked up from it in setSelectedTime.
        this.view = view;
    }
}
