/*
 * Binds PriceAddApplyActivity's views from an inflated layout and wires its submit button, then
 * undoes this in unbind. The constructor looks up each required view by id and assigns it to the
 * matching activity field. The submit view gets a debouncing click listener that calls submitData.
 * unbind nulls every field and removes the listener, and calling it a second time throws
 * IllegalStateException.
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
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class PriceAddApplyActivity_ViewBinding implements Unbinder {


    /**
     * Kept so unbind can clear the activity's fields. Setting it to null marks the bindings as
     * cleared.
     */
    private PriceAddApplyActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewSource;

    @UiThread
    public PriceAddApplyActivity_ViewBinding(final PriceAddApplyActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, PriceResources.id.titleView, "field 'mTitleView'", TitleView.class);


        target.mTllPricingObject = Utils.findRequiredViewAsType(source, PriceResources.id.tll_pricing_object, "field 'mTllPricingObject'", TableLinearLayout.class);

        target.mTllPricingPrice = Utils.findRequiredViewAsType(source, PriceResources.id.tll_pricing_price, "field 'mTllPricingPrice'", TableLinearLayout.class);

        target.mEtReason = Utils.findRequiredViewAsType(source, PriceResources.id.et_reason, "field 'mEtReason'", ContainsEmojiEditText.class);

        target.mEtRemark = Utils.findRequiredViewAsType(source, PriceResources.id.et_remark, "field 'mEtRemark'", ContainsEmojiEditText.class);

        // Looked up once and used both as the mTvSubmit field and as the click source.
        viewSource = Utils.findRequiredView(source, PriceResources.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
        target.mTvSubmit = Utils.castView(viewSource, PriceResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // The debouncing listener ignores a rapid repeat click, so a double tap calls submitData
        // only once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitData();
            }
        });

        target.mTllAudit = Utils.findRequiredViewAsType(source, PriceResources.id.tll_audit, "field 'mTllAudit'", TableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceAddApplyActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllPricingObject = null;
        target.mTllPricingPrice = null;
        target.mEtReason = null;
        target.mEtRemark = null;
        target.mTvSubmit = null;
        target.mTllAudit = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
