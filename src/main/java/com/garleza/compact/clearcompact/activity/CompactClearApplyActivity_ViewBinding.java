/*
 * Wires the settlement application screen's views into the activity's fields by id and attaches
 * the submit click handler; unbind reverses this. Each lookup is required, so a layout without one
 * of these ids fails at bind time with a message naming the missing field.
 */
package com.garleza.compact.clearcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class CompactClearApplyActivity_ViewBinding implements Unbinder {
    private CompactClearApplyActivity target;

    /**
     * Kept so that unbind can detach the click listener after the activity's fields are cleared.
     */
    private View submitView;

    @UiThread
    public CompactClearApplyActivity_ViewBinding(final CompactClearApplyActivity target, View source) {
        this.target = target;

        View view;
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakeFileListView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops rapid repeat taps before calling submitClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
        target.mTllContractMoney = Utils.findRequiredViewAsType(source, R.id.tll_contract_money, "field 'mTllContractMoney'", TableLinearLayout.class);
        target.mTllPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tll_payment_amount, "field 'mTllPaymentAmount'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompactClearApplyActivity target = this.target;
        // A second unbind call throws, because the target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTakePhotoView = null;
        target.mTvSubmit = null;
        target.mTllContractMoney = null;
        target.mTllPaymentAmount = null;
        target.mTllRemark = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
