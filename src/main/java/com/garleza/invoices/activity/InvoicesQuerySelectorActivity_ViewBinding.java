/*
 * Connects InvoicesQuerySelectorActivity to eight views in its inflated layout, then releases
 * them. The constructor finds each view by id with ButterKnife's Utils.findRequiredViewAsType and
 * stores it in the matching activity field; that call fails if the view is missing or of another
 * type. unbind clears the stored activity first and then nulls every field, so the order is
 * construct once, then unbind at most once.
 */
package com.garleza.invoices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.invoices.InvoiceResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class InvoicesQuerySelectorActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private InvoicesQuerySelectorActivity target;

    @UiThread
    public InvoicesQuerySelectorActivity_ViewBinding(InvoicesQuerySelectorActivity target, View source) {
        // Kept before the lookups so unbind can later reach the same activity's fields.
        this.target = target;

        // The quoted field name is only used in the error message when the lookup fails.
        target.mTllCode = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_code, "field 'mTllCode'", TableLinearLayout.class);
        target.mTllType = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_type, "field 'mTllType'", TableLinearLayout.class);

        target.mTllCostType = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_cost_type, "field 'mTllCostType'", TableLinearLayout.class);
        target.mTllStartTime = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_start_time, "field 'mTllStartTime'", TableLinearLayout.class);
        target.mTllEndTime = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_end_time, "field 'mTllEndTime'", TableLinearLayout.class);
        target.mTllDeleted = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tll_deleted, "field 'mTllDeleted'", TableLinearLayout.class);

        target.mTvSubmit = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, InvoiceResources.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicesQuerySelectorActivity target = this.target;
        // A second unbind sees null here and throws, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity even while nulling
        // proceeds.
        this.target = null;

        // Nulling each field drops the activity's references to the view hierarchy.
        target.mTllCode = null;
        target.mTllType = null;

        target.mTllCostType = null;
        target.mTllStartTime = null;
        target.mTllEndTime = null;
        target.mTllDeleted = null;

        target.mTvSubmit = null;
        target.mTitleView = null;
    }
}
