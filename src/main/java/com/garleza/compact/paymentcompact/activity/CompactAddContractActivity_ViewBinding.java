/*
 * Butter Knife view binder for the contract payment screen. The constructor finds each required
 * view in source, stores it in the activity's fields and attaches debounced click listeners that
 * call paymentDate and submit. unbind clears those fields and listeners, and can run only once.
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
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;

public class CompactAddContractActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding was already
   * cleared.
   */
  private CompactAddContractActivity target;

  /**
   * The date row and the submit view are kept so that unbind can remove their click listeners.
   */
  private View paymentDateView;

  private View submitView;

  @UiThread
  public CompactAddContractActivity_ViewBinding(CompactAddContractActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source or the view has a different
    // type, so a layout change fails at bind time.
    target.mTllPayee = Utils.findRequiredViewAsType(source, R.id.tll_payee, "field 'mTllPayee'", TableLinearLayout.class);
    target.mTllOpeningBank = Utils.findRequiredViewAsType(source, R.id.tll_opening_bank, "field 'mTllOpeningBank'", TableLinearLayout.class);
    target.mTllAccount = Utils.findRequiredViewAsType(source, R.id.tll_account, "field 'mTllAccount'", TableLinearLayout.class);
    // The same view is used both as a field and as a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tll_payment_date, "field 'mTllPaymentDate' and method 'paymentDate'");
    target.mTllPaymentDate = Utils.castView(view, R.id.tll_payment_date, "field 'mTllPaymentDate'", TableLinearLayout.class);
    paymentDateView = view;
    // The debouncing listener ignores further clicks until the current one is handled, which keeps
    // a double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentDate();
      }
    });
    target.mTllPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tll_payment_amount, "field 'mTllPaymentAmount'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakeFileListView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Same debouncing applies to submit, so a quick double tap does not start two signature
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  /**
   * Calling this a second time throws. Fields are cleared first, then the listeners, because those
   * views are held in this binder rather than in the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompactAddContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllPayee = null;
    target.mTllOpeningBank = null;
    target.mTllAccount = null;
    target.mTllPaymentDate = null;
    target.mTllPaymentAmount = null;
    target.mTakePhotoView = null;
    target.mTllRemark = null;
    target.mTvSubmit = null;
    target.mSwitchButton = null;

    paymentDateView.setOnClickListener(null);
    paymentDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
