/*
 * Binds the search box of SearchFriendListFragment and wires its cancel view to onViewClicked. The
 * cancel view is kept so unbind can detach its listener.
 */
package com.garleza.message.friend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.SearchView;

public class SearchFriendListFragment_ViewBinding implements Unbinder {
    private SearchFriendListFragment target;

    private View cancelView;

    @UiThread
    public SearchFriendListFragment_ViewBinding(final SearchFriendListFragment target, View source) {
        this.target = target;

        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
        View view;
        // The cancel view is needed only for its click, so it is found without a type cast and
        // remembered in cancelView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks pops the
        // back stack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFriendListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the unbound fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
