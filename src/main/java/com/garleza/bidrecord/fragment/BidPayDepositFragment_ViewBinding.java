/*
 * Binds the deposit fragment's views with Butter Knife. The constructor looks up each required
 * view by id, casts it to its field type and stores it in the fragment. It then wires the submit
 * button to viewClick through a debouncing listener. unbind reverses this and may run only once.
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

public class BidPayDepositFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private BidPayDepositFragment target;

    /**
     * Kept so unbind can detach the click listener set on it.
     */
    private View submitView;

    @UiThread
    public BidPayDepositFragment_ViewBinding(final BidPayDepositFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the message names the field.
        target.mAddress = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_address, "field 'mAddress'", TableLinearLayout.class);
        target.mBondMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_bond_money, "field 'mBondMoney'", TableLinearLayout.class);
        target.mAccountName = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_account_name, "field 'mAccountName'", TableLinearLayout.class);
        target.mAccountBank = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_account_bank, "field 'mAccountBank'", TableLinearLayout.class);
        target.mAccount = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_account, "field 'mAccount'", TableLinearLayout.class);
        target.mTaskFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);
        target.mAttachFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_attach, "field 'mAttachFile'", TakeFileListView.class);
        view = Utils.findRequiredView(source, BidResource.id.tv_submit, "method 'viewClick'");
        submitView = view;
        // The debouncing listener ignores further taps until it re-enables itself after the
        // accepted one, so a rapid double tap calls viewClick once.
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
        BidPayDepositFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddress = null;
        target.mBondMoney = null;
        target.mAccountName = null;
        target.mAccountBank = null;
        target.mAccount = null;
        target.mTaskFile = null;
        target.mAttachFile = null;

        // Removing the listener drops the anonymous class's reference back to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
