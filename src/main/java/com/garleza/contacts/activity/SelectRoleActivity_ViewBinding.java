/*
 * Binds SelectRoleActivity by finding the submit view by id and forwarding debounced clicks on the
 * submit and add-role views to submit and addRole. unbind clears the mTvSubmit field and both
 * listeners, and throws IllegalStateException if the bindings were already cleared.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

/**
 * @描述 选择角色
 */

public class SelectRoleActivity_ViewBinding implements Unbinder {
    private SelectRoleActivity target;

    @UiThread
    public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View view) {
        this.target = target;

        // The submit view is both a field and a click target, so it is found once and then cast to
        // TextView.
        View submitView = Utils.findRequiredView(view, ContactsResources.ContactsIds.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(submitView, ContactsResources.ContactsIds.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        // The add-role view is a click target only, so no activity field receives it.
        View addRoleView = Utils.findRequiredView(view, ContactsResources.ContactsIds.tv_add_role, "method 'addRole'");
        this.addRoleView = addRoleView;
        addRoleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addRole();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRoleActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of running again.
        this.target = null;

        target.mTvSubmit = null;

        // Both listeners are detached so the views no longer hold the anonymous listeners, which
        // reference the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        addRoleView.setOnClickListener(null);
        addRoleView = null;
    }

    private View submitView;
    private View addRoleView;
}
