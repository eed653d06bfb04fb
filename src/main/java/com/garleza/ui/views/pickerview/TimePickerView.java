package com.garleza.ui.views.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garleza.ui.views.pickerview.adapter.NumericWheelAdapter;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.garleza.ui.views.pickerview.listener.OnItemSelectedListener;
import com.garleza.ui.views.pickerview.view.BasePickerView;
import com.garleza.ui.views.pickerview.view.PickerTitleBar;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择框：按 Type 显示年、月、日、时、分中的几项，确定时回调所选时间
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH,
        MONTH_DAY, YEAR, MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int DEFAULT_START_YEAR = 1990;
    private static final int DEFAULT_END_YEAR = 2100;

    private final Type type;
    private final PickerTitleBar titleBar;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        titleBar = new PickerTitleBar(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(wheels, "年", type == Type.ALL || type == Type.YEAR_MONTH_DAY
                || type == Type.YEAR_MONTH_DAY_HOUR || type == Type.YEAR_MONTH || type == Type.YEAR);
        monthWheel = addWheel(wheels, "月", type != Type.HOURS_MINS && type != Type.YEAR);
        dayWheel = addWheel(wheels, "日", type == Type.ALL || type == Type.YEAR_MONTH_DAY
                || type == Type.YEAR_MONTH_DAY_HOUR || type == Type.MONTH_DAY_HOUR_MIN
                || type == Type.MONTH_DAY);
        hourWheel = addWheel(wheels, "时", type == Type.ALL || type == Type.YEAR_MONTH_DAY_HOUR
                || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN);
        minuteWheel = addWheel(wheels, "分", type == Type.ALL || type == Type.HOURS_MINS
                || type == Type.MONTH_DAY_HOUR_MIN);
        yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        OnItemSelectedListener daysFollow = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(dayWheel.getCurrentItem());
            }
        };
        yearWheel.setOnItemSelectedListener(daysFollow);
        monthWheel.setOnItemSelectedListener(daysFollow);
        contentContainer.addView(PickerTitleBar.column(context, titleBar, wheels));
        titleBar.cancelView.setOnClickListener(this);
        titleBar.submitView.setOnClickListener(this);
        setTime(new Date());
    }

    private static WheelView addWheel(LinearLayout wheels, String label, boolean visible) {
        WheelView wheel = new WheelView(wheels.getContext());
        wheel.setLabel(label);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** 日的个数随所选年月变化 */
    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new NumericWheelAdapter(1, days));
        dayWheel.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    /**
     * 可选的年份范围（含两端）
     */
    public void setRange(int startYear, int endYear) {
        Date current = getSelectedDate();
        this.startYear = startYear;
        this.endYear = endYear;
        yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
        setTime(current);
    }

    /**
     * 打开时选中的时间；为 null 时选中现在
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        hourWheel.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    public void setTitle(String title) {
        titleBar.titleView.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
        hourWheel.setCyclic(cyclic);
        minuteWheel.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    /**
     * 所选时间；没显示的项取选择框打开时的值（秒为 0）
     */
    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem(), minuteWheel.getCurrentItem(), 0);
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        if (v == titleBar.submitView && timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getSelectedDate());
        }
        dismiss();
    }
}
