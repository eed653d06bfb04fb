/*
 * Butter Knife binding for the result screen. The constructor assigns the recycler and query views
 * to the fragment. It also routes clicks on tv_cancel to setTvCancel through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears both fields and
 * removes that click listener.
 */
package com.garleza.supplier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.SearchView;

public class SupplierAddSearchListFragment_ViewBinding implements Unbinder {
  private SupplierAddSearchListFragment target;

  /**
   * Kept so unbind can detach the listener it set on the cancel view.
   */
  private View cancelView;

  @UiThread
  public SupplierAddSearchListFragment_ViewBinding(final SupplierAddSearchListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of another type, so
    // every bound view must exist in the layout.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setTvCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAddSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mQuery = null;

    // Removing the listener stops a late click from calling setTvCancel on a fragment whose
    // bindings are already cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
