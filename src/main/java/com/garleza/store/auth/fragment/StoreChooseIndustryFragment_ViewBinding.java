/*
 * Connects the RecyclerView with id recycler to the fragment's mRecycler field and clears that
 * field on unbind. Only the first unbind is allowed, because a second one finds target already
 * null and throws IllegalStateException.
 */
package com.garleza.store.auth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreChooseIndustryFragment_ViewBinding implements Unbinder {
  private StoreChooseIndustryFragment target;

  @UiThread
  public StoreChooseIndustryFragment_ViewBinding(StoreChooseIndustryFragment target,
      View source) {
    this.target = target;

    // The required lookup fails at bind time if the layout has no view with id recycler or if that
    // view is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChooseIndustryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.mRecycler = null;
  }
}
