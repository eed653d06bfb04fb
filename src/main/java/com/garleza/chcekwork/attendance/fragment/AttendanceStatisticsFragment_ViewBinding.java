/*
 * Butter Knife binding for AttendanceStatisticsFragment: the constructor fills the fragment's five
 * view fields from the inflated view, and unbind sets them back to null so the fragment holds no
 * views after teardown.
 */
package com.garleza.chcekwork.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.ui.views.TitleView;

public class AttendanceStatisticsFragment_ViewBinding implements Unbinder {
  private AttendanceStatisticsFragment target;

  @UiThread
  public AttendanceStatisticsFragment_ViewBinding(AttendanceStatisticsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or the
    // view has another type, so a layout change fails here at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvLateCount = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_late, "field 'mTvLateCount'", TextView.class);
    target.mTvNotClock = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_not_clock, "field 'mTvNotClock'", TextView.class);
    target.mTvLeaveEarly = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_leave_early, "field 'mTvLeaveEarly'", TextView.class);
    target.mTvAttendanceDate = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_attendance_date, "field 'mTvAttendanceDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStatisticsFragment target = this.target;
    // unbind works once per binding: target is nulled first, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvLateCount = null;
    target.mTvNotClock = null;
    target.mTvLeaveEarly = null;
    target.mTvAttendanceDate = null;
  }
}
