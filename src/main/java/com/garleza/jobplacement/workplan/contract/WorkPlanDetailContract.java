/*
 * Declares the view that WorkPlanDetailPresenter fills. It receives either a day plan's content
 * and attachments, or a full week or month record, and reports network errors through
 * NetErrorView.
 */
package com.garleza.jobplacement.workplan.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.jobplacement.workplan.entity.DayPlanDetail;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;

public interface WorkPlanDetailContract {

    interface View extends NetErrorView {

        void setPlanDetail(DayPlanDetail planDetail);

        void setWeekWorkPlanDetail(WeekWorkPlan weekWorkPlanDetail);

        void setMonthWorkPlanDetail(MonthWorkPlan weekWorkPlanDetail);
    }
}
