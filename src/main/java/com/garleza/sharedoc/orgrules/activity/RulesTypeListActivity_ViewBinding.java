/*
 * Attaches RulesTypeListActivity's title view and search view fields to views found by id in the
 * source view, and unbind nulls them. Lookups throw if an id is missing or has the wrong type, and
 * unbind throws IllegalStateException if called a second time.
 */
package com.garleza.sharedoc.orgrules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class RulesTypeListActivity_ViewBinding implements Unbinder {
  private RulesTypeListActivity target;

  @UiThread
  public RulesTypeListActivity_ViewBinding(RulesTypeListActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSvSearch = null;
  }
}
