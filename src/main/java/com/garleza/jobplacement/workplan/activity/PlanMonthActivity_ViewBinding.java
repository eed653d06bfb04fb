/*
 * Finds each form view in the source view, stores it in the matching PlanMonthActivity field, and
 * wires the submit view's click to submitData. unbind clears those fields and removes the click
 * listener, and it may run only once per binding.
 */
package com.garleza.jobplacement.workplan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PlanMonthActivity_ViewBinding implements Unbinder {

    private PlanMonthActivity target;

    /**
     * Kept so that unbind can still reach the submit view and remove its listener after target's
     * tvSubmit field has been cleared.
     */
    private View submitView;

    @UiThread
    public PlanMonthActivity_ViewBinding(final PlanMonthActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllMonthReportTime = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.sv_month_report_time, "field 'mTllMonthReportTime'", TableLinearLayout.class);
        target.mTllCurrentMonthSummary = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tll_current_month_summary, "field 'mTllCurrentMonthSummary'", TableLinearLayout.class);
        target.mTllUnfinishWork = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tll_unfinish_work, "field 'mTllUnfinishWork'", TableLinearLayout.class);
        target.mTllNeedHelpWork = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tll_need_help_work, "field 'mTllNeedHelpWork'", TableLinearLayout.class);
        target.mTllNextMonthTime = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.sv_next_month_time, "field 'mTllNextMonthTime'", TableLinearLayout.class);
        target.mTllNextMonthPlan = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tll_next_month_plan, "field 'mTllNextMonthPlan'", TableLinearLayout.class);
        target.takePhotoView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.take_photo_view, "field 'takePhotoView'", TakePhotoView.class);
        // The submit view is found once and used twice, as the tvSubmit field and as the click
        // source, so the error text names both.
        View view = Utils.findRequiredView(source, ResourceIds.IdRes2.tv_submit, "field 'tvSubmit' and method 'submitData'");
        target.tvSubmit = Utils.castView(view, ResourceIds.IdRes2.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores a second click that arrives before its reset runs, so a
        // quick double tap calls submitData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is declared final so that this anonymous listener can call back into the
                // activity.
                target.submitData();
            }
        });
        target.mTvUpMonth = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_up_month, "field 'mTvUpMonth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and nulling the field first makes a repeated unbind
        // throw instead of clearing fields twice.
        PlanMonthActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllMonthReportTime = null;
        target.mTllCurrentMonthSummary = null;
        target.mTllUnfinishWork = null;
        target.mTllNeedHelpWork = null;
        target.mTllNextMonthTime = null;
        target.mTllNextMonthPlan = null;
        target.takePhotoView = null;
        target.tvSubmit = null;
        target.mTvUpMonth = null;

        // Removing the listener stops the submit view from holding the activity through it once
        // the binding is cleared.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
