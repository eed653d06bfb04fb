/*
 * Binds the six views of ApplyWayDetailActivity by resource id and clears them again. The
 * constructor looks up each view in source, casts it to the field type and stores it on the
 * activity. unbind nulls the same fields. It may be called only once, because it clears its own
 * reference to the activity first.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;

public class ApplyWayDetailActivity_ViewBinding implements Unbinder {
  private ApplyWayDetailActivity target;

  @UiThread
  public ApplyWayDetailActivity_ViewBinding(ApplyWayDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name is used in that error message.
    target.mTllApplyAccount = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.tll_apply_account, "field 'mTllApplyAccount'", TableLinearLayout.class);
    target.mTllBillAccount = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.tll_m_bill_account, "field 'mTllBillAccount'", TableLinearLayout.class);
    target.mGridViewEntityPhoto = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.gv_entity_photo, "field 'mGridViewEntityPhoto'", ExpandGridView.class);
    target.mGridViewBillUpload = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.gv_bill_upload, "field 'mGridViewBillUpload'", ExpandGridView.class);
    target.mTllInstruction = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.tll_rbt_instruct, "field 'mTllInstruction'", TableLinearLayout.class);
    target.mTvPaymentWay = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.tv_payment_term, "field 'mTvPaymentWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWayDetailActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllApplyAccount = null;
    target.mTllBillAccount = null;
    target.mGridViewEntityPhoto = null;
    target.mGridViewBillUpload = null;
    target.mTllInstruction = null;
    target.mTvPaymentWay = null;
  }
}
