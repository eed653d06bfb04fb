/*
 * Butter Knife binding for the search screen. The constructor finds the query SearchView in the
 * inflated layout and stores it in the fragment's mQuery; unbind clears that field again.
 */
package com.garleza.supplier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.SearchView;

public class SupplierAddSearchFragment_ViewBinding implements Unbinder {
  private SupplierAddSearchFragment target;

  @UiThread
  public SupplierAddSearchFragment_ViewBinding(SupplierAddSearchFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with R.id.query.
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAddSearchFragment target = this.target;
    // A binding can be unbound only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
  }
}
