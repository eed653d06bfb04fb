/*
 * Binds the project and state TextViews of PurReportActivity by id when constructed and clears
 * both in unbind. Butter Knife's findRequiredViewAsType fails if a view is missing or has another
 * type.
 */
package com.garleza.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.res.R;

public class PurReportActivity_ViewBinding implements Unbinder {
  private PurReportActivity target;

  @UiThread
  public PurReportActivity_ViewBinding(PurReportActivity target, View source) {
    this.target = target;

    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProject'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurReportActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProject = null;
    target.mTvState = null;
  }
}
