/*
 * Binds UseCarApprovalActivity's annotated rows to views inside a given root and sends clicks on
 * the submit view to onViewClicked. The constructor looks up each required id with its type. Only
 * the submit view gets a listener, so it is the only view kept. unbind nulls the rows and the
 * listener and works only once; a second call throws.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;

public class UseCarApprovalActivity_ViewBinding implements Unbinder {


    private UseCarApprovalActivity target;

    /**
     * Held only so unbind can detach the listener; no activity field receives this view.
     */
    private View submitView;

    @UiThread
    public UseCarApprovalActivity_ViewBinding(UseCarApprovalActivity target, View source) {
        this.target = target;
        target.mTllStartTime = Utils.findRequiredViewAsType(source, R.id.tll_start_time, "field 'mTllStartTime'", TableLinearLayout.class);
        target.mTllEndTime = Utils.findRequiredViewAsType(source, R.id.tll_end_time, "field 'mTllEndTime'", TableLinearLayout.class);
        target.mTllDestination = Utils.findRequiredViewAsType(source, R.id.tll_destination, "field 'mTllDestination'", TableLinearLayout.class);
        target.mTllUse = Utils.findRequiredViewAsType(source, R.id.tll_use, "field 'mTllUse'", TableLinearLayout.class);
        target.mTllCarType = Utils.findRequiredViewAsType(source, R.id.tll_car_type, "field 'mTllCarType'", TableLinearLayout.class);
        target.mTllCarNum = Utils.findRequiredViewAsType(source, R.id.tll_car_num, "field 'mTllCarNum'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        // The description names only the method because the submit view has no field in the
        // activity.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        // Debounced, so quick repeat taps trigger onViewClicked once until the listener re-enables
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UseCarApprovalActivity target = this.target;
        // Makes a second unbind fail instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mTllStartTime = null;
        target.mTllEndTime = null;
        target.mTllDestination = null;
        target.mTllUse = null;
        target.mTllCarType = null;
        target.mTllCarNum = null;
        target.mTllRemark = null;

        // Removing the listener stops a click after unbinding from reaching the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
