/*
 * Binds BidBookPurchaseFragment's fee and file views to the layout, and routes submit clicks to
 * viewClick through a debouncing listener. unbind reverses this: it nulls both fields, removes the
 * listener, and throws IllegalStateException if the binding was already cleared.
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

public class BidBookPurchaseFragment_ViewBinding implements Unbinder {

    private BidBookPurchaseFragment target;

    /**
     * Held only so unbind can remove the submit listener.
     */
    private View submitView;

    @UiThread
    public BidBookPurchaseFragment_ViewBinding(final BidBookPurchaseFragment target, View source) {
        this.target = target;

        View view;
        target.mBookFees = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_book_fees, "field 'mBookFees'", TableLinearLayout.class);
        target.mTaskFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);

        view = Utils.findRequiredView(source, BidResource.id.tv_submit, "method 'viewClick'");
        submitView = view;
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
        BidBookPurchaseFragment target = this.target;
        // target is nulled before the fields are cleared, so a second call reaches the check above
        // and throws rather than touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookFees = null;
        target.mTaskFile = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
