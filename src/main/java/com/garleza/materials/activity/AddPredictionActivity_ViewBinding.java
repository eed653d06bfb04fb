/*
 * Connects AddPredictionActivity's annotated fields to views found under a root view, and routes
 * clicks on five of those views to the activity's handler methods, using ButterKnife's helpers.
 * The constructor does every lookup at once, so each listed id must exist in the layout with the
 * expected type; otherwise the helper throws, and the quoted field description appears in its
 * message. unbind reverses the work: it clears the activity fields and detaches the click
 * listeners, and it may be called only once.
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
import com.garleza.ui.views.TitleView;

public class AddPredictionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private AddPredictionActivity target;

    /**
     * Each view that gets a click listener is also kept here, so unbind can remove the listener
     * after the activity's fields have been nulled.
     */
    private View submitView;
    private View programNameView;
    private View supplierNameView;
    private View materialTypeView;
    private View programListView;

    @UiThread
    public AddPredictionActivity_ViewBinding(final AddPredictionActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        // For clickable views the view is found first and then cast, so one lookup serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // ButterKnife's debouncing listener ignores clicks until the main thread runs its posted
        // re-enable, so a rapid double tap calls submitClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_program_name, "field 'mTllProgramName' and method 'programClick'");
        target.mTllProgramName = Utils.castView(view, CostResources.CostIdResource.tll_program_name, "field 'mTllProgramName'", TableLinearLayout.class);
        programNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.programClick();
            }
        });
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_supplier_name, "field 'mTllSupplierName' and method 'supplierClick'");
        target.mTllSupplierName = Utils.castView(view, CostResources.CostIdResource.tll_supplier_name, "field 'mTllSupplierName'", TableLinearLayout.class);
        supplierNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.supplierClick();
            }
        });
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_material_type, "field 'mTllMaterialType' and method 'typeClick'");
        target.mTllMaterialType = Utils.castView(view, CostResources.CostIdResource.tll_material_type, "field 'mTllMaterialType'", TableLinearLayout.class);
        materialTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeClick();
            }
        });
        // These rows get no listener; the activity reads or writes their text directly.
        target.mTllMaterialName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_material_name, "field 'mTllMaterialName'", TableLinearLayout.class);
        target.mTllModel = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_model, "field 'mTllModel'", TableLinearLayout.class);
        target.mTllNumber = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_number, "field 'mTllNumber'", TableLinearLayout.class);
        target.mTllUnit = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
        target.mTllPrice = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_price, "field 'mTllPrice'", TableLinearLayout.class);
        target.mTllTotal = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_total, "field 'mTllTotal'", TableLinearLayout.class);
        target.mTpvBillPhotoView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tpv_invoice_upload, "field 'mTpvBillPhotoView'", TakePhotoView.class);
        target.mTpvEntityPhotoView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tpv_entity_upload, "field 'mTpvEntityPhotoView'", TakePhotoView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        // The program list row is the fifth and last clickable view; its clicks go to
        // programListClick.
        view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_program_list, "field 'mTllProgramList' and method 'programListClick'");
        target.mTllProgramList = Utils.castView(view, CostResources.CostIdResource.tll_program_list, "field 'mTllProgramList'", TableLinearLayout.class);
        programListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.programListClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPredictionActivity target = this.target;
        // A second unbind fails immediately rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvSubmit = null;
        target.mTllProgramName = null;
        target.mTllSupplierName = null;
        target.mTllMaterialType = null;
        target.mTllMaterialName = null;
        target.mTllModel = null;
        target.mTllNumber = null;
        target.mTllUnit = null;
        target.mTllPrice = null;
        target.mTllTotal = null;
        target.mTpvBillPhotoView = null;
        target.mTpvEntityPhotoView = null;
        target.mTllRemark = null;
        target.mTllProgramList = null;

        // Removing the listeners drops their references to the activity, so views that outlive the
        // binding do not keep the activity reachable.
        submitView.setOnClickListener(null);
        submitView = null;
        programNameView.setOnClickListener(null);
        programNameView = null;
        supplierNameView.setOnClickListener(null);
        supplierNameView = null;
        materialTypeView.setOnClickListener(null);
        materialTypeView = null;
        programListView.setOnClickListener(null);
        programListView = null;
    }
}
