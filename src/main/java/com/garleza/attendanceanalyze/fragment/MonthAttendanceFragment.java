/*
 * Shows one month's company-wide attendance as two pie charts with count labels and legend grids,
 * and opens detail screens when they are tapped. The month comes from the "date" argument set by
 * newInstance. initViews sets up the grids and charts, then posts run() on the main handler so the
 * presenter's loadAttendanceStat starts shortly after. The presenter answers through
 * showAttendanceStat. Every tap reads the same "date" argument and sends a type index: 0–3 for the
 * clock categories (normal, late, leave-early, absence) and 0–3 for the other-work categories
 * (overtime, go-out, travel, leave).
 */
package com.garleza.attendanceanalyze.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.garleza.attendanceanalyze.PieChartHelper;
import com.garleza.attendanceanalyze.R;
import com.garleza.attendanceanalyze.R;
import com.garleza.attendanceanalyze.activity.CompanyCheckDetailActivity;
import com.garleza.attendanceanalyze.activity.CompanyClockDetailActivity;
import com.garleza.attendanceanalyze.adapter.TextPointAdapter;
import com.garleza.attendanceanalyze.bean.AttendanceStatBean;
import com.garleza.attendanceanalyze.bean.MenuItemBean;
import com.garleza.attendanceanalyze.contract.AttendanceStatContract;
import com.garleza.attendanceanalyze.presenter.AttendanceStatPresenter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the stat view so the presenter can push results back, and Runnable so the fragment
 * itself can be posted to MainHandler and later removed by identity.
 */
public class MonthAttendanceFragment extends BaseMvpFragment implements AttendanceStatContract.AttendanceStatView, Runnable {

    /**
     * The first chart plots the clock counts and the second the other-work counts, both filled in
     * showAttendanceStat.
     */
    @BindView(R.id.pc_attendance)
    PieChart mPcAttendance;
    @BindView(R.id.pc_attendance2)
    PieChart mPcAttendance2;
    @BindView(R.id.recyclerView_clock)
    RecyclerView mRecyclerViewClock;
    @BindView(R.id.tv_count_normal)
    TextView mTvCountNormal;
    @BindView(R.id.tv_count_late)
    TextView mTvCountLate;
    @BindView(R.id.tv_count_before)
    TextView mTvCountBefore;
    @BindView(R.id.tv_count_notattendance)
    TextView mTvCountNotattendance;
    @BindView(R.id.recyclerView_check)
    RecyclerView mRecyclerViewCheck;
    @BindView(R.id.tv_count_addwork)
    TextView mTvCountAddwork;
    @BindView(R.id.tv_count_goout)
    TextView mTvCountGoout;
    @BindView(R.id.tv_count_travel)
    TextView mTvCountTravel;
    @BindView(R.id.tv_count_leave)
    TextView mTvCountLeave;


    @Override
    protected int getLayoutId() {
        return R.layout.attendance_fragment_month;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected and typed as AttendanceStatPresenter, so a subclass can override it; run() casts
     * presenter back to this type, so any replacement must still be one.
     */
    protected AttendanceStatPresenter newPresenter() {
        return new AttendanceStatPresenter();
    }

    /**
     * Runs from the main handler after initViews posts it. Loading is skipped when no presenter
     * exists. The month is read from the arguments on each call, so getArguments() must hold a
     * "date" entry, as newInstance provides.
     */
    @Override
    public void run() {
        if (presenter != null) {
            ((AttendanceStatPresenter) presenter).loadAttendanceStat(getArguments().getString("date"));
        }
    }

    @Override
    protected void initViews() {
        setupRecyclerViews();
        PieChartHelper.setupPieChart(mPcAttendance);
        PieChartHelper.setupPieChart(mPcAttendance2);

        // run() loads the statistics for the selected month
        MainHandler.postDelayedShort(this);

        mPcAttendance.setTouchEnabled(true);
        // Any touch on the first chart opens the clock detail for type 0 with the same fixed title
        // and numbers openClockDetail uses. Returning false leaves the event to the chart's own
        // touch handling.
        mPcAttendance.setOnTouchListener(new ChartTouchListener(mPcAttendance) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CompanyClockDetailActivity.startActivity(getContext(), "月打卡明细", 1, 2, getArguments().getString("date"), 0);
                return false;
            }
        });

        mPcAttendance2.setTouchEnabled(true);
        // A touch on the second chart opens check type 0, the same screen as the overtime label.
        mPcAttendance2.setOnTouchListener(new ChartTouchListener(mPcAttendance2) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                openCheckDetail(0);
                return false;
            }
        });

        // Label indices follow the clock grid order in setupRecyclerViews (normal 0, late 1,
        // leave-early 2, absence 3), so a label and its grid cell open the same list.
        mTvCountNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClockDetail(0);
            }
        });

        mTvCountLate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClockDetail(1);
            }
        });

        mTvCountBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClockDetail(2);
            }
        });

        mTvCountNotattendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClockDetail(3);
            }
        });

        // Same pairing for the other-work labels and the check grid: overtime 0, go-out 1, travel
        // 2, leave 3.
        mTvCountAddwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCheckDetail(0);
            }
        });

        mTvCountGoout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCheckDetail(1);
            }
        });

        mTvCountTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCheckDetail(2);
            }
        });

        mTvCountLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCheckDetail(3);
            }
        });
    }

    /**
     * The month goes into the argument Bundle, not a field, so it is kept when the system
     * recreates the fragment; run() and every detail launcher read it back under "date".
     */
    public static MonthAttendanceFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        MonthAttendanceFragment fragment = new MonthAttendanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The argument order given to updatePieChart is absence, late, leave-early, normal for the
     * first chart and travel, go-out, leave, overtime for the second. This differs from the label
     * order, so each label names its field directly. otherWorkTime is dereferenced unchecked, so
     * the bean must carry it. Example: normalCount 20 shows as "20".
     */
    @Override
    public void showAttendanceStat(AttendanceStatBean bean) {
        PieChartHelper.updatePieChart(mPcAttendance, bean.absenceCount, bean.lateCount, bean.leaveEarlyCount, bean.normalCount);
        AttendanceStatBean.OtherWorkTimeBean work = bean.otherWorkTime;
        PieChartHelper.updatePieChart(mPcAttendance2, work.businessTravelCount, work.goOutCount, work.leaveCount, work.overtimeCount);

        mTvCountNormal.setText(String.valueOf(bean.normalCount));
        mTvCountLate.setText(String.valueOf(bean.lateCount));
        mTvCountBefore.setText(String.valueOf(bean.leaveEarlyCount));
        mTvCountNotattendance.setText(String.valueOf(bean.absenceCount));

        mTvCountAddwork.setText(String.valueOf(work.overtimeCount));
        mTvCountGoout.setText(String.valueOf(work.goOutCount));
        mTvCountTravel.setText(String.valueOf(work.businessTravelCount));
        mTvCountLeave.setText(String.valueOf(work.leaveCount));
    }

    /**
     * Cancels the run() posted in initViews, so a load still waiting on its delay does not start
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainHandler.removeCallbacks(this);
    }

    /**
     * Builds two four-column legend grids. A cell's list position is the type index passed to the
     * detail screen, so reordering items changes which list a cell opens.
     */
    private void setupRecyclerViews() {
        mRecyclerViewClock.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<MenuItemBean> clockItems = new ArrayList<>();
        clockItems.add(new MenuItemBean(R.mipmap.attendance_normal, getString(R.string.attendance_str_normal)));
        clockItems.add(new MenuItemBean(R.mipmap.attendance_late, getString(R.string.attendance_str_late)));
        clockItems.add(new MenuItemBean(R.mipmap.attendance_beform, getString(R.string.attendance_str_before)));
        clockItems.add(new MenuItemBean(R.mipmap.attendance_notattendance, getString(R.string.attendance_str_noattendance)));
        TextPointAdapter mAdapter = new TextPointAdapter(clockItems);
        mRecyclerViewClock.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openClockDetail(position);
            }
        });

        mRecyclerViewCheck.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<MenuItemBean> checkItems = new ArrayList<>();
        // Icons repeat the clock icons in a different order. The item position, not the icon,
        // decides the index.
        checkItems.add(new MenuItemBean(R.mipmap.attendance_normal, getString(R.string.attendance_str_addwork)));
        checkItems.add(new MenuItemBean(R.mipmap.attendance_late, getString(R.string.attendance_str_goout)));
        checkItems.add(new MenuItemBean(R.mipmap.attendance_notattendance, getString(R.string.attendance_str_travel)));
        checkItems.add(new MenuItemBean(R.mipmap.attendance_beform, getString(R.string.attendance_str_leave)));
        TextPointAdapter checkAdapter = new TextPointAdapter(checkItems);
        mRecyclerViewCheck.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openCheckDetail(position);
            }
        });
    }

    /**
     * type is the clock category 0–3 in clock-grid order. The title and the two numbers are fixed.
     */
    private void openClockDetail(int type) {
        CompanyClockDetailActivity.startActivity(getContext(), "月打卡明细", 1, 2, getArguments().getString("date"), type);
    }

    /**
     * type is the other-work category 0–3 in check-grid order.
     */
    private void openCheckDetail(int type) {
        CompanyCheckDetailActivity.startActivity(getContext(), getArguments().getString("date"), type);
    }
}
