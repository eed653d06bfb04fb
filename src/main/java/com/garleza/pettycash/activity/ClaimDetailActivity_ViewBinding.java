/*
 * Looks up the six view fields of ClaimDetailActivity from a source view and fails at bind time if
 * any is missing. No click listeners are attached. unbind nulls the fields and the target, and may
 * run only once.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources.ViewIds;
import com.garleza.ui.views.TableLinearLayout;

public class ClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null to detect a repeated call.
   */
  private ClaimDetailActivity target;

  @UiThread
  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from the layout.
    target.mTllConsumeType = Utils.findRequiredViewAsType(source, ViewIds.tll_consume_type, "field 'mTllConsumeType'", TableLinearLayout.class);
    target.mTllInvoiceCode = Utils.findRequiredViewAsType(source, ViewIds.tll_invoice_code, "field 'mTllInvoiceCode'", TableLinearLayout.class);
    target.mTllBalance = Utils.findRequiredViewAsType(source, ViewIds.tll_balance, "field 'mTllBalance'", TableLinearLayout.class);
    target.mTllCount = Utils.findRequiredViewAsType(source, ViewIds.tll_billCount, "field 'mTllCount'", TableLinearLayout.class);
    target.mTvReimInstruction = Utils.findRequiredViewAsType(source, ViewIds.tv_reim_instruction, "field 'mTvReimInstruction'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, ViewIds.gridview, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllConsumeType = null;
    target.mTllInvoiceCode = null;
    target.mTllBalance = null;
    target.mTllCount = null;
    target.mTvReimInstruction = null;
    target.mGridView = null;
  }
}
