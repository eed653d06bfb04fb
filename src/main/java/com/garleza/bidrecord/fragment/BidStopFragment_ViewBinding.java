/*
 * Binds the reason field of BidStopFragment and sends debounced clicks on the submit view to
 * viewClick. unbind clears both one time and throws IllegalStateException on a repeat call.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;
import com.garleza.ui.views.TableLinearLayout;

public class BidStopFragment_ViewBinding implements Unbinder {
  private BidStopFragment target;

  private View viewSubmit;

  @UiThread
  public BidStopFragment_ViewBinding(final BidStopFragment target, View source) {
    this.target = target;

    View view;
    target.stopView = Utils.findRequiredViewAsType(source, R.id.tll_bid_reason, "field 'stopView'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'viewClick'");
    viewSubmit = view;
    // The debouncing listener drops a click that arrives right after another one, so the
    // confirmation dialog is not requested twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidStopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopView = null;

    // Removing the listener drops the fragment reference held by the anonymous listener.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
