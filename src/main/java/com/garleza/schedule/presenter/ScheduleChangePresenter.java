/*
 * Backs an approve view with three separate server calls keyed by schedule: fetch the fee detail,
 * save an edited schedule as a JSON body, and delete by id. Each call hands its result to one view
 * callback on success. Nothing is stored between calls, so they can run in any order.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleApproveContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.bean.ScheduleDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ScheduleChangePresenter extends BasePresenter<ScheduleApproveContract.ScheduleApproveView> {
    /**
     * Sends the base parameters plus scheduleId to the fee-detail query, which
     * ScheduleRecordPresenter and ScheduleSummaryPresenter also read. response.data goes to
     * showDetail as received, with no null check.
     */
    public void loadScheduleInfoById(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", id);
        subscribe(createService(ScheduleApi.class).queryScheduleManageFeeDetail(map), new BaseSubscriber<ResponseBean<ScheduleCostDetailBean>, ScheduleApproveContract.ScheduleApproveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleCostDetailBean> response) {
                view.showDetail(response.data);
            }
        }, true);
    }

    public void saveScheduleChanges(ScheduleDetailBean body) {

        // The bean is sent as a serialized JSON request body, not as form parameters like the load
        // and delete calls.
        RequestBody bodys = ApiParams.jsonBody(GsonUtils.toJson(body));

        subscribe(createService(ScheduleApi.class).addOrUpdateScheduleManage(bodys), new BaseSubscriber<ResponseBean, ScheduleApproveContract.ScheduleApproveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.saveSuccess();
            }
        }, true);
    }

    public void deleteSchedule(String scheduleId) {
        Map<String, Object> ids = ApiParams.baseParams();
        ids.put("scheduleId", scheduleId);
        subscribe(createService(ScheduleApi.class).delScheduleManage(ids), new BaseSubscriber<ResponseBean, ScheduleApproveContract.ScheduleApproveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.deleteSuccess();
            }
        }, true);
    }
}
