/*
 * Binds the views of PettyCashReimActivity by id and connects taps on the approval and settle
 * state texts to pettyCashApproveProcess and settleState through ButterKnife's
 * DebouncingOnClickListener. The constructor fills the activity's fields, and unbind nulls them
 * again and removes both click listeners. unbind may run only once.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.TitleView;

public class PettyCashReimActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PettyCashReimActivity mTarget;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View mApprovalStateView;

  private View mSettleStateView;

  @UiThread
  public PettyCashReimActivity_ViewBinding(final PettyCashReimActivity target, View source) {
    mTarget = target;

    View view;
    // The findRequired lookups throw if the id is absent from the layout, and the quoted text
    // names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, AppResources.ViewIds.tv_approval_state, "field 'mTvApprovalState' and method 'pettyCashApproveProcess'");
    target.mTvApprovalState = Utils.castView(view, AppResources.ViewIds.tv_approval_state, "field 'mTvApprovalState'", TextView.class);
    mApprovalStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pettyCashApproveProcess();
      }
    });
    view = Utils.findRequiredView(source, AppResources.ViewIds.tv_settle_state, "field 'mTvSettleState' and method 'settleState'");
    target.mTvSettleState = Utils.castView(view, AppResources.ViewIds.tv_settle_state, "field 'mTvSettleState'", TextView.class);
    mSettleStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleState();
      }
    });
    // mTvSubmit is not assigned here; the activity finds it itself in updateSubmitButton.
    target.mTvSettle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_settle, "field 'mTvSettle'", TextView.class);
    target.mTvAddDetail = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_add_detail, "field 'mTvAddDetail'", TextView.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, AppResources.ViewIds.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mTvTotalAccount = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_total_account, "field 'mTvTotalAccount'", TextView.class);
    target.mTvReimAccount = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_reim_account, "field 'mTvReimAccount'", TextView.class);
    target.mTvBalanceAccount = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_balance_account, "field 'mTvBalanceAccount'", TextView.class);
    target.mTvAddInfo = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_add_info, "field 'mTvAddInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PettyCashReimActivity target = mTarget;
    // A second unbind throws instead of touching an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mTitleView = null;
    target.mTvApprovalState = null;
    target.mTvSettleState = null;
    target.mTvSettle = null;
    target.mTvAddDetail = null;
    target.mRvDetail = null;
    target.mTvTotalAccount = null;
    target.mTvReimAccount = null;
    target.mTvBalanceAccount = null;
    target.mTvAddInfo = null;

    // Removing the listeners drops their references to the activity.
    mApprovalStateView.setOnClickListener(null);
    mApprovalStateView = null;
    mSettleStateView.setOnClickListener(null);
    mSettleStateView = null;
  }
}
