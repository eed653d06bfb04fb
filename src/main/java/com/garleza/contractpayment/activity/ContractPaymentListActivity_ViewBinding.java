/*
 * Binds ContractPaymentListActivity's search view, mine button and title view by id, and requires
 * each one. Debounced taps on the mine button go to mineClick. unbind clears those three fields
 * and the listener once, and calling it again throws IllegalStateException.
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
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ContractPaymentListActivity_ViewBinding implements Unbinder {
  private ContractPaymentListActivity target;

  /**
   * Kept so unbind can remove the click listener from the mine button.
   */
  private View mineView;

  @UiThread
  public ContractPaymentListActivity_ViewBinding(final ContractPaymentListActivity target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'mineClick'");
    target.mTvMine = Utils.castView(view, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPaymentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mTvMine = null;
    target.mTitleView = null;

    // The listener is removed before the reference is dropped, so the button no longer reaches the
    // target.
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
