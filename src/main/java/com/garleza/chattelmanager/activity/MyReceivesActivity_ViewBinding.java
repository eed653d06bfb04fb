/*
 * Binds the tab layout and view pager of MyReceivesActivity by id from the source view, and clears
 * both fields on unbind.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class MyReceivesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private MyReceivesActivity target;

  @UiThread
  public MyReceivesActivity_ViewBinding(MyReceivesActivity target, View source) {
    this.target = target;
    // Both views are required and typed, so a missing id or mismatched class stops the binding
    // with an exception.
    target.mTlTablayout = Utils.findRequiredViewAsType(source, ChattelResources.id.tl_tablayout, "field 'mTlTablayout'", TabLayout.class);
    target.mVpViewpager = Utils.findRequiredViewAsType(source, ChattelResources.id.vp_viewpager, "field 'mVpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReceivesActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTlTablayout = null;
      target.mVpViewpager = null;
    }
  }
}
