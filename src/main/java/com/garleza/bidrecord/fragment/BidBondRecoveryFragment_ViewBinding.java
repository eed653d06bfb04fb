/*
 * Binds BidBondRecoveryFragment's eight view fields and its click handler to an inflated layout,
 * and releases them. The state row is both a field and a click target, so it is looked up once as
 * a plain view, cast to TableLinearLayout for the field, and given a listener. The submit view
 * gets a listener too, and both listeners call viewClick with the clicked view so the fragment can
 * branch on its id. unbind nulls the fields, removes both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.BidResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class BidBondRecoveryFragment_ViewBinding implements Unbinder {

    private BidBondRecoveryFragment target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View recoveryStateView;
    private View submitView;

    @UiThread
    public BidBondRecoveryFragment_ViewBinding(final BidBondRecoveryFragment target, View source) {
        this.target = target;

        View view;
        target.mTllPrice = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_price, "field 'mTllPrice'", TableLinearLayout.class);
        target.mTllBondMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_bond_money, "field 'mTllBondMoney'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, BidResource.id.tll_bid_recovery_state, "field 'mTllRecoveryState' and method 'viewClick'");
        // castView checks the type of the view already found, so the field and the click binding
        // share a single lookup.
        target.mTllRecoveryState = Utils.castView(view, BidResource.id.tll_bid_recovery_state, "field 'mTllRecoveryState'", TableLinearLayout.class);
        recoveryStateView = view;
        // Debounced, so a tap that follows right after another is ignored and the selector is not
        // requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.mTllMarkUp = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_mark_up, "field 'mTllMarkUp'", TableLinearLayout.class);
        target.mTllMoney = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_money, "field 'mTllMoney'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, BidResource.id.ll_content, "field 'mLinearLayout'", LinearLayout.class);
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
        BidBondRecoveryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw instead of running a second
        // time.
        this.target = null;

        target.mTllPrice = null;
        target.mTllBondMoney = null;
        target.mTllRecoveryState = null;
        target.mTllMarkUp = null;
        target.mTllMoney = null;
        target.mTllRemark = null;
        target.mLinearLayout = null;
        target.mTaskFile = null;

        recoveryStateView.setOnClickListener(null);
        recoveryStateView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
