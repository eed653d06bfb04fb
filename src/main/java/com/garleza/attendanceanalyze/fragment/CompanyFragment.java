/*
 * Hosts a day/month switch, a date label and a child container, and keeps the child fragment in
 * fl_framelayout in step with the chosen mode and label text. Checking a radio button sets mode,
 * swaps the two buttons' text colours and resets the label to the current date in that mode's
 * format. Tapping the label opens a picker for the current mode, and the picked value is written
 * back to the label. Each label change reaches the TextWatcher, which calls updateFragment to
 * replace the child with a day or month fragment built from the label text. initViews must run
 * first, because it fetches the child FragmentManager that updateFragment uses.
 */
package com.garleza.attendanceanalyze.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * 打卡分析（日、月）
 */

public class CompanyFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(AttendanceResources.id.rb_day)
    RadioButton mRbDay;
    @BindView(AttendanceResources.id.rb_mouth)
    RadioButton mRbMouth;
    @BindView(AttendanceResources.id.rg_radiogroup)
    RadioGroup mRgRadiogroup;
    @BindView(AttendanceResources.id.tv_select_mouth)
    TextView mTvSelectMouth;
    @BindView(AttendanceResources.id.fl_framelayout)
    FrameLayout mFlFramelayout;

    /**
     * Child FragmentManager, null until initViews assigns it; updateFragment depends on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Any value other than 1 or 2 makes updateFragment commit an empty transaction and onClick
     * open no picker.
     */
    private int mode = 1;   //1为日  2为月
    /**
     * Each picker is created lazily on the first tap in its mode and then reused; its start time
     * and listener are set again on every tap.
     */
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_fragment_company;
    }

    /**
     * The argument bundle stays empty, because the date is held in the label rather than in
     * arguments.
     */
    public static CompanyFragment newInstance(){
        Bundle args = new Bundle();
        CompanyFragment fragment = new CompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // This must be assigned before the first updateFragment call at the end of initViews.
        fragmentManager = getChildFragmentManager();

        //设置默认选中时间
        mTvSelectMouth.setText(DateUtil.getCurrentDate());
        //设置默认选中分析模式
        mRbDay.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_white));
        // These colours match mode 1, the initial mode: the active button is white and the other
        // is blue.
        mRbMouth.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_blue));

        //选择日期模式
        mRgRadiogroup.setOnCheckedChangeListener(this);

        //选择日期监听
        mTvSelectMouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // This fires for programmatic changes too, including setText from onCheckedChanged and
            // from both picker callbacks.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //更新日期
                updateFragment();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        updateFragment();

    }

    /**
     * Reads the label when called and passes the trimmed text to the new child, so the child
     * always sees the label's latest value.
     */
    private void updateFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (1 == mode) {
            fragmentTransaction.replace(AttendanceResources.id.fl_framelayout, DayAttendanceFragment.newInstance(mTvSelectMouth.getText().toString().trim()));
        } else if (2 == mode) {
            fragmentTransaction.replace(AttendanceResources.id.fl_framelayout, MonthAttendanceFragment.newInstance(mTvSelectMouth.getText().toString().trim()));
        }
        fragmentTransaction.commit();
    }

    /**
     * The setText in each branch reaches updateFragment through the TextWatcher, and the call at
     * the end runs updateFragment once more.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        if (i == AttendanceResources.id.rb_day) {
            mode = 1;
            mRbDay.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_white));
            mRbMouth.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_blue));
            mTvSelectMouth.setText(DateUtil.getCurrentDate());
        } else if (i == AttendanceResources.id.rb_mouth) {
            mode = 2;
            mRbDay.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_blue));
            mRbMouth.setTextColor(ViewUtils.getColorById(AttendanceResources.color.ui_white));
            // In mode 2 the label uses the "yyyy-MM" pattern, which gives the year, a dash and a
            // two-digit month, with no day part.
            mTvSelectMouth.setText(DateUtil.getCurrentDate("yyyy-MM"));
        }
        updateFragment();
    }

    /**
     * Bound to taps on the date label; in each mode it only opens a picker, and the label changes
     * once a time is selected.
     */
    @OnClick(AttendanceResources.id.tv_select_mouth)
    void onClick() {
        if (1 == mode) {
            if(dayPicker == null){
                dayPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
            }
            // The picker always opens at the current time, not at the date in the label.
            dayPicker.setTime(new Date());
            dayPicker.setCyclic(false);
            dayPicker.setCancelable(true);
            dayPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date) {
                    mTvSelectMouth.setText(com.garleza.ui.util.DateUtil.formatDate(date));
                }
            });
            dayPicker.show();
        } else if (2 == mode) {
            if(monthPicker == null){
                monthPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH);
            }
            monthPicker.setTime(new Date());
            monthPicker.setCyclic(false);
            monthPicker.setCancelable(true);
            monthPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date) {
                    // Writing the label here starts updateFragment through the watcher, which
                    // replaces the child with one for the picked month.
                    mTvSelectMouth.setText(com.garleza.ui.util.DateUtil.formatMonth(date));
                }
            });
            monthPicker.show();
        }
    }

}
