/*
 * Binds OwnerSelectActivity's title view and recycler by id as required views, failing with a
 * message naming the field when either is missing. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.garleza.publicnetlink.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.publicnetlink.R;
import com.garleza.ui.views.TitleView;

public class OwnerSelectActivity_ViewBinding implements Unbinder {
  private OwnerSelectActivity target;

  @UiThread
  public OwnerSelectActivity_ViewBinding(OwnerSelectActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
  }
}
