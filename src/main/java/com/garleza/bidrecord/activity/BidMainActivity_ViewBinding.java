/*
 * Wires the three menu options of BidMainActivity to its viewOnClick. Each view is found by id,
 * kept in a field, and given a debouncing listener that forwards the tapped view. No activity
 * fields are set, since the activity only needs click handling. unbind detaches the three
 * listeners and clears the stored views, and calling it twice throws.
 */
package com.garleza.bidrecord.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;

public class BidMainActivity_ViewBinding implements Unbinder {
    private BidMainActivity target;

    private View objectView;
    private View bidView;
    private View performanceView;

    @UiThread
    public BidMainActivity_ViewBinding(BidMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a renamed view fails
        // when binding rather than on tap.
        view = Utils.findRequiredView(source, R.id.tv_bid_object, "method 'viewOnClick'");
        objectView = view;
        // All three options get the same forwarding listener, and viewOnClick tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bid_bid, "method 'viewOnClick'");
        bidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bid_performance, "method 'viewOnClick'");
        performanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidMainActivity target = this.target;
        // A second unbind is reported as an error here instead of failing on the already-cleared
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching each listener releases the listener's reference back to the activity.
        objectView.setOnClickListener(null);
        objectView = null;

        bidView.setOnClickListener(null);
        bidView = null;

        performanceView.setOnClickListener(null);
        performanceView = null;

    }
}
