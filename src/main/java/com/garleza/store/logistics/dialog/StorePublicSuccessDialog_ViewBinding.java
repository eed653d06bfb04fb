/*
 * Binds the success dialog's title text and title bar fields and routes confirm-button clicks to
 * btnClick through a debouncing listener. Both field lookups and the button lookup are required,
 * so a layout missing any of these ids fails when binding. unbind clears the two fields and the
 * button listener once, and a second call throws IllegalStateException.
 */
package com.garleza.store.logistics.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StorePublicSuccessDialog_ViewBinding implements Unbinder {
  private StorePublicSuccessDialog target;

  /**
   * The button is not stored on the dialog, so this reference is what lets unbind detach its
   * listener.
   */
  private View btnConfirmView;

  @UiThread
  public StorePublicSuccessDialog_ViewBinding(final StorePublicSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePublicSuccessDialog target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws rather than
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTitleView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
