/*
 * Submits an edited schedule as a JSON body and tells the setting view when the server accepts it.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleSettingContract;
import com.garleza.schedule.bean.ScheduleDetailBean;

import okhttp3.RequestBody;

/**
 * 提交进度数据
 *
 */
public class ScheduleSubmitPresenter extends BasePresenter<ScheduleSettingContract.ScheduleSettingView> {


    public void submitSchedule(ScheduleDetailBean body) {

        RequestBody params = ApiParams.jsonBody(GsonUtils.toJson(body));

        subscribe(createService(ScheduleApi.class).addOrUpdateScheduleManage(params), new BaseSubscriber<ResponseBean, ScheduleSettingContract.ScheduleSettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean body) {
                view.submitSuccess();
            }
        }, true);
    }
}
