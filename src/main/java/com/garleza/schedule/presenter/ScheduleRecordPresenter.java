/*
 * Backs a cost view with save, delete and fee-detail load calls, the same three endpoints
 * ScheduleChangePresenter uses for its approve view. Each success calls exactly one view method,
 * and nothing is kept between calls.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleCostContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.bean.ScheduleDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ScheduleRecordPresenter extends BasePresenter<ScheduleCostContract.ScheduleCostView> {
    public void saveScheduleRecord(ScheduleDetailBean body) {
        // The bean goes out through addOrUpdateScheduleManage, the endpoint
        // ScheduleSubmitPresenter also posts to.
        RequestBody requestBody = ApiParams.jsonBody(GsonUtils.toJson(body));
        subscribe(createService(ScheduleApi.class).addOrUpdateScheduleManage(requestBody), new BaseSubscriber<ResponseBean, ScheduleCostContract.ScheduleCostView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.saveSuccess();
            }
        }, true);
    }


    /**
     * Sends scheduleId with the base parameters to delScheduleManage, not to the
     * deleteScheduleManage call that ScheduleSavePresenter uses.
     */
    public void deleteSchedule(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        // The response is typed with a String payload, but onSuccess ignores it and only signals
        // deleteSuccess.
        subscribe(createService(ScheduleApi.class).delScheduleManage(map), new BaseSubscriber<ResponseBean<String>, ScheduleCostContract.ScheduleCostView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
               view.deleteSuccess();
            }
        }, true);
    }

    public void loadScheduleRecord(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        // showDetail receives response.data as is; a null payload is passed on unchanged.
        subscribe(createService(ScheduleApi.class).queryScheduleManageFeeDetail(map), new BaseSubscriber<ResponseBean<ScheduleCostDetailBean>, ScheduleCostContract.ScheduleCostView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleCostDetailBean> response) {
                view.showDetail(response.data);
            }
        }, true);
    }
}
