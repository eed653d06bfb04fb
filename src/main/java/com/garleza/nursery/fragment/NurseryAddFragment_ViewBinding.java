/*
 * Sets NurseryAddFragment's bound fields to views found in its layout and sends taps on the
 * manager row and submit button to setChargeClick and setSubmitClick. unbind reverses this and may
 * run only once.
 */
package com.garleza.nursery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class NurseryAddFragment_ViewBinding implements Unbinder {
  private NurseryAddFragment target;

  /**
   * Kept only so that unbind can remove these two click listeners.
   */
  private View chargeView;
  private View submitView;

  @UiThread
  public NurseryAddFragment_ViewBinding(final NurseryAddFragment target, View source) {
    this.target = target;

    // Required lookups fail when the view is bound if the layout lacks the id, and the error names
    // the field.
    target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllAddress = Utils.findRequiredViewAsType(source, R.id.tll_address, "field 'mTllAddress'", TableLinearLayout.class);
    target.mTllArea = Utils.findRequiredViewAsType(source, R.id.tll_area, "field 'mTllArea'", TableLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tll_charge, "field 'mTllCharge' and method 'setChargeClick'");
    target.mTllCharge = Utils.castView(view, R.id.tll_charge, "field 'mTllCharge'", TableLinearLayout.class);
    chargeView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChargeClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'setSubmitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseryAddFragment target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllName = null;
    target.mTllAddress = null;
    target.mTllArea = null;
    target.mTllCharge = null;
    target.mTitleView = null;
    target.mTvSubmit = null;

    // Removing the listeners stops the views from holding on to the fragment after unbinding.
    chargeView.setOnClickListener(null);
    chargeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
