/*
 * Binds MySettingMsgFragment's button and state label, routing button clicks through a debounced
 * listener to setGoOpenClick; unbind clears both fields and the listener.
 */
package com.garleza.my.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;

public class MySettingMsgFragment_ViewBinding implements Unbinder {
  private MySettingMsgFragment target;

  private View goOpenView;

  @UiThread
  public MySettingMsgFragment_ViewBinding(final MySettingMsgFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_go_open, "field 'mBtnGoOpen' and method 'setGoOpenClick'");
    target.mBtnGoOpen = Utils.castView(view, R.id.btn_go_open, "field 'mBtnGoOpen'", Button.class);
    goOpenView = view;
    // Debouncing keeps a fast double tap from flipping the preference twice and ending where it
    // started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGoOpenClick();
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingMsgFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGoOpen = null;
    target.mTvState = null;

    // goOpenView is kept separately because the fragment's mBtnGoOpen was already cleared above.
    goOpenView.setOnClickListener(null);
    goOpenView = null;
  }
}
