/*
 * Declares the callbacks a month-plan screen receives: last month's summary, plus the
 * network-error and workflow-detail handling from its parent views.
 */
package com.garleza.jobplacement.workplan.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.jobplacement.workplan.entity.MonthPlanFinish;
import com.garleza.workflow.contract.FlowDetailView;

public interface MonthPlanFinishContract {

    interface View extends NetErrorView, FlowDetailView {

        void queryLastWorkMonthPlanFinish(MonthPlanFinish data);
    }
}
