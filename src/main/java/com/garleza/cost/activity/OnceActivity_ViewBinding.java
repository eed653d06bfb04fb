/*
 * Connects OnceActivity's fields to views found in a source view and routes taps on the submit
 * view to submitData. unbind reverses this and clears every reference.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

public class OnceActivity_ViewBinding implements Unbinder {
  private OnceActivity target;

  private View submitView;

  @UiThread
  public OnceActivity_ViewBinding(OnceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing, so a layout without this id fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    target.mTvSubmit = Utils.castView(view, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
    // The view is kept so unbind can detach its click listener.
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap posts one submit event
    // instead of two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tbl_bill_type, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnceActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mViewPager = null;
    target.mTitleView = null;
    target.mTabLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
