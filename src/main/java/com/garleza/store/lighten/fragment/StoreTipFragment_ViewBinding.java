/*
 * Connects StoreTipFragment's annotated fields to views found under the given root, and routes
 * clicks on the back and confirm views to backClick through debouncing listeners. The constructor
 * looks up every id as required, so binding fails at once if the layout lacks any of them. unbind
 * may be called only once. It nulls the fragment's fields and removes both click listeners, and a
 * second call throws IllegalStateException.
 */
package com.garleza.store.lighten.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreTipFragment_ViewBinding implements Unbinder {
  private StoreTipFragment target;

  /**
   * A separate reference is kept so unbind can still remove the listener after the fragment's own
   * fields have been cleared.
   */
  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public StoreTipFragment_ViewBinding(final StoreTipFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTipResult = Utils.findRequiredViewAsType(source, R.id.tv_tip_result, "field 'mTvTipResult'", TextView.class);
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    // The iv_back view serves both as the mIvBack field and as a click target, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'backClick'");
    target.mIvBack = view;
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'backClick'");
    // castView checks that tv_confirm really is a TextView before it is stored in mTvConfirm.
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTipFragment target = this.target;
    // Nulling target first marks the binding as cleared, which is what makes a repeated unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTipResult = null;
    target.mTvTipContent = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mIvBack = null;
    target.mTvConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
