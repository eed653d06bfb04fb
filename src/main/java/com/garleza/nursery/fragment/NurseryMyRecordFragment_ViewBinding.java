/*
 * Binds the fragment's title view by id, failing if the layout lacks it. unbind clears that field
 * again and throws if it runs a second time.
 */
package com.garleza.nursery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurseryMyRecordFragment_ViewBinding implements Unbinder {
  private NurseryMyRecordFragment target;

  @UiThread
  public NurseryMyRecordFragment_ViewBinding(NurseryMyRecordFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseryMyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
