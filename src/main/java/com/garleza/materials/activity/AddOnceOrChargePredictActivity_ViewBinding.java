/*
 * Binds the three layout views of AddOnceOrChargePredictActivity to its fields and routes taps on
 * the submit view to submitClick. unbind clears every reference and may run only once.
 */
package com.garleza.materials.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.ui.views.TitleView;

public class AddOnceOrChargePredictActivity_ViewBinding implements Unbinder {
  private AddOnceOrChargePredictActivity target;

  private View submitView;

  @UiThread
  public AddOnceOrChargePredictActivity_ViewBinding(AddOnceOrChargePredictActivity target, View root) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(root, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(root, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mRvDetail = Utils.findRequiredViewAsType(root, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);

    // Throws if tv_submit is missing from the layout.
    submitView = Utils.findRequiredView(root, R.id.tv_submit, "method 'submitClick'");
    // The debouncing listener drops taps arriving in quick succession, before the confirm-time
    // check inside submitClick.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddOnceOrChargePredictActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTotalFee = null;
    target.mRvDetail = null;

    submitView.setOnClickListener(null);
    submitView = null;

  }
}
