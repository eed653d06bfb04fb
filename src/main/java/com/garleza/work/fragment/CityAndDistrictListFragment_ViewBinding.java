/*
 * Looks up the fragment's recycler view and multi-state view by resource id in the inflated source
 * view, assigns them to its fields and clears them again on unbind.
 */
package com.garleza.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.MultiStateView;
import com.garleza.work.R;

public class CityAndDistrictListFragment_ViewBinding implements Unbinder {
  private CityAndDistrictListFragment target;

  @UiThread
  public CityAndDistrictListFragment_ViewBinding(CityAndDistrictListFragment target,
      View source) {
    this.target = target;

    // Throws if either view is missing or has another type; the quoted field name is used in that
    // error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field \'multiStateView\'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAndDistrictListFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multiStateView = null;
  }
}
