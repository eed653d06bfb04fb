/*
 * Binds ChattelManagerActivity's tab layout and title view from the root view, failing if either
 * is missing or has the wrong type, and sends clicks on the search view to searchChattel().
 * unbind() nulls the fields, removes the listener and may be called only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TitleView;

public class ChattelManagerActivity_ViewBinding implements Unbinder {
    private ChattelManagerActivity target;

    /**
     * The search view is held only so unbind() can remove its click listener; it is not stored on
     * the activity.
     */
    private View searchView;

    @UiThread
    public ChattelManagerActivity_ViewBinding(final ChattelManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mTblChattelType = Utils.findRequiredViewAsType(source, ChattelResources.id.tbl_chattel_type, "field 'mTblChattelType'", TabLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
        view = Utils.findRequiredView(source, ChattelResources.id.tv_search, "method 'searchChattel'");
        searchView = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // opens the search screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchChattel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelManagerActivity target = this.target;
        // Fails on a second call, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTblChattelType = null;
        target.mTitleView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
