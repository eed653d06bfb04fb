/*
 * Binds the add fragment's title, four table rows and submit text view from its inflated layout
 * into the fragment's fields, and routes debounced clicks on the submit view to submitClick. The
 * constructor must run on the UI thread after the layout exists, and unbind reverses every
 * assignment and may be called only once.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.ScheduleR;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ScheduleSubProgramAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ScheduleSubProgramAddFragment target;

  /**
   * Held only so unbind can detach the click listener after the fragment's mTvSubmit field has
   * been nulled.
   */
  private View submitView;

  @UiThread
  public ScheduleSubProgramAddFragment_ViewBinding(final ScheduleSubProgramAddFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllCurrentTime = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_current_time, "field 'mTllCurrentTime'", TableLinearLayout.class);
    target.mTllCompleteWork = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_complete_work, "field 'mTllCompleteWork'", TableLinearLayout.class);
    target.mTllResidueWork = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_residue_work, "field 'mTllResidueWork'", TableLinearLayout.class);
    target.mTllThisCompleteWork = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_this_complete_work, "field 'mTllThisCompleteWork'", TableLinearLayout.class);
    // One lookup serves both the field and the click handler, so the same view is cast and then
    // given the listener.
    view = Utils.findRequiredView(source, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been cleared, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleSubProgramAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllCurrentTime = null;
    target.mTllCompleteWork = null;
    target.mTllResidueWork = null;
    target.mTllThisCompleteWork = null;
    target.mTvSubmit = null;

    // Removing the listener drops its captured reference to the fragment from the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
