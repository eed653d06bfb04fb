/*
 * Fills ContractInfoActivity's seven TextView fields from the given root by id. It also routes
 * taps on the submit button to addContractClick and taps on the rl_info view to startDetailClick.
 * Every id is required, so a missing view fails at bind time rather than leaving a null field.
 * unbind runs once, nulling the fields and detaching both listeners, and a second call throws
 * IllegalStateException.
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

public class ContractInfoActivity_ViewBinding implements Unbinder {
  private ContractInfoActivity target;

  private View submitView;
  /**
   * rl_info is bound only for its click and is not stored in the activity, so this field is the
   * only reference unbind has to it.
   */
  private View detailView;

  @UiThread
  public ContractInfoActivity_ViewBinding(final ContractInfoActivity target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'addContractClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Debounced, so a fast double tap calls addContractClick once and opens at most one add
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addContractClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInitiator = Utils.findRequiredViewAsType(source, R.id.tv_initiator, "field 'mTvInitiator'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'mTvPaidMoney'", TextView.class);
    target.mSvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mSvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'startDetailClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInfoActivity target = this.target;
    // A null target means unbind already ran, so the call is rejected before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mTvInitiator = null;
    target.mTvTotalMoney = null;
    target.mTvPaidMoney = null;
    target.mSvStatus = null;

    // Both listeners are removed before the view references are dropped, so neither view still
    // reaches the target.
    submitView.setOnClickListener(null);
    submitView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
