/*
 * Shows one day's attendance summary for the date given in its "date" argument: a pie chart, four
 * status counts, a four-item legend grid and a champion panel. initViews prepares the chart and
 * grid and posts this fragment's run to MainHandler. run asks the AnalysisSummaryPresenter to load
 * that date, and showSummary, the contract's view callback, fills the counts, the chart and the
 * champion panel. Taps on the chart, the counts or the legend open CompanyClockDetailActivity for
 * the date with a status index; taps on the champion panel or the no-rank text open
 * AttendanceHeroActivity. onDestroyView removes the posted run.
 */
package com.garleza.attendanceanalyze.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.PieChartHelper;
import com.garleza.attendanceanalyze.activity.AttendanceHeroActivity;
import com.garleza.attendanceanalyze.activity.CompanyClockDetailActivity;
import com.garleza.attendanceanalyze.adapter.TextPointAdapter;
import com.garleza.attendanceanalyze.bean.AnalysisSummaryBean;
import com.garleza.attendanceanalyze.bean.MenuItemBean;
import com.garleza.attendanceanalyze.contract.AnalysisSummaryContract;
import com.garleza.attendanceanalyze.presenter.AnalysisSummaryPresenter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 扇形图（天数）
 */

public class DayAttendanceFragment extends BaseMvpFragment implements AnalysisSummaryContract.AnalysisSummaryView, Runnable {
    @BindView(AttendanceResources.id.pc_attendance)
    PieChart mPcAttendance;
    @BindView(AttendanceResources.id.recyclerView_clock)
    RecyclerView mRecyclerView;
    @BindView(AttendanceResources.id.tv_count_normal)
    TextView mTvCountNormal;
    @BindView(AttendanceResources.id.tv_count_late)
    TextView mTvCountLate;
    @BindView(AttendanceResources.id.tv_count_before)
    TextView mTvCountBefore;
    @BindView(AttendanceResources.id.tv_count_notattendance)
    TextView mTvCountNotattendance;
    @BindView(AttendanceResources.id.ll_clock_rank)
    LinearLayout mLlClockRank;
    @BindView(AttendanceResources.id.tv_attendance_time)
    TextView mTvAttendanceTime;
    @BindView(AttendanceResources.id.tv_name)
    TextView mTvChampionName;
    @BindView(AttendanceResources.id.tv_department_name)
    TextView mTvDepartmentName;
    @BindView(AttendanceResources.id.civ_champion_head)
    CircleImageView mCivChampion;
    @BindView(AttendanceResources.id.tv_no_rank)
    TextView mNoRank;

    /**
     * Goes through newPresenter so a subclass can supply its own AnalysisSummaryPresenter; run
     * casts the presenter to that type.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_fragment_day;
    }

    protected AnalysisSummaryPresenter newPresenter() {
        return new AnalysisSummaryPresenter();
    }


    @Override
    protected void initViews() {
        //初始化统计视图
        PieChartHelper.setupPieChart(mPcAttendance);
        // Queues run, which starts the summary load; onDestroyView removes it if it is still
        // pending.
        MainHandler.post(this);
        initRecyclerView();

        mPcAttendance.setTouchEnabled(true);
        // Returning false leaves the touch event unconsumed; the chart always opens the detail
        // with status 0.
        mPcAttendance.setOnTouchListener(new ChartTouchListener(mPcAttendance) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //打开打卡明细
                CompanyClockDetailActivity.startActivity(getContext(), "日打卡明细", 1, 1, getArguments().getString("date"), 0);
                return false;
            }
        });

        //打开明细
        mTvCountNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four count views use the same indices as the legend grid, so a tap on a
                // count or on its legend item opens the same detail.
                openDetail(0);
            }
        });

        mTvCountLate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(1);
            }
        });

        mTvCountBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(2);
            }
        });

        mTvCountNotattendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(3);
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    /**
     * The date string is stored under "date", and run, openDetail and the chart listener all read
     * it back from arguments.
     */
    public static DayAttendanceFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString("date", date);
        DayAttendanceFragment fragment = new DayAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The counts are shown as they come. The chart receives them in the order absence, late,
     * leave-early, normal, which differs from the order on screen.
     */
    @Override
    public void showSummary(AnalysisSummaryBean bean) {
        //数量呈现
        mTvCountNormal.setText(String.valueOf(bean.normalCount));
        mTvCountLate.setText(String.valueOf(bean.lateCount));
        mTvCountBefore.setText(String.valueOf(bean.leaveEarlyCount));
        mTvCountNotattendance.setText(String.valueOf(bean.absenceCount));
        //更新图表
        PieChartHelper.updatePieChart(mPcAttendance, bean.absenceCount, bean.lateCount, bean.leaveEarlyCount, bean.normalCount);
        //设置冠军
        if (null != bean.championVo && !TextUtils.isEmpty(bean.championVo.userName)) {
            mNoRank.setVisibility(View.GONE);
            mLlClockRank.setVisibility(View.VISIBLE);
            mTvAttendanceTime.setText(bean.championVo.checkTime);
            mTvChampionName.setText(bean.championVo.userName);
            // The avatar is loaded into the circular image view using the host activity as the
            // context.
            GlideUtils.loadCircleAvatar(activity, bean.championVo.userHeadImage, mCivChampion);
            mTvDepartmentName.setText(bean.championVo.orgName);
        } else {
            mNoRank.setVisibility(View.VISIBLE);
            mLlClockRank.setVisibility(View.GONE);
        }

    }

    @Override
    public void run() {
        // The load is skipped if no presenter is attached, so showSummary is never reached and the
        // counts keep their layout defaults.
        if (null != presenter) {
            String dateTime = getArguments().getString("date");
            ((AnalysisSummaryPresenter) presenter).loadAnalysisSummary(dateTime);
        }
    }

    /**
     * The champion panel and the no-rank text both open the same screen, so a tap works whether or
     * not a champion is shown.
     */
    @OnClick({AttendanceResources.id.ll_clock_rank, AttendanceResources.id.tv_no_rank})
    void checkTopThree() {
        startActivity(new Intent(activity, AttendanceHeroActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback means a run still queued from initViews does not start a load
        // after the views are gone.
        MainHandler.removeCallbacks(this);
    }

    /**
     * 初始化视图
     */
    private void initRecyclerView() {
        // Four columns hold the four legend items in a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<MenuItemBean> itemBeen = new ArrayList<>();
        itemBeen.add(new MenuItemBean(AttendanceResources.drawable.attendance_normal, getString(AttendanceResources.string.attendance_str_normal)));
        itemBeen.add(new MenuItemBean(AttendanceResources.drawable.attendance_late, getString(AttendanceResources.string.attendance_str_late)));
        itemBeen.add(new MenuItemBean(AttendanceResources.drawable.attendance_beform, getString(AttendanceResources.string.attendance_str_before)));
        itemBeen.add(new MenuItemBean(AttendanceResources.drawable.attendance_notattendance, getString(AttendanceResources.string.attendance_str_noattendance)));
        // The list order (normal, late, leave early, absent) makes each adapter position equal the
        // status index 0 to 3 that openDetail expects.
        TextPointAdapter adapter = new TextPointAdapter(itemBeen);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                openDetail(i);
            }
        });
    }

    /**
     * @param i 状态（0为正常  1为迟到  2为早退  3为缺勤)
     */
    private void openDetail(int i) {
        // The title and the two 1 arguments are fixed; only the date and the status index change
        // from call to call.
        CompanyClockDetailActivity.startActivity(getContext(), "日打卡明细", 1, 1, getArguments().getString("date"), i);
    }
}
