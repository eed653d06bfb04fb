/*
 * Binds SearchActivity by finding the search view, the history list and the history panel by id.
 * Debounced clicks on the cancel and clean views are forwarded to cancel and clean. The search
 * action itself is not wired here; SearchActivity registers it in setupList. unbind clears the
 * three fields and both listeners, and throws IllegalStateException if the bindings were already
 * cleared.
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

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.SearchView;

/**
 * @描述 搜索
 */

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View view) {
        this.target = target;

        // Fails at bind time if the id is missing or the view is not a SearchView; the quoted text
        // names the field in that error.
        target.mQuery = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.query, "field 'mQuery'", SearchView.class);
        target.mRecyclerHistory = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(view, ContactsResources.ContactsIds.ll_search, "field 'mLlSearch'", LinearLayout.class);
        // cancel and clean are package-private in SearchActivity, which is why this binder must
        // share its package.
        View cancelView = Utils.findRequiredView(view, ContactsResources.ContactsIds.tv_cancel, "method 'cancel'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
        View cleanView = Utils.findRequiredView(view, ContactsResources.ContactsIds.tv_clean, "method 'clean'");
        this.cleanView = cleanView;
        cleanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clean();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw rather than repeat the
        // work.
        this.target = null;

        target.mQuery = null;
        target.mRecyclerHistory = null;
        target.mLlSearch = null;

        // Both listeners are detached so the views stop holding references to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
    }

    private View cancelView;
    private View cleanView;
}
