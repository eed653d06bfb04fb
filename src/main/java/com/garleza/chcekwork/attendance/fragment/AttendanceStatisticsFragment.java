/*
 * Shows one month of the user's attendance: three counters (late, early leave, not clocked) and a
 * record list filled through an AttendanceStatisticsAdapter. initAdapter sets the shown month from
 * the current date, wires the title's right button to a month popup and starts the first load.
 * Every load goes through loadData to the presenter, which calls showStatistics back with the
 * counters. currentMonth is the shared state: the popup rewrites it and the next load reads it,
 * while the popup itself is built once and dropped in onDestroyView.
 */
package com.garleza.chcekwork.attendance.fragment;

import com.garleza.chcekwork.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.util.MainHandler;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.attendance.adapter.AttendanceStatisticsAdapter;
import com.garleza.chcekwork.attendance.contract.StatisticsContract.AttendanceStatisticsView;
import com.garleza.chcekwork.attendance.model.bean.AttendanceStatistics;
import com.garleza.chcekwork.attendance.presenter.AttendanceStatisticsPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;

import java.util.Locale;

public class AttendanceStatisticsFragment extends BaseLoadListFragment
        implements AttendanceStatisticsView, Runnable {
    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.tv_late)TextView mTvLateCount;
    @BindView(R.id.tv_not_clock)TextView mTvNotClock;
    @BindView(R.id.tv_leave_early)TextView mTvLeaveEarly;
    @BindView(R.id.tv_attendance_date)TextView mTvAttendanceDate;
    private String currentMonth;
    private AttendanceDatePopup monthPicker;

    @Override
    protected AttendanceStatisticsPresenter createPresenter() {
        return new AttendanceStatisticsPresenter();
    }

    @Override
    protected void initAdapter() {
        // The label and the query value come from the same clock in two formats: the label is for
        // display, while currentMonth keeps the yyyy-MM form the presenter sends as monthStr.
        mTvAttendanceDate.setText(DateUtil.getCurrentDate("yyyy年MM月"));
        currentMonth = DateUtil.getCurrentDate("yyyy-MM");
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker(v);
            }
        });
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        return new AttendanceStatisticsAdapter();
    }

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_fragment_statistics;
    }

    /**
     * currentPage is not forwarded: the presenter requests page 1 of the chosen month, so each
     * load replaces the whole list.
     */
    @Override
    protected void loadData(int currentPage) {
        ((AttendanceStatisticsPresenter) presenter).loadMonthlyStatistics(currentMonth);
    }

    @Override
    public void showStatistics(AttendanceStatistics statistics) {
        // The three counters come from the statistics object the presenter takes from the
        // response's checkKinds; Locale.getDefault() only affects how %d renders each number.
        mTvLateCount.setText(String.format(Locale.getDefault(), "迟到：%d", statistics.lateCount));
        mTvLeaveEarly.setText(String.format(Locale.getDefault(), "早退：%d", statistics.leaveEarlyCount));
        mTvNotClock.setText(String.format(Locale.getDefault(), "未打卡：%d", statistics.absenceCount));
    }

    private void showMonthPicker(View anchor) {
        if (monthPicker == null) {
            monthPicker = new AttendanceDatePopup(activity);
            monthPicker.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                @Override
                public void onDateSelected(String yyyyMM) {
                    // currentMonth is stored before parsing, so it already holds the new value if
                    // the label formatting below throws; in that case the exception is printed and
                    // no reload happens.
                    currentMonth = yyyyMM;
                    try {
                        String[] split = yyyyMM.split("-");
                        // Integer.parseInt on the month part drops its leading zero, so a value
                        // ending in -03 is shown as month 3 after the year part.
                        mTvAttendanceDate.setText(String.format(Locale.getDefault(),
                                "%s年%d月",
                                split[0], Integer.parseInt(split[1])));
                        initLoadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        monthPicker.show(anchor);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending post of this fragment's run(), which calls initLoadData, so no
        // reload is started after the view is destroyed.
        MainHandler.removeCallbacks(this);
        if (monthPicker != null) {
            monthPicker.dismiss();
        }
        monthPicker = null;
    }

    @Override
    public void run() {
        initLoadData();
    }
}
