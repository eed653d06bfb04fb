/*
 * Binds six views of PettyCashApplyActivity and routes clicks on the payee row to payeeClick and
 * clicks on the submit button to addApplyCash. Both click views are kept so unbind can remove
 * their listeners, and unbind nulls the activity's fields and throws if it is called a second
 * time.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class PettyCashApplyActivity_ViewBinding implements Unbinder {

    private PettyCashApplyActivity target;
    private View payeeView;
    private View submitView;

    @UiThread
    public PettyCashApplyActivity_ViewBinding(PettyCashApplyActivity target, View source) {
        this.target = target;
        target.mTllPettyTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_petty_title, "field 'mTllPettyTitle'", TableLinearLayout.class);
        target.mTllPettyDate = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_petty_date, "field 'mTllPettyDate'", TableLinearLayout.class);
        target.mTllPettyAmount = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_petty_amount, "field 'mTllPettyAmount'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        View view;
        // The payee row is both a bound field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, AppResources.ViewIds.tll_payee, "field 'mTllPayee' and method " +
                "'payeeClick'");
        target.mTllPayee = Utils.castView(view, AppResources.ViewIds.tll_payee, "field 'mTllPayee'", TableLinearLayout.class);
        payeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payeeClick();
            }
        });
        target.mTpvUploadImg = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tpv_upload_img, "field 'mTpvUploadImg'", TakePhotoView.class);

        // The submit button is not stored on the activity; only its click listener is attached
        // here.
        view = Utils.findRequiredView(source, AppResources.ViewIds.tv_submit, "method 'addApplyCash'");
        submitView = view;
        // Debouncing helps keep a quick double tap from running addApplyCash twice and opening two
        // signature dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addApplyCash();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PettyCashApplyActivity target = this.target;
        // The bindings can be cleared only once, because target is set to null right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTllPettyTitle = null;
        target.mTllPettyDate = null;
        target.mTllPettyAmount = null;
        target.mTllRemark = null;
        target.mTllPayee = null;
        target.mTpvUploadImg = null;
        // Removing both listeners stops these views from holding a reference to the activity.
        payeeView.setOnClickListener(null);
        payeeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
