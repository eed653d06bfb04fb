/*
 * Binds StoreUpShopActivity's two tip views and its certificate view, and routes taps on the
 * upgrade button to upgradeNowClick through a debouncing listener. The button view is kept only so
 * unbind can detach its listener. unbind nulls the fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.garleza.store.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreUpShopActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private StoreUpShopActivity target;

    private View upgradeNowView;

    @UiThread
    public StoreUpShopActivity_ViewBinding(final StoreUpShopActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
        target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'mTvTip2'", TextView.class);
        target.mTvCompanyCertificate = Utils.findRequiredViewAsType(source, R.id.tv_company_certificate, "field 'mTvCompanyCertificate'", TextView.class);
        // The button has no field in the activity, only a click method.
        view = Utils.findRequiredView(source, R.id.btn_upgrade_now, "method 'upgradeNowClick'");
        upgradeNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.upgradeNowClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUpShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTip1 = null;
        target.mTvTip2 = null;
        target.mTvCompanyCertificate = null;

        // Removing the listener stops the button from keeping a reference to the activity.
        upgradeNowView.setOnClickListener(null);
        upgradeNowView = null;
    }
}
