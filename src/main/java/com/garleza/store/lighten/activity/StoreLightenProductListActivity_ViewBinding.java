/*
 * Connects StoreLightenProductListActivity to its layout. The constructor finds the payment-total
 * TextView and the confirm button in source, and it routes button clicks to confirmClick through a
 * debouncing listener. unbind reverses this and can run only once.
 */
package com.garleza.store.lighten.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreLightenProductListActivity_ViewBinding implements Unbinder {

    private StoreLightenProductListActivity target;

    private View confirmView;
    @UiThread
    public StoreLightenProductListActivity_ViewBinding(StoreLightenProductListActivity target, View source) {
        this.target = target;

        // A required lookup: a missing or wrongly typed view fails here with an exception naming
        // the field.
        target.mTvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'mTvPaymentMoney'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'confirmClick'");
        // The debouncing listener drops rapid repeat taps on the confirm button.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreLightenProductListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind hits the null check and
        // throws.
        this.target = null;

        target.mTvPaymentMoney = null;

        // Detaching the listener stops a late click from reaching the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
