/*
 * Assigns WorkCircleFragment's two view fields from views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.garleza.workcircle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.workcircle.R;
import com.garleza.workcircle.views.WorkMenuRecyclerView;

public class WorkCircleFragment_ViewBinding implements Unbinder {
  private WorkCircleFragment target;

  @UiThread
  public WorkCircleFragment_ViewBinding(WorkCircleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.mRvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'mRvPage'", WorkMenuRecyclerView.class);
    target.mLlDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mLlDots'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCircleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPage = null;
    target.mLlDots = null;
  }
}
