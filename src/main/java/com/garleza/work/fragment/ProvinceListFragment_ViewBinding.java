/*
 * Looks up the fragment's recycler view by resource id in the source view and sets the field to
 * null on unbind.
 */
package com.garleza.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.work.R;

public class ProvinceListFragment_ViewBinding implements Unbinder {
  private ProvinceListFragment target;

  @UiThread
  public ProvinceListFragment_ViewBinding(ProvinceListFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
