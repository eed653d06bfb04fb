/*
 * Binds the title view and recycler view of WorkerAndMachineUseSelectActivity to its layout with
 * ButterKnife, and unbind nulls both fields. A second unbind throws because the target is cleared
 * first.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

public class WorkerAndMachineUseSelectActivity_ViewBinding implements Unbinder {
  private WorkerAndMachineUseSelectActivity target;

  @UiThread
  public WorkerAndMachineUseSelectActivity_ViewBinding(WorkerAndMachineUseSelectActivity target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    // The field is mRecyclerView but the layout id is recycler. A layout without that id, or with
    // something other than a RecyclerView under it, throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAndMachineUseSelectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
