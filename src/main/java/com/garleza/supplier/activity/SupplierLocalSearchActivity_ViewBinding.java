/*
 * Butter Knife binding for SupplierLocalSearchActivity. The constructor looks up the search view,
 * the search panel and the recycler by id and stores them in the activity. It also routes taps on
 * the cancel text to onViewClicked. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.garleza.supplier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.SearchView;

public class SupplierLocalSearchActivity_ViewBinding implements Unbinder {
    private SupplierLocalSearchActivity target;

    /**
     * Kept so that unbind can remove the listener it set on the cancel view.
     */
    private View cancelView;

    @UiThread
    public SupplierLocalSearchActivity_ViewBinding(final SupplierLocalSearchActivity target, View source) {
        this.target = target;

        View view;
        // The lookups fail at bind time if an id is missing or has the wrong view type.
        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // Rapid repeat taps on cancel are collapsed, so finish is requested once per burst.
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
        SupplierLocalSearchActivity target = this.target;
        // target is nulled before cleanup, so a repeated unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;
        target.mLlSearch = null;
        target.mRecycler = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
