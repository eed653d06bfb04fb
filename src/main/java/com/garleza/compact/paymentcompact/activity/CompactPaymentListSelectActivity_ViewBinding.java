/*
 * Binds the search view and the tv_mine label of a CompactPaymentListSelectActivity from its
 * layout and nulls both on unbind. No click listener is attached, so unbind only clears fields. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.ui.views.SearchView;

public class CompactPaymentListSelectActivity_ViewBinding implements Unbinder {
  private CompactPaymentListSelectActivity target;

  @UiThread
  public CompactPaymentListSelectActivity_ViewBinding(CompactPaymentListSelectActivity target,
      View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactPaymentListSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mSearchView = null;
    target.mTvMine = null;
  }
}
