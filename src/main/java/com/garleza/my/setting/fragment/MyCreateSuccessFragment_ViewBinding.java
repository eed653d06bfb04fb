/*
 * Binds MyCreateSuccessFragment's two labels and its enter button to the inflated layout, and
 * releases them in unbind. The enter button has no field on the fragment, so enterView is the only
 * reference used to detach its listener later.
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

public class MyCreateSuccessFragment_ViewBinding implements Unbinder {
  private MyCreateSuccessFragment target;

  private View enterView;

  @UiThread
  public MyCreateSuccessFragment_ViewBinding(final MyCreateSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'mTvCompanyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'setEnterClick'");
    enterView = view;
    // Debounced so a quick double tap sends a single switch request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEnterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateSuccessFragment target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mTvCompanyCode = null;

    enterView.setOnClickListener(null);
    enterView = null;
  }
}
