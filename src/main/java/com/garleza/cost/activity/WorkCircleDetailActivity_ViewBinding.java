/*
 * Fills six view fields of a WorkCircleDetailActivity from a source view by id, checking each
 * view's type, and clears them on unbind. The constructor runs on the UI thread and must finish
 * before the activity reads those fields; unbind can run only once and leaves the fields null.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.ui.views.TitleView;

public class WorkCircleDetailActivity_ViewBinding implements Unbinder {
  private WorkCircleDetailActivity target;

  @UiThread
  public WorkCircleDetailActivity_ViewBinding(WorkCircleDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the view with that id is missing or not of the named type, so
    // the layout and these fields must change together.
    target.mTitleView = Utils.findRequiredViewAsType(source, CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvProgramName = Utils.findRequiredViewAsType(source, CostIdResource.tv_program_name, "field 'mTvProgramName'", TextView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, CostIdResource.tv_supplier_name, "field 'mTvSupplierName'", TextView.class);
    target.mTvWorkMode = Utils.findRequiredViewAsType(source, CostIdResource.tv_workMode, "field 'mTvWorkMode'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, CostIdResource.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, CostIdResource.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCircleDetailActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvProgramName = null;
    target.mTvSupplierName = null;
    target.mTvWorkMode = null;
    target.mTvTypeName = null;
    target.mRecyclerView = null;
  }
}
