/*
 * Binds the six annotated views of ChattelChangeListActivity by resource id when constructed, and
 * unbind clears them again. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, using the field description in its message. After one unbind the target reference is gone,
 * so a second call throws IllegalStateException.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class ChattelChangeListActivity_ViewBinding implements Unbinder {
    private ChattelChangeListActivity target;

    @UiThread
    public ChattelChangeListActivity_ViewBinding(ChattelChangeListActivity target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTab1 = Utils.findRequiredViewAsType(source, ChattelResources.id.tab, "field 'mTvTab1'", TextView.class);
        target.mTvTab2 = Utils.findRequiredViewAsType(source, ChattelResources.id.tab_1, "field 'mTvTab2'", TextView.class);
        target.mTvTab3 = Utils.findRequiredViewAsType(source, ChattelResources.id.tab_2, "field 'mTvTab3'", TextView.class);
        target.mTvTab4 = Utils.findRequiredViewAsType(source, ChattelResources.id.tab_3, "field 'mTvTab4'", TextView.class);
        target.mTblChattelType = Utils.findRequiredViewAsType(source, ChattelResources.id.tbl_chattel_type, "field 'mTblChattelType'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelChangeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields, so a repeated unbind fails at the
        // check above rather than touching the activity.
        this.target = null;

        target.mTvName = null;
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.mTvTab3 = null;
        target.mTvTab4 = null;
        target.mTblChattelType = null;
    }
}
