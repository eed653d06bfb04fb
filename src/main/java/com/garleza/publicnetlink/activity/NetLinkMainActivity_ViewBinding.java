/*
 * Binds NetLinkMainActivity's title, tab layout and search view by id as required views, and
 * routes clicks on the search view to searchClick. unbind nulls the three fields and removes that
 * click listener, and it throws if called a second time.
 */
package com.garleza.publicnetlink.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.publicnetlink.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class NetLinkMainActivity_ViewBinding implements Unbinder {
    private NetLinkMainActivity target;

    /**
     * Held only so unbind can remove the click listener set on it.
     */
    private View queryView;

    @UiThread
    public NetLinkMainActivity_ViewBinding(final NetLinkMainActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        // The view is looked up once and cast separately, so one instance fills mQuery and
        // receives the listener. The description names both uses for the error thrown if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.query, "field 'mQuery' and method 'searchClick'");
        target.mQuery = Utils.castView(view, R.id.query, "field 'mQuery'", SearchView.class);
        queryView = view;
        // Debounced, so a fast double tap opens the search dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NetLinkMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.mTitleView = null;
        target.mTab = null;
        target.mQuery = null;

        queryView.setOnClickListener(null);
        queryView = null;
    }
}
