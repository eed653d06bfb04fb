/*
 * Connects RecordFragment's annotated view fields to views found by id under a root view, and
 * routes clicks on the query view to searchClick. The constructor fills the fields and attaches
 * the listener; unbind clears both and can succeed only once per binding.
 */
package com.garleza.maintenance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.SearchView;

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View queryView;

    @UiThread
    public RecordFragment_ViewBinding(final RecordFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type.
        target.mRbtAll = Utils.findRequiredViewAsType(source, R.id.rbt_all, "field 'mRbtAll'", RadioButton.class);
        target.mRbtResponse = Utils.findRequiredViewAsType(source, R.id.rbt_response, "field 'mRbtResponse'", RadioButton.class);
        target.mTvResponseNum = Utils.findRequiredViewAsType(source, R.id.tv_response_num, "field 'mTvResponseNum'", TextView.class);
        target.mRbtAssigned = Utils.findRequiredViewAsType(source, R.id.rbt_assigned, "field 'mRbtAssigned'", RadioButton.class);
        target.mTvAssignedNum = Utils.findRequiredViewAsType(source, R.id.tv_assigned_num, "field 'mTvAssignedNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.query, "field 'mQuery' and method 'searchClick'");
        target.mQuery = Utils.castView(view, R.id.query, "field 'mQuery'", SearchView.class);
        queryView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap opens a single
        // search dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordFragment target = this.target;
        // Because target is nulled just below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRbtAll = null;
        target.mRbtResponse = null;
        target.mTvResponseNum = null;
        target.mRbtAssigned = null;
        target.mTvAssignedNum = null;
        target.mQuery = null;

        queryView.setOnClickListener(null);
        queryView = null;
    }
}
