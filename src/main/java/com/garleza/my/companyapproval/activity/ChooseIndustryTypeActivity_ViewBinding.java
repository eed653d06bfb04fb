/*
 * Finds the RecyclerView by id in the given root view and stores it in the activity's field.
 * unbind clears that field. It throws if it is called a second time, because target is nulled on
 * the first call.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.R;

public class ChooseIndustryTypeActivity_ViewBinding implements Unbinder {
  private ChooseIndustryTypeActivity target;

  @UiThread
  public ChooseIndustryTypeActivity_ViewBinding(ChooseIndustryTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is the
    // wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_RecyclerView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIndustryTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
