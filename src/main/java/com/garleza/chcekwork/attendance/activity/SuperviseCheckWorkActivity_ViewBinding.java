/*
 * Binds SuperviseCheckWorkActivity's annotated TextView fields and its date click handler to views
 * found under the given root, and clears them in unbind. The Utils lookups in the constructor
 * throw if a required view is missing or has the wrong type. Calling unbind a second time throws.
 */
package com.garleza.chcekwork.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;

public class SuperviseCheckWorkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; setting it to null is what marks the bindings as cleared.
   */
  private SuperviseCheckWorkActivity activity;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View dateView;

  @UiThread
  public SuperviseCheckWorkActivity_ViewBinding(SuperviseCheckWorkActivity obj, View view) {
    activity = obj;
    obj.mTvProjectNum = Utils.findRequiredViewAsType(view, R.id.tv_project_num, "field 'mTvProjectNum'", TextView.class);
    // tv_date serves as both a field and a click target, so it is looked up once and then cast
    // separately.
    View tvDate = Utils.findRequiredView(view, R.id.tv_date, "field 'mTvDate' and method 'setDateClick'");
    obj.mTvDate = Utils.castView(tvDate, R.id.tv_date, "field 'mTvDate'", TextView.class);
    dateView = tvDate;
    // The debouncing listener filters rapid repeated taps before it calls setDateClick.
    tvDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        obj.setDateClick();
      }
    });
    obj.mTvNormal = Utils.findRequiredViewAsType(view, R.id.tv_normal, "field 'mTvNormal'", TextView.class);
    obj.mTvLate = Utils.findRequiredViewAsType(view, R.id.tv_late, "field 'mTvLate'", TextView.class);
    obj.mTvLeaveEarly = Utils.findRequiredViewAsType(view, R.id.tv_leaveEarly, "field 'mTvLeaveEarly'", TextView.class);
    obj.mTvAbsence = Utils.findRequiredViewAsType(view, R.id.tv_absence, "field 'mTvAbsence'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckWorkActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so that any later call fails the null check above.
    activity = null;

    target.mTvProjectNum = null;
    target.mTvDate = null;
    target.mTvNormal = null;
    target.mTvLate = null;
    target.mTvLeaveEarly = null;
    target.mTvAbsence = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
