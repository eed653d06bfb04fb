/*
 * Attaches CompactInfoActivity's nine text fields to their views in the given tree and routes taps
 * on rl_info to startDetailClick through a debouncing listener. unbind undoes both. The rl_info
 * view is kept in a field so that its listener can be removed later.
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

public class CompactInfoActivity_ViewBinding implements Unbinder {
  private CompactInfoActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View rlInfo;

  @UiThread
  public CompactInfoActivity_ViewBinding(CompactInfoActivity target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInitiator = Utils.findRequiredViewAsType(source, R.id.tv_initiator, "field 'mTvInitiator'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'mTvPaidMoney'", TextView.class);
    target.mSvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mSvStatus'", TextView.class);
    target.mTvCloseMoney = Utils.findRequiredViewAsType(source, R.id.tv_close_money, "field 'mTvCloseMoney'", TextView.class);
    target.mTvNoMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_money, "field 'mTvNoMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'startDetailClick'");
    rlInfo = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not start the detail route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mTvInitiator = null;
    target.mTvTotalMoney = null;
    target.mTvPaidMoney = null;
    target.mSvStatus = null;
    target.mTvCloseMoney = null;
    target.mTvNoMoney = null;

    // Removing the listener stops a late tap from calling into the released activity.
    rlInfo.setOnClickListener(null);
    rlInfo = null;
  }
}
