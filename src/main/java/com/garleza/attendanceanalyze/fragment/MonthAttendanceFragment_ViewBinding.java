/*
 * Connects MonthAttendanceFragment's twelve view fields to a layout and clears them again. The
 * constructor looks up each id in the given root view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when an id is missing and uses the quoted field description
 * in its message. unbind drops every reference, so the fragment stops holding the old view tree.
 */
package com.garleza.attendanceanalyze.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.garleza.attendanceanalyze.R;

public class MonthAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private MonthAttendanceFragment target;

  @UiThread
  public MonthAttendanceFragment_ViewBinding(MonthAttendanceFragment target, View source) {
    this.target = target;

    target.mPcAttendance = Utils.findRequiredViewAsType(source, R.id.pc_attendance, "field 'mPcAttendance'", PieChart.class);
    target.mPcAttendance2 = Utils.findRequiredViewAsType(source, R.id.pc_attendance2, "field 'mPcAttendance2'", PieChart.class);
    target.mRecyclerViewClock = Utils.findRequiredViewAsType(source, R.id.recyclerView_clock, "field 'mRecyclerViewClock'", RecyclerView.class);
    target.mTvCountNormal = Utils.findRequiredViewAsType(source, R.id.tv_count_normal, "field 'mTvCountNormal'", TextView.class);
    target.mTvCountLate = Utils.findRequiredViewAsType(source, R.id.tv_count_late, "field 'mTvCountLate'", TextView.class);
    target.mTvCountBefore = Utils.findRequiredViewAsType(source, R.id.tv_count_before, "field 'mTvCountBefore'", TextView.class);
    target.mTvCountNotattendance = Utils.findRequiredViewAsType(source, R.id.tv_count_notattendance, "field 'mTvCountNotattendance'", TextView.class);
    target.mRecyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'mRecyclerViewCheck'", RecyclerView.class);
    target.mTvCountAddwork = Utils.findRequiredViewAsType(source, R.id.tv_count_addwork, "field 'mTvCountAddwork'", TextView.class);
    target.mTvCountGoout = Utils.findRequiredViewAsType(source, R.id.tv_count_goout, "field 'mTvCountGoout'", TextView.class);
    target.mTvCountTravel = Utils.findRequiredViewAsType(source, R.id.tv_count_travel, "field 'mTvCountTravel'", TextView.class);
    target.mTvCountLeave = Utils.findRequiredViewAsType(source, R.id.tv_count_leave, "field 'mTvCountLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAttendanceFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and any use of them before the next bind
    // fails.
    target.mPcAttendance = null;
    target.mPcAttendance2 = null;
    target.mRecyclerViewClock = null;
    target.mTvCountNormal = null;
    target.mTvCountLate = null;
    target.mTvCountBefore = null;
    target.mTvCountNotattendance = null;
    target.mRecyclerViewCheck = null;
    target.mTvCountAddwork = null;
    target.mTvCountGoout = null;
    target.mTvCountTravel = null;
    target.mTvCountLeave = null;
  }
}
