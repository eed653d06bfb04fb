/*
 * Connects PcSearchListDialog's fields and click handler to its inflated view. The constructor
 * fills mQuery and routes taps on tv_cancel through a debouncing listener to cancelClick. unbind
 * undoes both and may be called only once.
 */
package com.garleza.pettycash.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.SearchView;

public class PcSearchListDialog_ViewBinding implements Unbinder {
  private PcSearchListDialog target;

  private View cancelView;

  @UiThread
  public PcSearchListDialog_ViewBinding(final PcSearchListDialog target, View source) {
    this.target = target;

    // A missing view throws at bind time. The description string names the field in that error.
    target.mQuery = Utils.findRequiredViewAsType(source, AppResources.ViewIds.query, "field 'mQuery'", SearchView.class);
    cancelView = Utils.findRequiredView(source, AppResources.ViewIds.tv_cancel, "method 'cancelClick'");
    // The debouncing listener drops rapid repeat taps, so cancelClick does not run twice for one
    // gesture.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcSearchListDialog target = this.target;
    // A second call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;

    // The listener is detached so the view no longer holds the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
