/*
 * Binds the project row, state row and submit TextView of PurReportParamActivity by id when
 * constructed, and sets all three back to null in unbind. Butter Knife's findRequiredViewAsType
 * fails if any of these views is missing from the layout or has a different type.
 */
package com.garleza.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;

public class PurReportParamActivity_ViewBinding implements Unbinder {
  private PurReportParamActivity target;

  @UiThread
  public PurReportParamActivity_ViewBinding(PurReportParamActivity target, View source) {
    this.target = target;

    target.mTllProject = Utils.findRequiredViewAsType(source, R.id.tll_project, "field 'mTllProject'", TableLinearLayout.class);
    target.mTllState = Utils.findRequiredViewAsType(source, R.id.tll_state, "field 'mTllState'", TableLinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurReportParamActivity target = this.target;
    // Unbinding works once; target is cleared first, so a second call throws instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllProject = null;
    target.mTllState = null;
    target.mTvSubmit = null;
  }
}
