/*
 * Binds PurOrderActivity's title, list and submit views into its fields and routes submit taps to
 * submitData through a debouncing listener. unbind clears those fields and the listener, and
 * throws if it is called a second time.
 */
package com.garleza.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.res.R;
import com.garleza.ui.views.TitleView;

public class PurOrderActivity_ViewBinding implements Unbinder {
  private PurOrderActivity target;

  private View submitView;

  @UiThread
  public PurOrderActivity_ViewBinding(final PurOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the error description names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    // castView checks that the found view is a TextView before it is assigned to mTvSubmit.
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after this.target is set
    // to null.
    PurOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRvDetail = null;
    target.mTvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
