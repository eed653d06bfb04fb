/*
 * Binds PriceChangePriceActivity's title, final-price row, reason field and submit button from the
 * inflated layout, and hooks the submit view to submitData through a debouncing listener. unbind
 * reverses all of it and throws if called twice.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.makeprice.PriceResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PriceChangePriceActivity_ViewBinding implements Unbinder {

    private PriceChangePriceActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View submitView;

    @UiThread
    public PriceChangePriceActivity_ViewBinding(final PriceChangePriceActivity target, View source) {
        this.target = target;


        target.mTitleView = Utils.findRequiredViewAsType(source, PriceResources.id.titleView, "field 'mTitleView'", TitleView.class);

        target.mTllFinalPrice = Utils.findRequiredViewAsType(source, PriceResources.id.tll_final_price, "field 'mTllFinalPrice'", TableLinearLayout.class);

        // Bound as TextView to match the field's type. The lookup throws if the id is missing or
        // the view is not a TextView.
        target.mEtReason = Utils.findRequiredViewAsType(source, PriceResources.id.et_reason, "field 'mEtReason'", TextView.class);

        submitView = Utils.findRequiredView(source, PriceResources.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
        target.mTvSubmit = Utils.castView(submitView, PriceResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // A rapid second tap is ignored, so submitData runs once per burst of taps.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceChangePriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the guard above.
        this.target = null;

        target.mTitleView = null;
        target.mTllFinalPrice = null;
        target.mEtReason = null;
        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
