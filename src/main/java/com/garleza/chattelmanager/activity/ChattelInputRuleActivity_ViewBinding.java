/*
 * Wires a ChattelInputRuleActivity to its layout. The constructor finds the radio group and the
 * submit text view inside the given root view, stores them in the activity's fields and sends
 * clicks on the submit view to target.submit(). unbind() reverses this and may run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class ChattelInputRuleActivity_ViewBinding implements Unbinder {
    private ChattelInputRuleActivity target;
    /**
     * Kept so unbind() can remove the click listener from the submit view after the activity
     * reference is cleared.
     */
    private View submitView;

    @UiThread
    public ChattelInputRuleActivity_ViewBinding(final ChattelInputRuleActivity target, View source) {
        this.target = target;

        View view;
        target.mRadioGroup = Utils.findRequiredViewAsType(source, ChattelResources.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "field 'tvSubmit' and method 'submit'");
        target.tvSubmit = Utils.castView(view, ChattelResources.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not call submit() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelInputRuleActivity target = this.target;
        // A second unbind() fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
