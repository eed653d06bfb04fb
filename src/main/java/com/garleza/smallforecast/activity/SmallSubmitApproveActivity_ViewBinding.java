/*
 * Connects the submit button to SmallSubmitApproveActivity.submitClick and removes that connection
 * on unbind.
 */
package com.garleza.smallforecast.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;

public class SmallSubmitApproveActivity_ViewBinding implements Unbinder {
    private SmallSubmitApproveActivity target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View submitView;

    @UiThread
    public SmallSubmitApproveActivity_ViewBinding(final SmallSubmitApproveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, AppResources.ViewIds.tv_submit, "method 'submitClick'");
        submitView = view;
        // The debouncing listener ignores a click that comes too soon after another, so one tap
        // cannot run submitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallSubmitApproveActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the listener stops the button from calling into the activity after unbind.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
