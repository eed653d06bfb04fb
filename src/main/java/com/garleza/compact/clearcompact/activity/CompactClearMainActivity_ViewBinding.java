package com.garleza.compact.clearcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;

/**
 * Routes taps on the receipt and payment views of the clearing entry screen to receiptClick and
 * paymentClick. This class binds no fields, only click listeners. Each listener is a debouncing
 * listener, so a rapid double tap does not start two lists.
 */
public class CompactClearMainActivity_ViewBinding implements Unbinder {
    private CompactClearMainActivity target;

    /**
     * Kept so unbind can remove the listeners from the exact views they were set on.
     */
    private View receiptView;
    private View paymentView;

    @UiThread
    public CompactClearMainActivity_ViewBinding(CompactClearMainActivity target, View view) {
        this.target = target;

        View view2;
        view2 = Utils.findRequiredView(view, R.id.tv_receipt, "method 'receiptClick'");
        receiptView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.receiptClick();
            }
        });
        View view1;
        view1 = Utils.findRequiredView(view, R.id.tv_payment, "method 'paymentClick'");
        paymentView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paymentClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompactClearMainActivity target = this.target;
        // A second unbind throws because target was already set to null here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners releases the activity they capture.
        receiptView.setOnClickListener(null);
        receiptView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
    }
}
