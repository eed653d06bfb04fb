/*
 * Binds the fragment's views: the constructor looks up each view by resource id in source, assigns
 * it to the matching fragment field, and attaches debounced click listeners that call selectPayee,
 * subtractInvoiceNum and addInvoiceNum. It keeps the clicked views so that unbind can remove their
 * listeners and clear the fields. unbind may be called only once.
 */
package com.garleza.cost.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class OneReimburseFragment_ViewBinding implements Unbinder {
  private OneReimburseFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewSubtract;

  private View viewPayeeWay;

  private View viewAdd;

  @UiThread
  public OneReimburseFragment_ViewBinding(final OneReimburseFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.mTllBillAccount = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_m_bill_account, "field 'mTllBillAccount'", TableLinearLayout.class);
    target.mTllBillMoney = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_m_money, "field 'mTllBillMoney'", TableLinearLayout.class);
    target.mTpvBillPhotoView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tpv_invoice_upload, "field 'mTpvBillPhotoView'", TakePhotoView.class);
    target.mTpvEntityPhotoView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tpv_entity_upload, "field 'mTpvEntityPhotoView'", TakePhotoView.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTllSupplier = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_supplier, "field 'mTllSupplier'", TableLinearLayout.class);
    target.mTllRbtInstruct = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_rbt_instruct, "field 'mTllRbtInstruct'", TableLinearLayout.class);
    // The payee row is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_payee_way, "field 'mTllPayeeWay' and method 'selectPayee'");
    target.mTllPayeeWay = Utils.castView(view, CostResources.CostIdResource.tll_payee_way, "field 'mTllPayeeWay'", TableLinearLayout.class);
    viewPayeeWay = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPayee();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_subtract, "method 'subtractInvoiceNum'");
    viewSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subtractInvoiceNum();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_add, "method 'addInvoiceNum'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInvoiceNum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the target already cleared and throws.
    OneReimburseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTllBillAccount = null;
    target.mTllBillMoney = null;
    target.mTpvBillPhotoView = null;
    target.mTpvEntityPhotoView = null;
    target.mTvInvoiceNum = null;
    target.mTllSupplier = null;
    target.mTllRbtInstruct = null;
    target.mTllPayeeWay = null;

    // Clearing the listeners stops these views from calling back into the fragment after
    // unbinding.
    viewPayeeWay.setOnClickListener(null);
    viewPayeeWay = null;
    viewSubtract.setOnClickListener(null);
    viewSubtract = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
