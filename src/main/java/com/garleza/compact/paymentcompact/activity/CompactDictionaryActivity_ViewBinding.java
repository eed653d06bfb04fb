/*
 * Connects CompactDictionaryActivity's title field to the titleView in the given view tree, and
 * clears it again on unbind.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.ui.views.TitleView;

public class CompactDictionaryActivity_ViewBinding implements Unbinder {
  private CompactDictionaryActivity target;

  @UiThread
  public CompactDictionaryActivity_ViewBinding(CompactDictionaryActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactDictionaryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
