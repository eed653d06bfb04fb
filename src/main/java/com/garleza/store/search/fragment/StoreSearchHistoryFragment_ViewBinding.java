/*
 * Binds the history fragment's search box and list, and routes the cancel and clean views to
 * cancelClick and cleanClick through DebouncingOnClickListener. It keeps both clickable views so
 * that unbind can remove their listeners, which stops a released fragment from receiving clicks.
 * After unbind the target is null, and a second call throws IllegalStateException.
 */
package com.garleza.store.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.SearchView;

public class StoreSearchHistoryFragment_ViewBinding implements Unbinder {
  private StoreSearchHistoryFragment target;

  private View cancelView;

  private View cleanView;

  @UiThread
  public StoreSearchHistoryFragment_ViewBinding(final StoreSearchHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Each lookup names the method it serves, so a missing view fails with a message that points
    // to that handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'cleanClick'");
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
    target.mRecycler = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
