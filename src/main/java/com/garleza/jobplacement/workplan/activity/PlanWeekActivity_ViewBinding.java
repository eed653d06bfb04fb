/*
 * Connects PlanWeekActivity's annotated fields to views under the given root and routes tv_submit
 * clicks to submitData; unbind undoes all of it. The constructor looks up each required id and
 * assigns the view to the target field. The lookup fails if a view is missing or has the wrong
 * type. The submit view is also kept in this class so that its listener can be cleared later.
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
import com.garleza.jobplacement.workplan.widget.WeekView;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PlanWeekActivity_ViewBinding implements Unbinder {
    private PlanWeekActivity target;

    /**
     * Kept only so unbind can detach the click listener; the activity's tvSubmit field is cleared
     * separately.
     */
    private View tvSubmitView;

    @UiThread
    public PlanWeekActivity_ViewBinding(PlanWeekActivity target, View view) {
        this.target = target;


        target.mTitleView = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllCurrentWeekSummary = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.tll_current_week_summary, "field 'mTllCurrentWeekSummary'", TableLinearLayout.class);
        target.mTllUnfinishWork = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.tll_unfinish_work, "field 'mTllUnfinishWork'", TableLinearLayout.class);
        target.mTllNeedHelpWork = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.tll_need_help_work, "field 'mTllNeedHelpWork'", TableLinearLayout.class);
        target.mTllNextWeekPlan = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.tll_next_week_plan, "field 'mTllNextWeekPlan'", TableLinearLayout.class);
        target.takePhotoView = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.take_photo_view, "field 'takePhotoView'", TakePhotoView.class);
        target.wvWeekReportTime = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.wv_week_report_time, "field 'wvWeekReportTime'", WeekView.class);
        target.wvNextWeekTime = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.wv_next_week_time, "field 'wvNextWeekTime'", WeekView.class);

        // One lookup serves both the tvSubmit field and the click handler, so the description
        // names both for an error about a missing view.
        View view1 = Utils.findRequiredView(view, ResourceIds.IdRes2.tv_submit, "field 'tvSubmit' and method 'submitData'");
        target.tvSubmit = Utils.castView(view1, ResourceIds.IdRes2.tv_submit, "field 'tvSubmit'", TextView.class);

        tvSubmitView = view1;
        // DebouncingOnClickListener ignores rapid repeated clicks, which limits duplicate submit
        // attempts.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitData();
            }
        });

        target.mTvUpWeek = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.tv_up_week, "field 'mTvUpWeek'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlanWeekActivity target = this.target;
        // target is nulled straight after this check, so unbind works once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTitleView = null;
        target.mTllCurrentWeekSummary = null;
        target.mTllUnfinishWork = null;
        target.mTllNeedHelpWork = null;
        target.mTllNextWeekPlan = null;
        target.takePhotoView = null;
        target.wvWeekReportTime = null;
        target.wvNextWeekTime = null;
        target.tvSubmit = null;
        target.mTvUpWeek = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
