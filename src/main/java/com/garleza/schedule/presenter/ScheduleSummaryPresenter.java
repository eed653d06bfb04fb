/*
 * Fetches the fee detail of one schedule for the progress view, through the same query the change
 * and record presenters use. response.data goes straight to showDetail.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleProgressContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;

import java.util.Map;

public class ScheduleSummaryPresenter extends BasePresenter<ScheduleProgressContract.ScheduleProgressView> {

    public void loadScheduleSummary(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        // Only scheduleId is added to the base parameters; nothing else narrows the query.
        map.put("scheduleId", scheduleId);
        subscribe(createService(ScheduleApi.class).queryScheduleManageFeeDetail(map), new BaseSubscriber<ResponseBean<ScheduleCostDetailBean>, ScheduleProgressContract.ScheduleProgressView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleCostDetailBean> response) {
                view.showDetail(response.data);
            }
        }, true);
    }
}
