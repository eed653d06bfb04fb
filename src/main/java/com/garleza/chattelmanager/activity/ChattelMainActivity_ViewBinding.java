/*
 * Binds ChattelMainActivity's title view and refresh layout from the root view, failing if either
 * is missing or has the wrong type. unbind() nulls both fields and may run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

public class ChattelMainActivity_ViewBinding implements Unbinder {
    private ChattelMainActivity target;

    @UiThread
    public ChattelMainActivity_ViewBinding(ChattelMainActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, ChattelResources.id.refresh, "field 'mRefreshLayout'", LoadPullRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelMainActivity target = this.target;
        // The first unbind() sets target to null, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRefreshLayout = null;
    }
}
