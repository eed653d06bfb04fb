/*
 * Binds AddInvoiceInfoActivity's annotated fields to views found under a root view and wires the
 * submit, subtract and add buttons to the activity's handlers. unbind reverses this by clearing
 * the activity's view fields and the listeners. A second call to unbind throws.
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
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class AddInvoiceInfoActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind, where a null value marks the binding as already released.
     */
    private AddInvoiceInfoActivity activity;
    private View submitView;

    private View subtractView, addView;


    @UiThread
    public AddInvoiceInfoActivity_ViewBinding(AddInvoiceInfoActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws, naming the field, if the view is missing or has the wrong type.
        activity.mTllBalance = Utils.findRequiredViewAsType(view, CostResources.CostIdResource.tll_balance, "field 'mTllBalance'", TableLinearLayout.class);
        activity.mTvInvoiceNum = Utils.findRequiredViewAsType(view, CostResources.CostIdResource.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
        activity.mTpvBillPhotoView = Utils.findRequiredViewAsType(view, CostResources.CostIdResource.tpv_invoice_upload, "field 'mTpvBillPhotoView'", TakePhotoView.class);
        activity.mTpvEntityPhotoView = Utils.findRequiredViewAsType(view, CostResources.CostIdResource.tpv_entity_upload, "field 'mTpvEntityPhotoView'", TakePhotoView.class);
        // The submit view is both a field and a click target. It is found once, cast for the
        // field, and kept for unbinding.
        View view1 = Utils.findRequiredView(view, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        activity.mTvSubmit = Utils.castView(view1, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view1;
        // The debouncing listener drops further clicks until it re-enables, so a quick double tap
        // runs submitClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.submitClick();
            }
        });

        subtractView = Utils.findRequiredView(view, CostResources.CostIdResource.tv_subtract, "method 'subtractInvoiceNum'");
        subtractView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.subtractInvoiceNum();
            }
        });

        addView = Utils.findRequiredView(view, CostResources.CostIdResource.tv_add, "method 'addInvoiceNum'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.addInvoiceNum();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInvoiceInfoActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.mTllBalance = null;
        target.mTvInvoiceNum = null;
        target.mTpvBillPhotoView = null;
        target.mTpvEntityPhotoView = null;
        target.mTvSubmit = null;

        // Removing the listeners stops the views from calling into the released activity.
        submitView.setOnClickListener(null);
        submitView = null;

        subtractView.setOnClickListener(null);
        subtractView = null;

        addView.setOnClickListener(null);
        addView = null;

    }
}
