/*
 * Connects a CreateRoleActivity to its inflated layout. The constructor finds the role text field
 * and the submit view by id and stores them in the activity's fields. It also sends debounced
 * clicks on the submit view to the activity's submit method. unbind reverses all of this and may
 * run only once; a second call throws IllegalStateException.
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
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * @描述 创建角色
 */

public class CreateRoleActivity_ViewBinding implements Unbinder {
    private CreateRoleActivity target;

    @UiThread
    public CreateRoleActivity_ViewBinding(final CreateRoleActivity target, View view) {
        // Holds the activity so unbind can clear its fields later; a null value marks the bindings
        // as already cleared.
        this.target = target;

        target.containsEmojiEditText = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.et_role, "field 'containsEmojiEditText'", ContainsEmojiEditText.class);
        // A single lookup serves both the mTvSubmit field and the submit click handler. The quoted
        // description names both in the error raised when the id is missing from the layout.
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
        CreateRoleActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching any fields makes a repeated unbind fail fast instead of
        // running twice.
        this.target = null;

        target.containsEmojiEditText = null;
        target.mTvSubmit = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View submitView;
}
