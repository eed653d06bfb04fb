/*
 * Binds the tablayout and viewpager fields of MyWorkPlanActivity to views found by id in source,
 * failing if either view is missing, and clears both fields again on unbind.
 */
package com.garleza.jobplacement.transact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.jobplacement.R;

public class MyWorkPlanActivity_ViewBinding implements Unbinder {

  private MyWorkPlanActivity target;

  @UiThread
  public MyWorkPlanActivity_ViewBinding(MyWorkPlanActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkPlanActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
