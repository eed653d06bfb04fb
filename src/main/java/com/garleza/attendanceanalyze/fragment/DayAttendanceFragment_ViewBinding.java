/*
 * Assigns DayAttendanceFragment's twelve bound view fields from the inflated layout by id. It
 * connects both the champion panel and the no-rank text to checkTopThree through debounced click
 * listeners. unbind reverses all of this, nulling the fields and detaching both listeners, and may
 * be called only once. Each lookup requires its view to be present with the expected type.
 */
package com.garleza.attendanceanalyze.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.ui.views.CircleImageView;

public class DayAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private DayAttendanceFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View clockRankView;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View noRankView;

  @UiThread
  public DayAttendanceFragment_ViewBinding(final DayAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.mPcAttendance = Utils.findRequiredViewAsType(source, AttendanceResources.id.pc_attendance, "field 'mPcAttendance'", PieChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, AttendanceResources.id.recyclerView_clock, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCountNormal = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_count_normal, "field 'mTvCountNormal'", TextView.class);
    target.mTvCountLate = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_count_late, "field 'mTvCountLate'", TextView.class);
    target.mTvCountBefore = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_count_before, "field 'mTvCountBefore'", TextView.class);
    target.mTvCountNotattendance = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_count_notattendance, "field 'mTvCountNotattendance'", TextView.class);
    // The view is first found as a plain View, because the same reference is needed both for the
    // typed field and for attaching the click listener.
    view = Utils.findRequiredView(source, AttendanceResources.id.ll_clock_rank, "field 'mLlClockRank' and method 'checkTopThree'");
    target.mLlClockRank = Utils.castView(view, AttendanceResources.id.ll_clock_rank, "field 'mLlClockRank'", LinearLayout.class);
    clockRankView = view;
    // Debouncing suppresses rapid repeat taps, so a quick double tap starts AttendanceHeroActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTopThree();
      }
    });
    target.mTvAttendanceTime = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_attendance_time, "field 'mTvAttendanceTime'", TextView.class);
    // The tv_name id fills the field the fragment uses for the champion's user name.
    target.mTvChampionName = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_name, "field 'mTvChampionName'", TextView.class);
    target.mTvDepartmentName = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_department_name, "field 'mTvDepartmentName'", TextView.class);
    target.mCivChampion = Utils.findRequiredViewAsType(source, AttendanceResources.id.civ_champion_head, "field 'mCivChampion'", CircleImageView.class);
    // The no-rank text goes through the same find, cast and listener steps as the champion panel
    // and calls the same method.
    view = Utils.findRequiredView(source, AttendanceResources.id.tv_no_rank, "field 'mNoRank' and method 'checkTopThree'");
    target.mNoRank = Utils.castView(view, AttendanceResources.id.tv_no_rank, "field 'mNoRank'", TextView.class);
    noRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTopThree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayAttendanceFragment target = this.target;
    // Reading the target into a local before clearing it lets the fields below be nulled, while
    // any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's view references after its view is destroyed.
    target.mPcAttendance = null;
    target.mRecyclerView = null;
    target.mTvCountNormal = null;
    target.mTvCountLate = null;
    target.mTvCountBefore = null;
    target.mTvCountNotattendance = null;
    target.mLlClockRank = null;
    target.mTvAttendanceTime = null;
    target.mTvChampionName = null;
    target.mTvDepartmentName = null;
    target.mCivChampion = null;
    target.mNoRank = null;

    // Both listeners hold the fragment through their anonymous classes, so they are detached
    // before the stored views are dropped.
    clockRankView.setOnClickListener(null);
    clockRankView = null;
    noRankView.setOnClickListener(null);
    noRankView = null;
  }
}
