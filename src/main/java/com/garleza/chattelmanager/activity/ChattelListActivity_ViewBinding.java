/*
 * Binds ChattelListActivity's title view and using-type tab layout from the root view, failing if
 * either is missing or has the wrong type. unbind() nulls both fields and may run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TitleView;

public class ChattelListActivity_ViewBinding implements Unbinder {
    private ChattelListActivity target;

    @UiThread
    public ChattelListActivity_ViewBinding(ChattelListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTblUsingType = Utils.findRequiredViewAsType(source, ChattelResources.id.tbl_using_type, "field 'mTblUsingType'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelListActivity target = this.target;
        // Guards against a second unbind(), because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTblUsingType = null;
    }
}
