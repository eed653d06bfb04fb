/*
 * Binds ChooseSpareGoldActivity's save button to its field and to submitClick through
 * ButterKnife's debouncing click listener. unbind clears both, and a second unbind throws
 * IllegalStateException.
 */
package com.garleza.materials.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;

public class ChooseSpareGoldActivity_ViewBinding implements Unbinder {
    private ChooseSpareGoldActivity target;

    /**
     * Kept so unbind can remove the listener after the activity field is cleared.
     */
    private View submitView;

    @UiThread
    public ChooseSpareGoldActivity_ViewBinding(final ChooseSpareGoldActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener swallows a second tap before re-enabling, so the result is set
        // and the activity finished once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSpareGoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
