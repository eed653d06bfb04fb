/*
 * Connects the activity's annotated fields to views in an inflated layout, in the style of
 * ButterKnife. The constructor looks up each of the four views by id and assigns it to the target,
 * and unbind clears those fields and drops the target.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;

public class WebShareDetailActivity_ViewBinding implements Unbinder {
  private WebShareDetailActivity target;

  @UiThread
  public WebShareDetailActivity_ViewBinding(WebShareDetailActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here with an exception that includes the
    // quoted field description.
    target.mContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFrameLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawerlayout, "field 'mDlDrawerLayout'", DrawerLayout.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'mTvBookName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShareDetailActivity target = this.target;
    // The target is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFrameLayout = null;
    target.mRecyclerView = null;
    target.mDlDrawerLayout = null;
    target.mTvBookName = null;
  }
}
