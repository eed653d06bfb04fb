/*
 * Binds MySettingFragment to its layout: four views go into fragment fields, and five views get
 * debounced click listeners that call the fragment's handlers. The about and create-company rows
 * exist only as click targets, so they are held solely in this object. unbind clears the
 * fragment's fields, then detaches every listener through the views kept here.
 */
package com.garleza.my.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;

public class MySettingFragment_ViewBinding implements Unbinder {
  private MySettingFragment target;

  private View submitView;

  private View stateView;

  private View updateView;

  private View aboutView;

  private View createCompanyView;

  @UiThread
  public MySettingFragment_ViewBinding(final MySettingFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and cast, so the same instance
    // receives the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'setLogoutClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'openNoticeClick'");
    target.mTvState = Utils.castView(view, R.id.tv_state, "field 'mTvState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticeClick();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'updateClick'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateClick();
      }
    });
    // A missing id throws at bind time, with a description naming the method that would have
    // handled the click.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'setAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creat_company, "method 'setCreatClick'");
    createCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCreatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mTvState = null;
    target.mTvTip = null;
    target.mTvUpdate = null;

    // The listeners are detached through these held views because the fragment's fields were
    // already nulled above.
    submitView.setOnClickListener(null);
    submitView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    createCompanyView.setOnClickListener(null);
    createCompanyView = null;
  }
}
