/*
 * Binds the radio group and the local radio button of CloudDiskMainActivity from the inflated
 * view, failing through Utils.findRequiredViewAsType if a required id is missing or has another
 * type. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.garleza.clouddisk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.clouddisk.R;

public class CloudDiskMainActivity_ViewBinding implements Unbinder {
  private CloudDiskMainActivity target;

  @UiThread
  public CloudDiskMainActivity_ViewBinding(CloudDiskMainActivity target, View source) {
    this.target = target;

    target.mRbtLocal = Utils.findRequiredViewAsType(source, R.id.rbt_local, "field 'mRbtLocal'", RadioButton.class);
    target.mRgpBottom = Utils.findRequiredViewAsType(source, R.id.rgp_bottom, "field 'mRgpBottom'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDiskMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbtLocal = null;
    target.mRgpBottom = null;
  }
}
