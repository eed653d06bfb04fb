/*
 * Binds the recovery fragment's six views by id into its fields and wires the submit button to
 * viewClick through a debouncing listener. unbind clears those fields and the listener and may run
 * only once.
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

public class BidPaymentOfBondRecoveryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so a second call is detected and throws.
     */
    private BidPaymentOfBondRecoveryFragment target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View submitView;

    @UiThread
    public BidPaymentOfBondRecoveryFragment_ViewBinding(final BidPaymentOfBondRecoveryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view is not of the
        // requested type, and the message names the field.
        target.mTllBondMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_bond_money, "field 'mTllBondMoney'", TableLinearLayout.class);
        target.mTllBondMoneyName = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_bond_money_name, "field 'mTllBondMoneyName'", TableLinearLayout.class);
        target.mTllCallbackMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_callback, "field 'mTllCallbackMoney'", TableLinearLayout.class);
        target.mTllBalance = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_balance, "field 'mTllBalance'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTaskFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);
        view = Utils.findRequiredView(source, BidResource.id.tv_submit, "method 'viewClick'");
        submitView = view;
        // Debouncing ignores taps until the listener re-enables itself after an accepted one, so a
        // quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidPaymentOfBondRecoveryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllBondMoney = null;
        target.mTllBondMoneyName = null;
        target.mTllCallbackMoney = null;
        target.mTllBalance = null;
        target.mTllRemark = null;
        target.mTaskFile = null;

        // Clearing the listener drops the anonymous class's reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
