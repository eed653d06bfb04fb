/*
 * Binds the signature view of PcApproveSignActivity and attaches click listeners to the submit and
 * re-sign buttons, which call submitClick and resignClick. unbind nulls the field, detaches both
 * listeners and may run only once.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources.ViewIds;
import com.garleza.ui.views.SignatureView;

public class PcApproveSignActivity_ViewBinding implements Unbinder {
  private PcApproveSignActivity target;

  /**
   * Kept only so unbind can detach the listeners, since neither button is bound to a field.
   */
  private View submitView;
  private View resignView;

  @UiThread
  public PcApproveSignActivity_ViewBinding(final PcApproveSignActivity target, View source) {
    this.target = target;

    View view;
    target.mSignView = Utils.findRequiredViewAsType(source, ViewIds.signView, "field 'mSignView'", SignatureView.class);
    // The lookup still throws if the button is missing, with a description naming only the handler
    // method.
    view = Utils.findRequiredView(source, ViewIds.tv_submit, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_resign, "method 'resignClick'");
    resignView = view;
    // Debounced like submit, so a rapid double tap clears the pad once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resignClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcApproveSignActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignView = null;

    submitView.setOnClickListener(null);
    submitView = null;
    resignView.setOnClickListener(null);
    resignView = null;
  }
}
