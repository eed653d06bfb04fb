/*
 * Reads a schedule's quantity detail into a daily record view, and saves a new quantity entry as a
 * JSON body. Each call reports to one view callback and keeps no state.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleDailyContract;
import com.garleza.schedule.bean.ScheduleDailyRecordBean;
import com.garleza.schedule.bean.ScheduleQuantityBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ScheduleOrderPresenter extends BasePresenter<ScheduleDailyContract.ScheduleDailyView> {

    public void loadScheduleDetails(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        // The query carries only the base parameters and scheduleId. response.data is passed to
        // showDailyRecord without a check.
        subscribe(createService(ScheduleApi.class).queryScheduleQuantityDetail(map), new BaseSubscriber<ResponseBean<ScheduleDailyRecordBean>, ScheduleDailyContract.ScheduleDailyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleDailyRecordBean> response) {
                view.showDailyRecord(response.data);
            }
        }, true);
    }

    public void saveScheduleOrder(ScheduleQuantityBean body) {
        // Unlike the load, the save sends the serialized bean as the request body with no separate
        // parameters.
        RequestBody bodys = ApiParams.jsonBody(GsonUtils.toJson(body));
        subscribe(createService(ScheduleApi.class).addScheduleQuantityDetail(bodys), new BaseSubscriber<ResponseBean, ScheduleDailyContract.ScheduleDailyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                // saveSuccess takes no data from the response.
                view.saveSuccess();
            }
        }, true);
    }
}
