/*
 * Connects ChattelOutOrderActivity's view fields to the views in its layout and detaches them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind clears the same fields so the activity no longer holds its views.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class ChattelOutOrderActivity_ViewBinding implements Unbinder {
    private ChattelOutOrderActivity target;

    @UiThread
    public ChattelOutOrderActivity_ViewBinding(ChattelOutOrderActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the id or the view
        // is not a TextView, so the layout must contain all ten ids.
        target.mTvOrder = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvOutAddress = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_out_address, "field 'mTvOutAddress'", TextView.class);
        target.mTvInUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_user, "field 'mTvInUser'", TextView.class);
        target.mTvAuditUser = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_agree, "field 'mTvAuditUser'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_added_type, "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a second call finds target null and throws.
        ChattelOutOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrder = null;
        target.mTvState = null;
        target.mTvAddress = null;
        target.mTvOutAddress = null;
        target.mTvInUser = null;
        target.mTvAuditUser = null;
        target.mTvTime = null;
        target.mTvContent = null;
        target.mTvNumber = null;
        target.mTvType = null;
    }
}
