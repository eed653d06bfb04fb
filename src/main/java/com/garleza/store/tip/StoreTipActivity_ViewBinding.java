/*
 * Connects StoreTipActivity's title, description and confirm button fields to views in the given
 * root, and routes confirm clicks to confirmClick. A missing view, or a confirm view that is not a
 * Button, makes the constructor throw. unbind nulls the three fields and the listener, and a
 * second call throws.
 */
package com.garleza.store.tip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreTipActivity_ViewBinding implements Unbinder {
  private StoreTipActivity target;

  private View confirmView;

  @UiThread
  public StoreTipActivity_ViewBinding(final StoreTipActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // mBtnConfirm and also kept as confirmView.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirmClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
    // The debouncing listener drops any click that arrives before the next frame, so finish is not
    // called twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    StoreTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mBtnConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
