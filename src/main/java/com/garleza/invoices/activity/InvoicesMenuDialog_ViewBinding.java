/*
 * Fills the dialog's four view fields from the inflated view and clears them again on unbind. Each
 * lookup throws if its id is missing or, for the text fields, if the view is not a TextView.
 */
package com.garleza.invoices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.invoices.InvoiceResources;

public class InvoicesMenuDialog_ViewBinding implements Unbinder {
  private InvoicesMenuDialog target;

  @UiThread
  public InvoicesMenuDialog_ViewBinding(InvoicesMenuDialog target, View source) {
    this.target = target;

    target.mTvSale = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tv_item_1, "field 'mTvSale'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tv_item_2, "field 'mTvCost'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tv_item_3, "field 'mTvCancel'", TextView.class);
    target.mLabel = Utils.findRequiredView(source, InvoiceResources.IdRes2.tv_label, "field 'mLabel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesMenuDialog target = this.target;
    // A second unbind call throws here, because the first call already cleared target before
    // nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding the views after unbinding.
    target.mTvSale = null;
    target.mTvCost = null;
    target.mTvCancel = null;
    target.mLabel = null;
  }
}
