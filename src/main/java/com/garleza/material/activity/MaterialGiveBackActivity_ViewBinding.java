/*
 * Wires MaterialGiveBackActivity's annotated fields to views found under the given root, and
 * routes clicks on the address row and submit button to onViewClicked and onSubmitClicked. Those
 * two views are kept in fields so unbind() can detach their listeners. unbind() then nulls every
 * bound field, and it may run only once.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MaterialGiveBackActivity_ViewBinding implements Unbinder {
    private MaterialGiveBackActivity target;

    /**
     * Held only so unbind() can remove the click listeners set in the constructor.
     */
    private View viewAddressGiveback;
    private View viewSubmit;

    @UiThread
    public MaterialGiveBackActivity_ViewBinding(final MaterialGiveBackActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is absent from source or the view has
        // another type, rather than leaving the field null.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mLinearLayoutCountGiveback = Utils.findRequiredViewAsType(source, R.id.ll_parent_count, "field 'mLinearLayoutCountGiveback'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTllMaterialName = Utils.findRequiredViewAsType(source, R.id.tll_material_name, "field 'mTllMaterialName'", TableLinearLayout.class);
        target.mTllMaterialType = Utils.findRequiredViewAsType(source, R.id.tll_material_type, "field 'mTllMaterialType'", TableLinearLayout.class);
        target.mTllMaterialModel = Utils.findRequiredViewAsType(source, R.id.tll_material_model, "field 'mTllMaterialModel'", TableLinearLayout.class);
        target.mTllMaterialGetnum = Utils.findRequiredViewAsType(source, R.id.tll_material_getnum, "field 'mTllMaterialGetnum'", TableLinearLayout.class);
        target.mTllCountGiveback = Utils.findRequiredViewAsType(source, R.id.tll_count_giveback, "field 'mTllCountGiveback'", TableLinearLayout.class);
        // A view that is both a field and a click target is fetched once as a plain View, cast for
        // the field, and kept for unbind().
        View viewtll_address_giveback = Utils.findRequiredView(source, R.id.tll_address_giveback, "field 'mTllAddressGiveback' and method 'onViewClicked'");
        target.mTllAddressGiveback = Utils.castView(viewtll_address_giveback, R.id.tll_address_giveback, "field 'mTllAddressGiveback'", TableLinearLayout.class);
        viewAddressGiveback = viewtll_address_giveback;
        // DebouncingOnClickListener ignores a click that follows another before the main thread
        // re-enables clicks, so a quick double tap does not call the handler twice.
        viewtll_address_giveback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
        target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, R.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
        View viewtv_submit = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClicked'");
        target.mTvSubmit = Utils.castView(viewtv_submit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = viewtv_submit;
        viewtv_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitClicked();
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialGiveBackActivity target = this.target;
        // A second unbind() throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLinearLayoutCountGiveback = null;
        target.mRecyclerView = null;
        target.mTllMaterialName = null;
        target.mTllMaterialType = null;
        target.mTllMaterialModel = null;
        target.mTllMaterialGetnum = null;
        target.mTllCountGiveback = null;
        target.mTllAddressGiveback = null;
        target.mTvApproval = null;
        target.mRecyclerViewFlow = null;
        target.mTvSubmit = null;
        target.mRadioGroup = null;

        // The anonymous listeners capture target, so detaching them stops the views from still
        // referencing the activity.
        viewAddressGiveback.setOnClickListener(null);
        viewAddressGiveback = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
