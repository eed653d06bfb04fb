/*
 * Connects PurMainActivity's two buttons to onViewClicked through debouncing listeners and keeps
 * both views so unbind can detach them. unbind works once: a second call throws because target is
 * already null.
 */
package com.garleza.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.res.R;

public class PurMainActivity_ViewBinding implements Unbinder {
  private PurMainActivity target;

  private View applyView;

  private View assignView;

  @UiThread
  public PurMainActivity_ViewBinding(final PurMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    applyView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives right after one it has
    // just passed on, which limits repeat taps on this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assign, "method 'onViewClicked'");
    assignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    applyView.setOnClickListener(null);
    applyView = null;
    assignView.setOnClickListener(null);
    assignView = null;
  }
}
