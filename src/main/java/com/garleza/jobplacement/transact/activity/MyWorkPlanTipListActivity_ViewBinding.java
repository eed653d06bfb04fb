/*
 * Binds the reminder list screen's RecyclerView into its activity's field and nulls that field on
 * unbind. A second unbind call throws IllegalStateException.
 */
package com.garleza.jobplacement.transact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;

public class MyWorkPlanTipListActivity_ViewBinding implements Unbinder {
  private MyWorkPlanTipListActivity target;

  @UiThread
  public MyWorkPlanTipListActivity_ViewBinding(MyWorkPlanTipListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkPlanTipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
