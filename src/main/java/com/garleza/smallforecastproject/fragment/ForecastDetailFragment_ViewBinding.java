/*
 * Binds the detail fragment's title bar and its five table rows from a root view into its fields.
 * unbind nulls them and throws if called a second time. No click listeners are set here; the
 * fragment attaches the delete action to the title bar itself.
 */
package com.garleza.smallforecastproject.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ForecastDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards means the bindings are cleared.
   */
  private ForecastDetailFragment target;

  @UiThread
  public ForecastDetailFragment_ViewBinding(ForecastDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails here with the field
    // named.
    target.mProject = Utils.findRequiredViewAsType(source, R.id.tll_project, "field 'mProject'", TableLinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllCategory = Utils.findRequiredViewAsType(source, R.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
    target.mTllMoney = Utils.findRequiredViewAsType(source, R.id.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
    target.mTllNum = Utils.findRequiredViewAsType(source, R.id.tll_num, "field 'mTllNum'", TableLinearLayout.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProject = null;
    target.mTitleView = null;
    target.mTllCategory = null;
    target.mTllMoney = null;
    target.mTllNum = null;
    target.mTllRemark = null;
  }
}
