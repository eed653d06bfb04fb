/*
 * Declares the view that WorkPlanDetailLoader fills with one day, week or month plan record. It
 * extends the audit-result view, so the same screen also receives approval results.
 */
package com.garleza.jobplacement.workplan.contract;

import com.garleza.jobplacement.workplan.entity.DayWorkPlan;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.workflow.contract.AuditResultContract;

public interface WorkPlanContract {

    interface View extends AuditResultContract.AuditResultView {
        //工作日报详情
        void setDayWorkPlanDetail(DayWorkPlan data);

        //工作周报详情
        void setWeekWorkPlanDetail(WeekWorkPlan data);

        //月总结计划详情
        void setMonthWorkPlanDetail(MonthWorkPlan data);
    }
}
