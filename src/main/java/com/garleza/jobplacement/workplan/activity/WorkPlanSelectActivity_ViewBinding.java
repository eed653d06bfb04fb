/*
 * Binds WorkPlanSelectActivity's title field and routes clicks on the week and month entries to
 * toWeekPlan and toMonthPlan. unbind clears the field and both listeners. Each clickable view is
 * kept in its own field only so that unbind can detach it.
 */
package com.garleza.jobplacement.workplan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;
import com.garleza.ui.views.TitleView;

public class WorkPlanSelectActivity_ViewBinding implements Unbinder {
    private WorkPlanSelectActivity target;

    private View toWeekPlanView;
    private View toMonthPlanView;

    @UiThread
    public WorkPlanSelectActivity_ViewBinding(WorkPlanSelectActivity target, View view) {
        this.target = target;


        target.mTitleView = Utils.findRequiredViewAsType(view, ResourceIds.IdRes2.titleView, "field 'mTitleView'", TitleView.class);

        // The entry views are not stored on the activity. A missing id fails with a message naming
        // the handler method.
        View view1 = Utils.findRequiredView(view, ResourceIds.IdRes2.tv_plan_week, "method 'toWeekPlan'");
        toWeekPlanView = view1;
        // Debouncing ignores rapid repeated taps, so a quick double tap starts the form once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWeekPlan();
            }
        });

        View view2 = Utils.findRequiredView(view, ResourceIds.IdRes2.tv_plan_month, "method 'toMonthPlan'");
        toMonthPlanView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMonthPlan();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkPlanSelectActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTitleView = null;

        // Clearing both listeners drops their references to the activity.
        toWeekPlanView.setOnClickListener(null);
        toWeekPlanView = null;
        toMonthPlanView.setOnClickListener(null);
        toMonthPlanView = null;
    }
}
