/*
 * Connects the sixteen view fields of WorkOrderDetailActivity to its layout with ButterKnife. The
 * constructor looks up each view by id and stores it in the target's field, checked against that
 * field's type. unbind reverses this by nulling every field and dropping the target. The two calls
 * must happen once each and in that order: a second unbind throws IllegalStateException, and
 * fields read after unbind are null.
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

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private WorkOrderDetailActivity target;

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target, View source) {
    this.target = target;

    // The lookups are required: if the layout lacks an id, or has a view of another class under
    // it, construction throws here. As a result setDetail can use every field without null checks.
    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvProgramName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_program_name, "field 'mTvProgramName'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_supplier_name, "field 'mTvSupplierName'", TextView.class);
    target.mTvWorkMode = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_workMode, "field 'mTvWorkMode'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_type_name, "field 'mTvTypeName'", TextView.class);
    // Bound to recycler_view; setupRecyclerView attaches the layout manager and the adapter to it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTechnicalCount = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_technical_count, "field 'mTvTechnicalCount'", TextView.class);
    target.mTvTechnicalPrice = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_technical_price, "field 'mTvTechnicalPrice'", TextView.class);
    target.mTvTechnicalTotal = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_technical_total, "field 'mTvTechnicalTotal'", TextView.class);
    target.mTvGeneralCount = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_general_count, "field 'mTvGeneralCount'", TextView.class);
    target.mTvGeneralPrice = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_general_price, "field 'mTvGeneralPrice'", TextView.class);
    target.mTvGeneralTotal = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_general_total, "field 'mTvGeneralTotal'", TextView.class);
    // The general-worker container; setDetail shows it for the labor form and hides it for the
    // machine form.
    target.mllyGeneral = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.lly_general, "field 'mllyGeneral'", LinearLayout.class);
    target.mTllUseRemark = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_use_remark, "field 'mTllUseRemark'", TableLinearLayout.class);
    // The other-money row, which setDetail hides unless workMode is 1.
    target.mTllOtherMoney = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_other_money, "field 'mTllOtherMoney'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind fails at the null check instead of clearing the fields
    // again.
    this.target = null;

    // From here on the activity's view fields are null, so a later access to them, for example
    // from setDetail, would throw NullPointerException.
    target.mTitleView = null;
    target.mTvProgramName = null;
    target.mTvOrderName = null;
    target.mTvSupplierName = null;
    target.mTvWorkMode = null;
    target.mTvTypeName = null;
    target.mRecyclerView = null;
    target.mTvTechnicalCount = null;
    target.mTvTechnicalPrice = null;
    target.mTvTechnicalTotal = null;
    target.mTvGeneralCount = null;
    target.mTvGeneralPrice = null;
    target.mTvGeneralTotal = null;
    target.mllyGeneral = null;
    target.mTllUseRemark = null;
    target.mTllOtherMoney = null;
  }
}
