/*
 * Declares the callbacks a work-plan list screen receives: the day's plans, the month's scheduled
 * dates, and the id of a deleted plan.
 */
package com.garleza.jobplacement.transact.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.MyWorkPlanBean;

import java.util.List;

public interface MyWorkPlanListContract {
    interface ListView2 extends NetErrorView {
        void showPlanList(List<MyWorkPlanBean> planList);
        void showScheduleDates(List<String> dataList);
        void onDeleteSuccess(long scheduleId);
    }
 }
