/*
 * Looks up each view of the plan detail screen in the source view and stores it in the matching
 * PlanDetailActivity field; unbind later sets those fields back to null. The constructor has to
 * run before the activity uses the fields, and unbind may run only once per binding.
 */
package com.garleza.jobplacement.workplan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;
import com.garleza.ui.views.TitleView;

public class PlanDetailActivity_ViewBinding implements Unbinder {

    private PlanDetailActivity target;

    @UiThread
    public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, and the quoted text names
        // the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
        target.mIvHeader = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.avatar_leavetongji, "field 'mIvHeader'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.username_leavetongji, "field 'mTvUserName'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.department_leavetongji, "field 'mTvDepartment'", TextView.class);
        target.mTvPlanType = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_plan_type, "field 'mTvPlanType'", TextView.class);
        target.mEtTodayPlanContent = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.et_todayPlanContent, "field 'mEtTodayPlanContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind finds null and throws.
        PlanDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mIvHeader = null;
        target.mTvUserName = null;
        target.mTvDepartment = null;
        target.mTvPlanType = null;
        target.mEtTodayPlanContent = null;
    }
}
