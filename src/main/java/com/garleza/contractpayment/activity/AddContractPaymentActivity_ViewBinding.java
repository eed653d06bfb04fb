/*
 * Connects AddContractPaymentActivity's annotated fields to views found by id in the given root.
 * It also sends taps on the date row and the submit button to paymentDate and submit. Every lookup
 * is required, so a layout that lacks one of these ids fails in the constructor instead of leaving
 * a null field. unbind reverses the work once: it nulls every field and detaches both listeners,
 * and a second call throws.
 */
package com.garleza.contractpayment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;

public class AddContractPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private AddContractPaymentActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View paymentDateView;
  private View submitView;

  @UiThread
  public AddContractPaymentActivity_ViewBinding(final AddContractPaymentActivity target, View source) {
    this.target = target;

    target.mTllPayee = Utils.findRequiredViewAsType(source, R.id.tll_payee, "field 'mTllPayee'", TableLinearLayout.class);
    target.mTllOpeningBank = Utils.findRequiredViewAsType(source, R.id.tll_opening_bank, "field 'mTllOpeningBank'", TableLinearLayout.class);
    target.mTllAccount = Utils.findRequiredViewAsType(source, R.id.tll_account, "field 'mTllAccount'", TableLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tll_payment_date, "field 'mTllPaymentDate' and method 'paymentDate'");
    target.mTllPaymentDate = Utils.castView(view, R.id.tll_payment_date, "field 'mTllPaymentDate'", TableLinearLayout.class);
    paymentDateView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a fast double tap calls paymentDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentDate();
      }
    });
    target.mTllPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tll_payment_amount, "field 'mTllPaymentAmount'", TableLinearLayout.class);
    target.mTpvUpload = Utils.findRequiredViewAsType(source, R.id.tpv_upload, "field 'mTpvUpload'", TakePhotoView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The same debouncing guards submit, so a fast double tap does not open two signature dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContractPaymentActivity target = this.target;
    // Reading the target into a local first lets the null check reject a second unbind before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllPayee = null;
    target.mTllOpeningBank = null;
    target.mTllAccount = null;
    target.mTllPaymentDate = null;
    target.mTllPaymentAmount = null;
    target.mTpvUpload = null;
    target.mTllRemark = null;
    target.mTvSubmit = null;
    target.mSwitchButton = null;

    // The listeners are cleared before the view references are dropped, so the views no longer
    // reach the target through the anonymous listeners.
    paymentDateView.setOnClickListener(null);
    paymentDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
