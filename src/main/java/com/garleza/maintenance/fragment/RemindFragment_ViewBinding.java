/*
 * Connects RemindFragment's search view and radio group to views found by id, sends debounced taps
 * on the search view to searchClick, and undoes both in unbind.
 */
package com.garleza.maintenance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.SearchView;

public class RemindFragment_ViewBinding implements Unbinder {
    private RemindFragment target;

    /**
     * Held so unbind can remove the click listener.
     */
    private View queryView;

    @UiThread
    public RemindFragment_ViewBinding(final RemindFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.query, "field 'mQuery' and method 'searchClick'");
        target.mQuery = Utils.castView(view, R.id.query, "field 'mQuery'", SearchView.class);
        queryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
        // Throws if rgp_bottom is absent or is not a RadioGroup.
        target.mRgpBottom = Utils.findRequiredViewAsType(source, R.id.rgp_bottom, "field 'mRgpBottom'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindFragment target = this.target;
        // Target is cleared below, so a second unbind throws here instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mQuery = null;
        target.mRgpBottom = null;

        queryView.setOnClickListener(null);
        queryView = null;
    }
}
