/*
 * Binds the activity's tab layout field to the view with the tab id and clears it on unbind; a
 * missing view, or one that is not a TabLayout, throws during binding.
 */
package com.garleza.invoices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.invoices.InvoiceResources;

public class InvoicesMyListActivity_ViewBinding implements Unbinder {
  private InvoicesMyListActivity target;

  @UiThread
  public InvoicesMyListActivity_ViewBinding(InvoicesMyListActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesMyListActivity target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
