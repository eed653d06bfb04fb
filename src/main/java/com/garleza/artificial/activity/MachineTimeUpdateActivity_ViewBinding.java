/*
 * Connects MachineTimeUpdateActivity's annotated view fields to the views in its layout and later
 * clears them. The constructor looks up each field's view by its CostResources ID inside the given
 * source view, and Butter Knife's findRequiredViewAsType requires that view to exist and to have
 * the expected type. unbind drops the activity reference and nulls every field, so the binding is
 * used once and cannot be unbound twice.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MachineTimeUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private MachineTimeUpdateActivity target;

  /**
   * Runs on the UI thread. Each lookup names its field in the quoted text, which Butter Knife uses
   * in the error it raises when a view is missing or has the wrong type.
   */
  @UiThread
  public MachineTimeUpdateActivity_ViewBinding(MachineTimeUpdateActivity target, View source) {
    this.target = target;

    target.mTllProject = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_paroject_name, "field 'mTllProject'", TableLinearLayout.class);
    target.mTllProgarm = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_program_list, "field 'mTllProgarm'", TableLinearLayout.class);
    target.mTllProvider = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_provider, "field 'mTllProvider'", TableLinearLayout.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvUseName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_use_name, "field 'mTvUseName'", TextView.class);
    target.mTllWorkNum = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_machine_num, "field 'mTllWorkNum'", TableLinearLayout.class);
    target.mTllWorkPrice = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_machine_price, "field 'mTllWorkPrice'", TableLinearLayout.class);
    target.mTllWorkTotal = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_machine_total, "field 'mTllWorkTotal'", TableLinearLayout.class);
    target.mTllOtherMoney = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_other_money, "field 'mTllOtherMoney'", TableLinearLayout.class);
    target.mTllUseRemark = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_use_remark, "field 'mTllUseRemark'", TableLinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tTvSubmit = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_submit, "field 'tTvSubmit'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineTimeUpdateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    // Every field the constructor set is nulled again, all fifteen, so none of the views are held
    // after unbinding.
    target.mTllProject = null;
    target.mTllProgarm = null;
    target.mTllProvider = null;
    target.mTvUseType = null;
    target.mTvUseName = null;
    target.mTllWorkNum = null;
    target.mTllWorkPrice = null;
    target.mTllWorkTotal = null;
    target.mTllOtherMoney = null;
    target.mTllUseRemark = null;
    target.mLlContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.tTvSubmit = null;
    target.tvInfo = null;
  }
}
