/*
 * Binds the single RecyclerView of ChooseArrangeActivity by its resource id and clears it in
 * unbind. The lookup throws if the view is missing or not a RecyclerView, and unbind throws if
 * called a second time.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;

public class ChooseArrangeActivity_ViewBinding implements Unbinder {
  private ChooseArrangeActivity target;

  @UiThread
  public ChooseArrangeActivity_ViewBinding(ChooseArrangeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 
        CostResources.CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseArrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
