/*
 * Binds the view fields of SmallAddRecordFragment to the inflated layout and wires the category
 * and submit clicks; unbind reverses this. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. The two clicked views are kept in fields so unbind can
 * remove their listeners.
 */
package com.garleza.smallforecast.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class SmallAddRecordFragment_ViewBinding implements Unbinder {
    private SmallAddRecordFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View categoryView;
    private View submitView;

    @UiThread
    public SmallAddRecordFragment_ViewBinding(final SmallAddRecordFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, AppResources.ViewIds.tll_category, "field 'mTllCategory' and method 'categoryClick'");
        target.mTllCategory = Utils.castView(view, AppResources.ViewIds.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        categoryView = view;
        // The debouncing listener drops a quick repeat click, so a double tap does not open the
        // popup twice or start two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.categoryClick();
            }
        });
        target.mTllMoney = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
        target.mTpvPaperEntityUpload = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tpv_paper_entity_upload, "field 'mTpvPaperEntityUpload'", TakePhotoView.class);

        view = Utils.findRequiredView(source, AppResources.ViewIds.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, AppResources.ViewIds.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });

        // The plus and minus views get no listener here; initViews attaches theirs.
        target.subtract = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_subtract, "field 'subtract'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tv_add, "field 'add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallAddRecordFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to views from the destroyed layout.
        target.mTllCategory = null;
        target.mTllMoney = null;
        target.mTllRemark = null;
        target.mTvInvoiceNum = null;
        target.mTpvPaperEntityUpload = null;
        target.mTvSubmit = null;
        target.subtract = null;
        target.add = null;

        categoryView.setOnClickListener(null);
        categoryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
