/*
 * Binds the receipt-success dialog's confirm image: one lookup fills mIvConfirm, and one debounced
 * listener runs both annotated handlers. unbind clears the field and the listener, and a second
 * call throws.
 */
package com.garleza.store.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreOrderReceiptSuccessDialog_ViewBinding implements Unbinder {
  private StoreOrderReceiptSuccessDialog target;

  private View confirmView;

  @UiThread
  public StoreOrderReceiptSuccessDialog_ViewBinding(StoreOrderReceiptSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // The single id serves the field and both methods, so one view and one listener cover all
    // three.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm', method 'setKnow', and method 'setBack'");
    target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          // The order is setKnow, then setBack; each calls dismissAllowingStateLoss.
          target.setKnow();
          target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderReceiptSuccessDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
