/*
 * Binds the views of a ChattelRemoveOrderActivity screen to its fields through ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in the given root and writes it into
 * the activity, and unbind later nulls those same fields. The activity reference is held only
 * between construction and unbind, and unbind may run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.ExpandGridView;

public class ChattelRemoveOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private ChattelRemoveOrderActivity target;

  @UiThread
  public ChattelRemoveOrderActivity_ViewBinding(ChattelRemoveOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view has another type, so the layout must contain all ten ids.
    target.mTvOrder = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvInUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_user, "field 'mTvInUser'", TextView.class);
    target.mTvAuditUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_agree, "field 'mTvAuditUser'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_number, "field 'mTvNumber'", TextView.class);
    // The photo grid is the one field that is not a TextView; its id must resolve to an
    // ExpandGridView.
    target.mExpandGridView = Utils.findRequiredViewAsType(source, ChattelResources.id.grid_photo, "field 'mExpandGridView'", ExpandGridView.class);
    target.mTvHandleReason = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_content, "field 'mTvHandleReason'", TextView.class);
    target.mTvHandleResult = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_result, "field 'mTvHandleResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattelRemoveOrderActivity target = this.target;
    // A second unbind throws here instead of passing silently, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding has already dropped its hold on the
    // activity when the field clearing runs.
    this.target = null;

    target.mTvOrder = null;
    target.mTvAddress = null;
    target.mTvState = null;
    target.mTvInUser = null;
    target.mTvAuditUser = null;
    target.mTvTime = null;
    target.mTvNumber = null;
    target.mExpandGridView = null;
    target.mTvHandleReason = null;
    target.mTvHandleResult = null;
  }
}
