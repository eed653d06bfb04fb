/*
 * Wires StoresMainActivity's title view and refresh layout fields to views looked up by id in the
 * given root view, and clears both fields again on unbind.
 */
package com.garleza.storesmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.storesmanager.StoresResources;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

public class StoresMainActivity_ViewBinding implements Unbinder {
  private StoresMainActivity target;

  @UiThread
  public StoresMainActivity_ViewBinding(StoresMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has the wrong class.
    target.mTitleView = Utils.findRequiredViewAsType(source, StoresResources.StoresViewIds.titleView, "field 'mTitleView'", TitleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, StoresResources.StoresViewIds.refresh, "field 'mRefreshLayout'", LoadPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresMainActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRefreshLayout = null;
  }
}
