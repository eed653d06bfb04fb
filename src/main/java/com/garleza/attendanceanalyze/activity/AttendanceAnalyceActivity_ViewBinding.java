/*
 * Connects the two @BindView fields of AttendanceAnalyceActivity to views found under a source
 * view. The constructor looks each view up by id and type. unbind nulls both fields and drops the
 * target, so a second unbind throws.
 */
package com.garleza.attendanceanalyze.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.AttendanceResources;

public class AttendanceAnalyceActivity_ViewBinding implements Unbinder {
  private AttendanceAnalyceActivity target;

  @UiThread
  public AttendanceAnalyceActivity_ViewBinding(AttendanceAnalyceActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is not of the given
    // type.
    target.mTbTablayout = Utils.findRequiredViewAsType(source, AttendanceResources.id.tab, "field 'mTbTablayout'", TabLayout.class);
    target.mVpViewpager = Utils.findRequiredViewAsType(source, AttendanceResources.id.vp_viewpager, "field 'mVpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAnalyceActivity target = this.target;
    // The target is nulled on the first unbind, which makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbTablayout = null;
    target.mVpViewpager = null;
  }
}
