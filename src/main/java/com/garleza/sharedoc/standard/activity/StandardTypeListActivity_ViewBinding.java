/*
 * Assigns StandardTypeListActivity's title and search views from the source view by id, with type
 * checks. On unbind it nulls both views and the target, and a second unbind throws.
 */
package com.garleza.sharedoc.standard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class StandardTypeListActivity_ViewBinding implements Unbinder {
  private StandardTypeListActivity target;

  @UiThread
  public StandardTypeListActivity_ViewBinding(StandardTypeListActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // loadPage reads the search text from this field, so it must be bound before the first posted
    // load runs.
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSvSearch = null;
  }
}
