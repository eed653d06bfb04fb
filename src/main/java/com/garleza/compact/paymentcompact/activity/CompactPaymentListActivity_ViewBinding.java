/*
 * Binds views from an inflated layout into a CompactPaymentListActivity's fields and sends clicks
 * on the tv_mine label to mineClick, and unbind clears them again. The constructor expects a view
 * tree holding the query, tv_mine and titleView ids. unbind may run only once after it, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class CompactPaymentListActivity_ViewBinding implements Unbinder {
  private CompactPaymentListActivity target;

  private View mineView;

  @UiThread
  public CompactPaymentListActivity_ViewBinding(CompactPaymentListActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'mineClick'");
    target.mTvMine = Utils.castView(view, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    // The tv_mine view is kept here so unbind can still remove its click listener after the
    // activity's own field has been nulled.
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactPaymentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mTvMine = null;
    target.mTitleView = null;

    mineView.setOnClickListener(null);
    mineView = null;
  }
}
