/*
 * Connects the list fragment's save button to its mTvSubmit field, and unbind clears that field
 * again. The title view is looked up separately by the fragment itself.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.schedule.R;

public class ScheduleProgramListFragment_ViewBinding implements Unbinder {
  private ScheduleProgramListFragment target;

  @UiThread
  public ScheduleProgramListFragment_ViewBinding(ScheduleProgramListFragment target, View source) {
    this.target = target;

    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleProgramListFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
  }
}
