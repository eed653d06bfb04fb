/*
 * Binds SelectMenuActivity by finding the tab layout and the submit view by id, and forwards
 * debounced submit clicks to the activity's submit method. unbind clears both fields and the
 * listener, and throws IllegalStateException once the bindings are already cleared.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

/**
 * @描述 创建角色选菜单
 */

public class SelectMenuActivity_ViewBinding implements Unbinder {
    private SelectMenuActivity target;

    @UiThread
    public SelectMenuActivity_ViewBinding(final SelectMenuActivity target, View view) {
        this.target = target;

        target.tlSelect = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.tl_menu_tab, "field 'tlSelect'", TabLayout.class);
        // One lookup serves both the mTvSubmit field and the submit click handler; the quoted text
        // names both in the missing-view error.
        View submitView = Utils.findRequiredView(view, ContactsResources.ContactsIds.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(submitView, ContactsResources.ContactsIds.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMenuActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an immediate exception.
        this.target = null;

        target.tlSelect = null;
        target.mTvSubmit = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View submitView;
}
