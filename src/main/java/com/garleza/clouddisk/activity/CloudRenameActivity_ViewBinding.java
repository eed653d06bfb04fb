/*
 * Binds the title view and the new-name edit box of CloudRenameActivity from the inflated view;
 * each lookup through Utils.findRequiredViewAsType fails if the id is missing or has another type.
 * unbind clears both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.garleza.clouddisk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.clouddisk.R;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

public class CloudRenameActivity_ViewBinding implements Unbinder {
  private CloudRenameActivity target;

  @UiThread
  public CloudRenameActivity_ViewBinding(CloudRenameActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mCetNewName = Utils.findRequiredViewAsType(source, R.id.cet_new_name, "field 'mCetNewName'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudRenameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCetNewName = null;
  }
}
