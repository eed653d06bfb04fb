/*
 * Loads one day, week or month plan by id for a plain detail screen and hands the result to the
 * matching WorkPlanDetailContract.View setter. Each request combines ApiParams.baseParams() with
 * the plan id, the company id from UserPrefs and selectType as "menuId". Results come back through
 * a BaseSubscriber bound to the current view. Unlike WorkPlanDetailLoader, it extends
 * BasePresenter, so it offers no approval handling.
 */
package com.garleza.jobplacement.workplan.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.workplan.contract.WorkPlanDetailContract;
import com.garleza.jobplacement.workplan.entity.DayPlanDetail;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

/**
 * 工作计划详情
 */
public class WorkPlanDetailPresenter extends BasePresenter<WorkPlanDetailContract.View> {

    /**
     * The day load calls queryDayPlan and receives a DayPlanDetail, which holds only the plan
     * content and its images.
     */
    public void loadDayPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("dayPlanId", id);
        params.put("companyId", UserPrefs.getCompanyId());
        // selectType is sent as the int "menuId" as given.
        params.put("menuId", selectType);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryDayPlan(params), new BaseSubscriber<ResponseBean<DayPlanDetail>, WorkPlanDetailContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<DayPlanDetail> response) {
                // Passes response.data as is; a null payload reaches setPlanDetail as null.
                view.setPlanDetail(response.data);
            }
        }, true);
    }

    /**
     * Sends the same parameters and uses the same queryWeekPlanById call as WorkPlanDetailLoader's
     * week load.
     */
    public void loadWeekPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("weekPlanId", id);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", selectType);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryWeekPlanById(params), new BaseSubscriber<ResponseBean<WeekWorkPlan>, WorkPlanDetailContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<WeekWorkPlan> response) {
                view.setWeekWorkPlanDetail(response.data);
            }
        }, true);
    }

    /**
     * Same request shape as the day and week loads, keyed by "monthPlanId".
     */
    public void loadMonthPlanDetail(String id, int selectType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("monthPlanId", id);
        params.put("menuId", selectType);
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class)
                .queryMonthPlanDetailById(params), new BaseSubscriber<ResponseBean<MonthWorkPlan>, WorkPlanDetailContract.View>
                (getView()) {

            @Override
            public void onSuccess(ResponseBean<MonthWorkPlan> response) {
                // Forwards the month record unchanged to the view.
                view.setMonthWorkPlanDetail(response.data);
            }
        }, true);
    }


}
