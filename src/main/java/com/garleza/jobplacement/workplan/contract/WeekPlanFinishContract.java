/*
 * Declares the callbacks a week-plan screen receives: last week's summary, plus the network-error
 * and workflow-detail handling from its parent views.
 */
package com.garleza.jobplacement.workplan.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.jobplacement.workplan.entity.WeekPlanFinish;
import com.garleza.workflow.contract.FlowDetailView;

public interface WeekPlanFinishContract {

    interface View extends NetErrorView, FlowDetailView {

        void queryWeekPlanFinish(WeekPlanFinish data);
    }
}
