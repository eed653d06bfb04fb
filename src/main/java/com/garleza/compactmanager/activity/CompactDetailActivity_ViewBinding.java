/*
 * Connects a CompactDetailActivity to its layout. The constructor finds the title bar and the list
 * view in the source view, checks their types and stores them on the activity's fields, failing if
 * either is missing or of another class. unbind clears those fields again.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.compactmanager.R;
import com.garleza.ui.views.TitleView;

public class CompactDetailActivity_ViewBinding implements Unbinder {
  private CompactDetailActivity target;

  @UiThread
  public CompactDetailActivity_ViewBinding(CompactDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactDetailActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecycleview = null;
  }
}
