/*
 * Connects ContractorSummaryDialog's five annotated view fields to the views in its inflated
 * layout, using Butter Knife's binder pattern. The constructor looks each view up by id and
 * assigns it to the target field. unbind clears those fields so the dialog no longer holds its
 * views.
 */
package com.garleza.artificial.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.ui.views.TitleView;

public class ContractorSummaryDialog_ViewBinding implements Unbinder {
    private ContractorSummaryDialog target;

    @UiThread
    public ContractorSummaryDialog_ViewBinding(ContractorSummaryDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // or has another view type. A layout change that drops one of these ids breaks binding
        // here.
        target.mTitleView = Utils.findRequiredViewAsType(source, CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mTextViewFirstDay = Utils.findRequiredViewAsType(source, CostIdResource.tv_first_day, "field 'mTextViewFirstDay'", TextView.class);
        target.mTextViewSecondDay = Utils.findRequiredViewAsType(source, CostIdResource.tv_second_day, "field 'mTextViewSecondDay'", TextView.class);
        target.mTextViewTotalDay = Utils.findRequiredViewAsType(source, CostIdResource.tv_total_day, "field 'mTextViewTotalDay'", TextView.class);
        target.mTvFee = Utils.findRequiredViewAsType(source, CostIdResource.tll_fee, "field 'mTvFee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractorSummaryDialog target = this.target;
        // Bindings can be cleared only once. A second unbind call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTextViewFirstDay = null;
        target.mTextViewSecondDay = null;
        target.mTextViewTotalDay = null;
        target.mTvFee = null;
    }
}
