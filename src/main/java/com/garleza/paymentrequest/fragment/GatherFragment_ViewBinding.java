/*
 * Binds GatherFragment's views and click handlers from an inflated view tree, and releases them
 * again. The constructor looks up each required view by id, assigns it to the fragment's field,
 * and wires the part row and the submit button to partClick and submit. unbind reverses this and
 * may be called only once.
 */
package com.garleza.paymentrequest.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class GatherFragment_ViewBinding implements Unbinder {
    private GatherFragment target;

    private View partView;
    private View submitView;

    @UiThread
    public GatherFragment_ViewBinding(final GatherFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw if an id is missing or the view has another type,
        // so layout changes must keep these ids and types.
        target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_title, "field 'mTllTitle'", TableLinearLayout.class);
        // The part row is kept in a field so unbind can detach its click listener later.
        partView = Utils.findRequiredView(source, AppResources.ViewIds.tll_part, "field 'mTllPart' and method 'partClick'");
        target.mTllPart = Utils.castView(partView, AppResources.ViewIds.tll_part, "field 'mTllPart'", TableLinearLayout.class);
        // The debouncing listener filters repeated taps that arrive together before calling
        // partClick.
        partView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.partClick();
            }
        });

        target.mTllPayer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_payer, "field 'mTllPayer'", TableLinearLayout.class);
        target.mTllMoney = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        submitView = Utils.findRequiredView(source, AppResources.ViewIds.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        target.mTakePhotoViewProve = Utils.findRequiredViewAsType(source, AppResources.ViewIds.take_photo_prove, "field 'mTakePhotoViewProve'", TakePhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GatherFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mTllTitle = null;
        target.mTllPart = null;
        target.mTllPayer = null;
        target.mTllMoney = null;
        target.mTllRemark = null;
        target.mTvSubmit = null;
        target.mTakePhotoViewProve = null;

        // Detaching the listeners stops the views from holding the fragment through the anonymous
        // classes.
        partView.setOnClickListener(null);
        partView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
