/*
 * Binds the fragment's three @BindView fields by looking each required view up in the source
 * layout. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.garleza.store.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.MultiStateView;

public class StoreSearchCategoryFragment_ViewBinding implements Unbinder {
  private StoreSearchCategoryFragment target;

  /**
   * Each lookup fails with the quoted field name if the id is missing or has the wrong type.
   */
  @UiThread
  public StoreSearchCategoryFragment_ViewBinding(StoreSearchCategoryFragment target, View source) {
    this.target = target;

    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotal = null;
    target.mRecycler = null;
    target.mMultiStateView = null;
  }
}
