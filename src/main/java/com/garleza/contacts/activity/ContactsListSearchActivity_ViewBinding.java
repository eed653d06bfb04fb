/*
 * Binds ContactsListSearchActivity's search box, history list and history panel, and sends
 * debounced clicks on the cancel and clean views to cancel(View) and clean(). The click views are
 * kept only so unbind can detach their listeners, and unbind may run only once.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.R;
import com.garleza.ui.views.SearchView;

public class ContactsListSearchActivity_ViewBinding implements Unbinder {

    private ContactsListSearchActivity target;
    private View cancelView, cleanView;

    @UiThread
    public ContactsListSearchActivity_ViewBinding(final ContactsListSearchActivity target, View view) {
        this.target = target;
        target.mQuery = Utils.findRequiredViewAsType(view, R.id.query, "field 'mQuery'", SearchView.class);
        target.mRecyclerHistory = Utils.findRequiredViewAsType(view, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        // The cancel and clean views have no fields on the activity; they are looked up only to
        // attach click handlers.
        View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "method 'cancel'");
        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, and cancel uses it for its keyboard call.
                target.cancel(v);
            }
        });
        View clean = Utils.findRequiredView(view, R.id.tv_clean, "method 'clean'");
        cleanView = clean;
        clean.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clean();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsListSearchActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mQuery = null;
        target.mRecyclerHistory = null;
        target.mLlSearch = null;

        // Removing the listeners releases their references to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
