/*
 * Binds the TextViews of ChattelInOrderActivity by view id and clears them again on unbind. The
 * constructor fills each annotated field, and unbind nulls them so the activity's views are no
 * longer held.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class ChattelInOrderActivity_ViewBinding implements Unbinder {
    private ChattelInOrderActivity target;

    @UiThread
    public ChattelInOrderActivity_ViewBinding(ChattelInOrderActivity target, View source) {
        this.target = target;

        target.mTvOrder = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvInUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_user, "field 'mTvInUser'", TextView.class);
        target.mTvAuditUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_agree, "field 'mTvAuditUser'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_added_type, "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelInOrderActivity target = this.target;
        // Only the first unbind succeeds; the target reference is cleared first, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrder = null;
        target.mTvAddress = null;
        target.mTvState = null;
        target.mTvInUser = null;
        target.mTvAuditUser = null;
        target.mTvTime = null;
        target.mTvNumber = null;
        target.mTvContent = null;
        target.mTvType = null;
    }
}
