/*
 * Loads one day, week or month plan by id for a screen that also takes approval results, and hands
 * the parsed record to the matching WorkPlanContract.View setter. Each request combines
 * ApiParams.baseParams() with the plan id, the company id from UserPrefs and selectType sent as
 * "menuId". Each result arrives through a BeanSubscriber bound to the current view. The three
 * methods differ only in the id key, the service call and the setter they reach.
 */
package com.garleza.jobplacement.workplan.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.workplan.contract.WorkPlanContract;
import com.garleza.jobplacement.workplan.entity.DayWorkPlan;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class WorkPlanDetailLoader extends ApprovalPresenter<WorkPlanContract.View> {


    /**
     * Calls queryDayPlanDetail, which yields a full DayWorkPlan; WorkPlanDetailPresenter's day
     * load calls queryDayPlan for the smaller DayPlanDetail.
     */
    public void loadDayPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("dayPlanId", id);
        params.put("companyId", UserPrefs.getCompanyId());
        // selectType is sent as the int "menuId" without any mapping.
        params.put("menuId", selectType);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryDayPlanDetail(params), new BeanSubscriber<ResponseBean<DayWorkPlan>, WorkPlanContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<DayWorkPlan> response) {
                // Passes response.data as is, so a null payload reaches the view as null.
                view.setDayWorkPlanDetail(response.data);
            }
        }, true);
    }

    /**
     * Uses the same queryWeekPlanById call as WorkPlanDetailPresenter; only the subscriber type
     * and the view contract differ.
     */
    public void loadWeekPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("weekPlanId", id);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", selectType);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryWeekPlanById(params), new BeanSubscriber<ResponseBean<WeekWorkPlan>, WorkPlanContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<WeekWorkPlan> response) {
                view.setWeekWorkPlanDetail(response.data);
            }
        }, true);
    }

    /**
     * Same request shape as the other two loads; the different order of the puts changes no key or
     * value.
     */
    public void loadMonthPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("monthPlanId", id);
        params.put("menuId", selectType);
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryMonthPlanDetailById(params), new BeanSubscriber<ResponseBean<MonthWorkPlan>, WorkPlanContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<MonthWorkPlan> response) {
                // Forwards the month record unchanged to the view.
                view.setMonthWorkPlanDetail(response.data);
            }
        }, true);
    }

}
