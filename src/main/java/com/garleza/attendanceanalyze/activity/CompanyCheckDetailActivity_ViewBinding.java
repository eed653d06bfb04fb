package com.garleza.attendanceanalyze.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.AttendanceResources;

/**
 * Binds the tab layout and date text by id and clears them on unbind.
 */
public class CompanyCheckDetailActivity_ViewBinding implements Unbinder {
  private CompanyCheckDetailActivity target;

  @UiThread
  public CompanyCheckDetailActivity_ViewBinding(CompanyCheckDetailActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, AttendanceResources.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_date, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCheckDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTextView = null;
  }
}
