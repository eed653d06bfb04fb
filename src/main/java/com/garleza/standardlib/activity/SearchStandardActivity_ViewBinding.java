/*
 * Binds SearchStandardActivity's search view by id and wires the cancel text to its cancel method,
 * passing along the tapped view. The cancel view is remembered so that unbind can remove its
 * listener, which holds the activity. Unbinding twice throws.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;
import com.garleza.ui.views.SearchView;

public class SearchStandardActivity_ViewBinding implements Unbinder {

    private SearchStandardActivity target;

    private View cancelView;

    @UiThread
    public SearchStandardActivity_ViewBinding(SearchStandardActivity target, View view) {
        this.target = target;

        target.mSearchView = Utils.findRequiredViewAsType(view, R.id.query, "field 'mSearchView'", SearchView.class);

        // The cancel view has no field; it is looked up only to attach the click handler.
        View view2 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'cancel'");

        cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                // The tapped view is passed through so that cancel can use it for its keyboard
                // call.
                target.cancel(arg0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStandardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

    }

}
