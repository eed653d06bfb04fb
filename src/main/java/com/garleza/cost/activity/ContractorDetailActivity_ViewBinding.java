/*
 * Binds the detail screen's views. The constructor looks up each required view in the given root
 * by its CostResources id, checks its type and stores it in the matching field of the target.
 * unbind clears those fields and the target reference. Binding must happen before the activity
 * touches any of these views, and unbind may run only once.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ContractorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on null to detect a second call.
     */
    private ContractorDetailActivity target;

    @UiThread
    public ContractorDetailActivity_ViewBinding(ContractorDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong class, and
        // its description string is used in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllProjectName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_project_name, "field 'mTllProjectName'", TableLinearLayout.class);
        target.mTllOrderName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_order_name, "field 'mTllOrderName'", TableLinearLayout.class);
        target.mTllProviderUser = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_provider_user, "field 'mTllProviderUser'", TableLinearLayout.class);
        target.mTllUseType = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_use_type, "field 'mTllUseType'", TableLinearLayout.class);
        target.mTllUseName = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_use_name, "field 'mTllUseName'", TableLinearLayout.class);
        target.mRvScheduleType = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.rv_schedule_type, "field 'mRvScheduleType'", RecyclerView.class);
        target.mTllSkilledDay = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_skilled_day, "field 'mTllSkilledDay'", TableLinearLayout.class);
        target.mTllGeneralDay = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_general_day, "field 'mTllGeneralDay'", TableLinearLayout.class);
        target.mTllTotalDay = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_total_day, "field 'mTllTotalDay'", TableLinearLayout.class);
        target.mTllFee = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_fee, "", TableLinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContractorDetailActivity target = this.target;
        // A second unbind throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding holds no reference
        // to the activity afterwards.
        this.target = null;

        // Nulling each field releases the activity's references to the views, so it does not keep
        // them after unbind.
        target.mTitleView = null;
        target.mTllProjectName = null;
        target.mTllOrderName = null;
        target.mTllProviderUser = null;
        target.mTllUseType = null;
        target.mTllUseName = null;
        target.mRvScheduleType = null;
        target.mTllSkilledDay = null;
        target.mTllGeneralDay = null;
        target.mTllTotalDay = null;
        target.mTllFee = null;

    }
}
