/*
 * Connects CompanyFragment's five view fields to views in the inflated layout, and sends clicks on
 * the date label to its onClick. unbind undoes this.
 */
package com.garleza.attendanceanalyze.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.AttendanceResources;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  private View selectMouthView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    target.mRbDay = Utils.findRequiredViewAsType(source, AttendanceResources.id.rb_day, "field 'mRbDay'", RadioButton.class);
    target.mRbMouth = Utils.findRequiredViewAsType(source, AttendanceResources.id.rb_mouth, "field 'mRbMouth'", RadioButton.class);
    target.mRgRadiogroup = Utils.findRequiredViewAsType(source, AttendanceResources.id.rg_radiogroup, "field 'mRgRadiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, AttendanceResources.id.tv_select_mouth, "field 'mTvSelectMouth' and method 'onClick'");
    target.mTvSelectMouth = Utils.castView(view, AttendanceResources.id.tv_select_mouth, "field 'mTvSelectMouth'", TextView.class);
    // The raw label view is kept so that unbind can still remove its listener after the target's
    // fields are nulled.
    selectMouthView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mFlFramelayout = Utils.findRequiredViewAsType(source, AttendanceResources.id.fl_framelayout, "field 'mFlFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbDay = null;
    target.mRbMouth = null;
    target.mRgRadiogroup = null;
    target.mTvSelectMouth = null;
    target.mFlFramelayout = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    selectMouthView.setOnClickListener(null);
    selectMouthView = null;
  }
}
