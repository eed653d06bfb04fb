/*
 * Fills ChooseTypeActivity's title and recycler fields from views found in the given root view,
 * and nulls them again on unbind.
 */
package com.garleza.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.account.AccountResources;
import com.garleza.ui.views.TitleView;

public class ChooseTypeActivity_ViewBinding implements Unbinder {
  private ChooseTypeActivity target;

  @UiThread
  public ChooseTypeActivity_ViewBinding(ChooseTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain both views.
    target.mTitleView = Utils.findRequiredViewAsType(source, AccountResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, AccountResources.id.rv_RecyclerView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
  }
}
