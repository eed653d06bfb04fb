/*
 * Connects UpdatePredictionActivity's package-visible view fields to views in the inflated layout,
 * and routes clicks on five of them to the activity's handlers. The constructor looks up each
 * required id and casts it to the field's type. For clickable ids, it also keeps the view and
 * attaches a DebouncingOnClickListener. unbind later sets the target's fields to null and detaches
 * those listeners, and it may run only once per binding.
 */
package com.garleza.materials.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class UpdatePredictionActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already cleared.
     */
    private UpdatePredictionActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View viewSubmit;
    private View viewProgramName;
    private View viewSupplierName;
    private View viewMaterialType;
    private View viewProgramList;

    @UiThread
    public UpdatePredictionActivity_ViewBinding(final UpdatePredictionActivity target, View source) {
        this.target = target;

        // A scratch variable reused for every view that is both a field and a click target.
        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        // The description string names the field and the method, for the error raised when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        // The debouncing listener drops a click that arrives right after another one, so a double
        // tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_program_name, "field 'mTllProgramName' and method 'programClick'");
        target.mTllProgramName = Utils.castView(view, R.id.tll_program_name, "field 'mTllProgramName'", TableLinearLayout.class);
        viewProgramName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.programClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_supplier_name, "field 'mTllSupplierName' and method 'supplierClick'");
        target.mTllSupplierName = Utils.castView(view, R.id.tll_supplier_name, "field 'mTllSupplierName'", TableLinearLayout.class);
        viewSupplierName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.supplierClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_material_type, "field 'mTllMaterialType' and method 'typeClick'");
        target.mTllMaterialType = Utils.castView(view, R.id.tll_material_type, "field 'mTllMaterialType'", TableLinearLayout.class);
        viewMaterialType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeClick();
            }
        });
        // These rows have no click handler, so lookup and cast happen in one call and no view is
        // kept.
        target.mTllMaterialName = Utils.findRequiredViewAsType(source, R.id.tll_material_name, "field 'mTllMaterialName'", TableLinearLayout.class);
        target.mTllModel = Utils.findRequiredViewAsType(source, R.id.tll_model, "field 'mTllModel'", TableLinearLayout.class);
        target.mTllNumber = Utils.findRequiredViewAsType(source, R.id.tll_number, "field 'mTllNumber'", TableLinearLayout.class);
        target.mTllUnit = Utils.findRequiredViewAsType(source, R.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
        target.mTllPrice = Utils.findRequiredViewAsType(source, R.id.tll_price, "field 'mTllPrice'", TableLinearLayout.class);
        target.mTllTotal = Utils.findRequiredViewAsType(source, R.id.tll_total, "field 'mTllTotal'", TableLinearLayout.class);
        target.mGvBillPhotoView = Utils.findRequiredViewAsType(source, R.id.gv_bill_upload, "field 'mGvBillPhotoView'", ExpandGridView.class);
        target.mGvEntityPhotoView = Utils.findRequiredViewAsType(source, R.id.gv_entity_photo, "field 'mGvEntityPhotoView'", ExpandGridView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tll_program_list, "field 'mTllProgramList' and method 'programListClick'");
        target.mTllProgramList = Utils.castView(view, R.id.tll_program_list, "field 'mTllProgramList'", TableLinearLayout.class);
        viewProgramList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.programListClick();
            }
        });
        // The approve panel and reason field are bound in both modes; the activity only toggles
        // the panel's visibility.
        target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
        target.ceeRemark = Utils.findRequiredViewAsType(source, R.id.cee_remark, "field 'ceeRemark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePredictionActivity target = this.target;
        // A second call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before its fields are cleared, so any later unbind hits the
        // check above.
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
        target.mGvBillPhotoView = null;
        target.mGvEntityPhotoView = null;
        target.mTllRemark = null;
        target.mTllProgramList = null;
        target.llApprove = null;
        target.ceeRemark = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewProgramName.setOnClickListener(null);
        viewProgramName = null;
        viewSupplierName.setOnClickListener(null);
        viewSupplierName = null;
        viewMaterialType.setOnClickListener(null);
        viewMaterialType = null;
        viewProgramList.setOnClickListener(null);
        viewProgramList = null;
    }
}
