/*
 * Binds the views of a MachineWorkUpdateActivity layout to its fields with ButterKnife: the
 * constructor fills each field from the source view, and unbind nulls them again. The binding
 * keeps its target only until unbind, so the two calls pair once each, and a second unbind throws.
 * Each view's type is checked when it is looked up, so a layout whose ids or view classes do not
 * match fails during construction instead of later, when the field is used.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MachineWorkUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MachineWorkUpdateActivity target;

  @UiThread
  public MachineWorkUpdateActivity_ViewBinding(MachineWorkUpdateActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here, so every field
    // below is non-null once the constructor returns.
    target.mTllProject = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_paroject_name, "field 'mTllProject'", TableLinearLayout.class);
    target.mTllProgarm = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_program_list, "field 'mTllProgarm'", TableLinearLayout.class);
    target.mTllProvider = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_provider, "field 'mTllProvider'", TableLinearLayout.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvUseName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_use_name, "field 'mTvUseName'", TextView.class);
    target.mTllMachineNum = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_machine_num, "field 'mTllMachineNum'", TableLinearLayout.class);
    target.mTllFeeTotal = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_fee_total, "field 'mTllFeeTotal'", TableLinearLayout.class);
    target.mTllEditRemark = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_edit_remark, "field 'mTllEditRemark'", TableLinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tTvSubmit = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_submit, "field 'tTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineWorkUpdateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind hits the null check above instead of
    // unbinding twice.
    this.target = null;

    // Dropping the view references means the activity no longer holds on to the layout's views.
    target.mTllProject = null;
    target.mTllProgarm = null;
    target.mTllProvider = null;
    target.mTvUseType = null;
    target.mTvUseName = null;
    target.mTllMachineNum = null;
    target.mTllFeeTotal = null;
    target.mTllEditRemark = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.tTvSubmit = null;
  }
}
