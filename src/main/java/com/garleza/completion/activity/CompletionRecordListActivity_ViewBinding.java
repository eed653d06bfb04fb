/*
 * Binds CompletionRecordListActivity's views by id and links the query view's click to showSearch
 * through a debouncing listener. unbind reverses each assignment, and fails if it is called a
 * second time.
 */
package com.garleza.completion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.completion.R;
import com.garleza.ui.views.SearchView;

public class CompletionRecordListActivity_ViewBinding implements Unbinder {
    private CompletionRecordListActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View viewQuery;

    @UiThread
    public CompletionRecordListActivity_ViewBinding(final CompletionRecordListActivity target, View source) {
        this.target = target;

        View view;
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        // The query view is both a field and a click target, so it is looked up once without a
        // type and then cast to SearchView.
        view = Utils.findRequiredView(source, R.id.query, "field 'mSearchView' and method 'showSearch'");
        target.mSearchView = Utils.castView(view, R.id.query, "field 'mSearchView'", SearchView.class);
        viewQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSearch();
            }
        });
        target.mTabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTabBottom'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompletionRecordListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mSearchView = null;
        target.mTabBottom = null;

        // Clearing the listener drops its reference to the activity.
        viewQuery.setOnClickListener(null);
        viewQuery = null;
    }
}
