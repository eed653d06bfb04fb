/*
 * Binds CompletionSearchActivity's search view and links the tv_cancel click to cancel through a
 * debouncing listener. unbind clears the field and the listener, and throws if called twice.
 */
package com.garleza.completion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.completion.R;
import com.garleza.ui.views.SearchView;

public class CompletionSearchActivity_ViewBinding implements Unbinder {
    private CompletionSearchActivity target;

    /**
     * Kept only so that unbind can detach its listener.
     */
    private View viewCancel;

    @UiThread
    public CompletionSearchActivity_ViewBinding(final CompletionSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
        // tv_cancel has no field; it is looked up only to receive the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because cancel uses it for the keyboard call.
                target.cancel(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CompletionSearchActivity target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
