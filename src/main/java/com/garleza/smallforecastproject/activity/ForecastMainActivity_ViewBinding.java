/*
 * Binds ForecastMainActivity's title view, tab layout and view pager from the given source view,
 * failing at once if any is missing or of the wrong type. The unbind method nulls all three fields
 * and detaches from the activity.
 */
package com.garleza.smallforecastproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.TitleView;

public class ForecastMainActivity_ViewBinding implements Unbinder {
  private ForecastMainActivity target;

  @UiThread
  public ForecastMainActivity_ViewBinding(ForecastMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // a different class.
    target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
    target.mTab = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tab, "field 'mTab'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, AppResources.ViewIds.viewPage, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastMainActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTab = null;
    target.mViewPage = null;
  }
}
