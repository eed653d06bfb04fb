/*
 * Declares the day-plan screen contract: network-error and flow-detail callbacks, plus one
 * callback that receives a queried plan.
 */
package com.garleza.jobplacement.workreport.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.jobplacement.workreport.bean.LastDayPlanInfo;
import com.garleza.workflow.contract.FlowDetailView;

public interface WorkReportViews {

    interface DayPlanView extends NetErrorView,FlowDetailView{

        void queryPlanContentFinish(LastDayPlanInfo lastDayPlanInfo);

    }
}
