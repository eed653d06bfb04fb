/*
 * Binds the detail fragment's title, twenty-two table rows and submit text view from the inflated
 * layout into its fields. It wires debounced clicks on the submit view to submitClick and clicks
 * on the remark content view to onDetail. Each required lookup throws if its id is missing or the
 * view has the wrong type, naming the field or method in the error. unbind nulls the same fields
 * and removes both listeners, and may run only once per binding.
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

public class ScheduleSubProgramDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are gone and a further unbind throws.
   */
  private ScheduleSubProgramDetailFragment target;

  /**
   * Held only so unbind can detach the listener after the fragment's mTvSubmit field has been
   * nulled.
   */
  private View submitView;

  /**
   * The remark content view has no field on the fragment, so this is the only reference unbind can
   * use to remove its listener.
   */
  private View remarkContentView;

  @UiThread
  public ScheduleSubProgramDetailFragment_ViewBinding(
      final ScheduleSubProgramDetailFragment target, View source) {
    this.target = target;

    // Reused for the two click-bound views, which are looked up untyped because the remark view
    // only needs a listener.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllProgramName = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_name, "field 'mTllProgramName'", TableLinearLayout.class);
    target.mTllProgramStartTime = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_start_time, "field 'mTllProgramStartTime'", TableLinearLayout.class);
    target.mTllProgramEndTime = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_end_time, "field 'mTllProgramEndTime'", TableLinearLayout.class);
    target.mTllProgramPlanTime = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_plan_time, "field 'mTllProgramPlanTime'", TableLinearLayout.class);
    target.mTllProgramTotal = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_total, "field 'mTllProgramTotal'", TableLinearLayout.class);
    target.mTllProgramUnit = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_program_unit, "field 'mTllProgramUnit'", TableLinearLayout.class);
    target.mTllCompactNumber = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_number, "field 'mTllCompactNumber'", TableLinearLayout.class);
    target.mTllCompactArtificial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_artificial, "field 'mTllCompactArtificial'", TableLinearLayout.class);
    target.mTllCompactMechanical = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_mechanical, "field 'mTllCompactMechanical'", TableLinearLayout.class);
    target.mTllCompactMaterial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_material, "field 'mTllCompactMaterial'", TableLinearLayout.class);
    target.mTllCompactCharge = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_charge, "field 'mTllCompactCharge'", TableLinearLayout.class);
    target.mTllCompactPrice = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_compact_price, "field 'mTllCompactPrice'", TableLinearLayout.class);
    target.mTllTargetArtificial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_target_artificial, "field 'mTllTargetArtificial'", TableLinearLayout.class);
    target.mTllTargetMechanical = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_target_mechanical, "field 'mTllTargetMechanical'", TableLinearLayout.class);
    target.mTllTargetMaterial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_target_material, "field 'mTllTargetMaterial'", TableLinearLayout.class);
    target.mTllTargetCharge = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_target_charge, "field 'mTllTargetCharge'", TableLinearLayout.class);
    target.mTllTargetPrice = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_target_price, "field 'mTllTargetPrice'", TableLinearLayout.class);
    target.mTllRealityArtificial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_reality_artificial, "field 'mTllRealityArtificial'", TableLinearLayout.class);
    target.mTllRealityMechanical = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_reality_mechanical, "field 'mTllRealityMechanical'", TableLinearLayout.class);
    target.mTllRealityMaterial = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_reality_material, "field 'mTllRealityMaterial'", TableLinearLayout.class);
    target.mTllRealityCharge = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_reality_charge, "field 'mTllRealityCharge'", TableLinearLayout.class);
    target.mTllRealityPrice = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tll_reality_price, "field 'mTllRealityPrice'", TableLinearLayout.class);
    // One lookup feeds both the mTvSubmit field and the submitClick listener, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // cleared, so a double tap does not open the add fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    // The description names only the method, since this view is bound for its click alone.
    view = Utils.findRequiredView(source, ScheduleR.IdRes2.tv_remark_content, "method 'onDetail'");
    remarkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onDetail is package-private on the fragment and is reachable here because this class
        // sits in the same package.
        target.onDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleSubProgramDetailFragment target = this.target;
    // Throws on a second unbind instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without holding on to the old
    // view tree.
    target.mTitleView = null;
    target.mTllProgramName = null;
    target.mTllProgramStartTime = null;
    target.mTllProgramEndTime = null;
    target.mTllProgramPlanTime = null;
    target.mTllProgramTotal = null;
    target.mTllProgramUnit = null;
    target.mTllCompactNumber = null;
    target.mTllCompactArtificial = null;
    target.mTllCompactMechanical = null;
    target.mTllCompactMaterial = null;
    target.mTllCompactCharge = null;
    target.mTllCompactPrice = null;
    target.mTllTargetArtificial = null;
    target.mTllTargetMechanical = null;
    target.mTllTargetMaterial = null;
    target.mTllTargetCharge = null;
    target.mTllTargetPrice = null;
    target.mTllRealityArtificial = null;
    target.mTllRealityMechanical = null;
    target.mTllRealityMaterial = null;
    target.mTllRealityCharge = null;
    target.mTllRealityPrice = null;
    target.mTvSubmit = null;

    // Removing both listeners drops the fragment reference they captured from the views, which may
    // outlive this binding.
    submitView.setOnClickListener(null);
    submitView = null;
    remarkContentView.setOnClickListener(null);
    remarkContentView = null;
  }
}
