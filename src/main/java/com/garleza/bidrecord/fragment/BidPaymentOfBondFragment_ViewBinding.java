/*
 * Binds the performance bond fragment's four views by id into its fields. The method row and the
 * submit button each get a debouncing listener that passes the clicked view to viewClick, which
 * tells them apart by id. unbind clears the fields and both listeners and throws if it is called
 * twice.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.BidResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class BidPaymentOfBondFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so a repeated call can be detected.
     */
    private BidPaymentOfBondFragment target;

    private View styleView;
    private View submitView;

    @UiThread
    public BidPaymentOfBondFragment_ViewBinding(final BidPaymentOfBondFragment target, View source) {
        this.target = target;

        View view;
        target.mTllBondMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_bond_money, "field 'mTllBondMoney'", TableLinearLayout.class);
        // The method row is both a field and a click target. It is found once as a plain View,
        // cast for the field and kept in styleView so unbind can reach it.
        view = Utils.findRequiredView(source, BidResource.id.tll_bid_recovery_style, "field 'mTllStyle' and method 'viewClick'");
        target.mTllStyle = Utils.castView(view, BidResource.id.tll_bid_recovery_style, "field 'mTllStyle'", TableLinearLayout.class);
        styleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets viewClick branch on the clicked id, since both listeners call the
                // same method.
                target.viewClick(v);
            }
        });
        target.mTllRemark = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTaskFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);
        view = Utils.findRequiredView(source, BidResource.id.tv_submit, "method 'viewClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidPaymentOfBondFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllBondMoney = null;
        target.mTllStyle = null;
        target.mTllRemark = null;
        target.mTaskFile = null;

        // Detaching both listeners drops their references to the fragment.
        styleView.setOnClickListener(null);
        styleView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
