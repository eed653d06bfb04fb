/*
 * Binds ContactsListActivity's four view fields from the inflated layout and sends the search
 * view's clicks to setSearchView through a debouncing listener; unbind clears them and may run
 * only once.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.R;
import com.garleza.indexlib.IndexBar.widget.SideBar;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ContactsListActivity_ViewBinding implements Unbinder {

    private ContactsListActivity target;
    private View searchView;

    @UiThread
    public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
        this.target = target;
        // The search view found here serves as the field, as the click target and, kept in
        // searchView, as the view unbind detaches.
        View view = Utils.findRequiredView(source, R.id.query, "field 'mSearchView' and method 'setSearchView'");
        target.mSearchView = Utils.castView(view, R.id.query, "field 'mSearchView'", SearchView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSearchView();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", SideBar.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsListActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSearchView = null;
        target.mTitleView = null;
        target.mIndexBar = null;
        target.mRecycler = null;

        // Detaching the listener drops its reference to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
