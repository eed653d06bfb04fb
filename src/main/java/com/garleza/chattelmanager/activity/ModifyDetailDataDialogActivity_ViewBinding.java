/*
 * Fills the @BindView fields of ModifyDetailDataDialogActivity with views found by id in the given
 * source view, failing with an exception if a required view is missing or has the wrong type.
 * unbind sets them all back to null. No click listeners are installed here, so unbind has nothing
 * to detach; the activity's own initViews wires its buttons.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TableLinearLayout;

public class ModifyDetailDataDialogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, and the activity's
   * fields must not be used after that.
   */
  private ModifyDetailDataDialogActivity target;

  @UiThread
  public ModifyDetailDataDialogActivity_ViewBinding(ModifyDetailDataDialogActivity target, View source) {
    this.target = target;
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTllName = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllCategory = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
    target.mTvDialogCancel = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_dialog_cancel, "field 'mTvDialogCancel'", TextView.class);
    // mDialogLine is declared as a plain View, so it is looked up without a type cast.
    target.mDialogLine = Utils.findRequiredView(source, ChattelResources.id.dialog_line, "field 'mDialogLine'");
    target.mTvDialogOk = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_dialog_ok, "field 'mTvDialogOk'", TextView.class);
    target.mLlDialogBg = Utils.findRequiredViewAsType(source, ChattelResources.id.ll_dialog_bg, "field 'mLlDialogBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDetailDataDialogActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTvDialogTitle = null;
      target.mTvTip = null;
      target.mTllName = null;
      target.mTllCategory = null;
      target.mTvDialogCancel = null;
      target.mDialogLine = null;
      target.mTvDialogOk = null;
      target.mLlDialogBg = null;
    }
  }
}
