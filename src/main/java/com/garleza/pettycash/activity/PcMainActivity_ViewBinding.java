/*
 * Binds the three views of PcMainActivity from its layout and sends clicks on the query view to
 * queryClick. The clicked view is kept so unbind can detach its listener, and unbind clears the
 * activity's fields and throws if it is called a second time.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class PcMainActivity_ViewBinding implements Unbinder {

    private PcMainActivity target;
    private View queryView;

    @UiThread
    public PcMainActivity_ViewBinding(PcMainActivity target, View source) {
        this.target = target;
        // The lookup fails with the quoted field description if the id is missing from the layout
        // or the view has another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'",
                TitleView.class);
        View view;
        view = Utils.findRequiredView(source, AppResources.ViewIds.query, "field 'mQuery' and method " +
                "'queryClick'");
        target.mQuery = Utils.castView(view, AppResources.ViewIds.query, "field 'mQuery'", SearchView.class);
        queryView = view;
        // A debouncing listener helps keep a quick double tap from opening two search dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryClick();
            }
        });
        target.mTab = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tab, "field 'mTab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PcMainActivity target = this.target;
        // A binding can be cleared only once, because target is set to null right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mQuery = null;
        target.mTab = null;
        // Removing the listener stops the view from holding a reference to the activity.
        queryView.setOnClickListener(null);
        queryView = null;
    }
}
