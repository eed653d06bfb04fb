/*
 * Connects the edit fragment to its layout. The constructor finds each required view by id, casts
 * it, assigns it to the matching fragment field, and wires debounced clicks on the project-name
 * row and the submit button to projectClick and submitClick. unbind reverses this by nulling the
 * fields and detaching both listeners.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ScheduleProgramEditFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a second call is detected.
   */
  private ScheduleProgramEditFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View viewProjectName;

  private View viewSubmit;

  @UiThread
  public ScheduleProgramEditFragment_ViewBinding(final ScheduleProgramEditFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail, and its message names the
    // field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.tll_project_name, "field 'mTllProjectName' and method 'projectClick'");
    target.mTllProjectName = Utils.castView(view, R.id.tll_project_name, "field 'mTllProjectName'", TableLinearLayout.class);
    viewProjectName = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // does not open the selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.projectClick();
      }
    });
    target.mTllProjectNameEdit = Utils.findRequiredViewAsType(source, R.id.tll_project_name_edit, "field 'mTllProjectNameEdit'", TableLinearLayout.class);
    target.mTllStartTime = Utils.findRequiredViewAsType(source, R.id.tll_start_time, "field 'mTllStartTime'", TableLinearLayout.class);
    target.mTllEndTime = Utils.findRequiredViewAsType(source, R.id.tll_end_time, "field 'mTllEndTime'", TableLinearLayout.class);
    target.mTllPlanTime = Utils.findRequiredViewAsType(source, R.id.tll_plan_time, "field 'mTllPlanTime'", TableLinearLayout.class);
    target.mTllWarningLine = Utils.findRequiredViewAsType(source, R.id.tll_warning_line, "field 'mTllWarningLine'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // The same debouncing guards submitClick against sending a save request twice from one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleProgramEditFragment target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllProjectName = null;
    target.mTllProjectNameEdit = null;
    target.mTllStartTime = null;
    target.mTllEndTime = null;
    target.mTllPlanTime = null;
    target.mTllWarningLine = null;
    target.mTvSubmit = null;
    target.mTvInfo = null;

    // The listeners are detached after the fields are nulled, so no click can reach the fragment
    // after unbinding.
    viewProjectName.setOnClickListener(null);
    viewProjectName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
