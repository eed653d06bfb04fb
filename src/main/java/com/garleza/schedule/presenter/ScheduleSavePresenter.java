/*
 * Creates, updates or deletes a schedule project for the save view. Create and update both
 * serialize the same bean to JSON and send the user identity from UserPrefs with it. They differ
 * only in endpoint, and both notify the view and then call finishActivity on success. Delete posts
 * the schedule id as parameters and only notifies the view.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleSaveContract;
import com.garleza.schedule.bean.ScheduleAddProjectUploadBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述：进度项目新增编辑
 */
public class ScheduleSavePresenter extends FileUploadPresenter<ScheduleSaveContract.ScheduleSaveView> {

    public void saveSchedule(ScheduleAddProjectUploadBean item) {

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(item));

        // The user identity is read at call time, so it is whatever UserPrefs holds when the save
        // starts.
        subscribe(createService(ScheduleApi.class).saveScheduleManage(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, ScheduleSaveContract.ScheduleSaveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                //保存成功，通知界面并关闭
                view.saveScheduleSuccess();
                // finishActivity comes after saveScheduleSuccess, so the view is told about the
                // save before it is finished.
                view.finishActivity();
            }
        }, true);
    }

    public void updateSchedule(ScheduleAddProjectUploadBean item) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(item));
        subscribe(createService(ScheduleApi.class).updateScheduleManage(body, UserPrefs.getUserIdentity())
                , new BaseSubscriber<ResponseBean, ScheduleSaveContract.ScheduleSaveView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.saveScheduleSuccess();
                        view.finishActivity();
                    }
                }, true);
    }

    public void deleteSchedule(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        // This delete targets deleteScheduleManage, a different call from the delScheduleManage
        // used by the change and record presenters, and it does not call finishActivity.
        subscribe(createService(ScheduleApi.class).deleteScheduleManage(map), new BaseSubscriber<ResponseBean, ScheduleSaveContract.ScheduleSaveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.deleteScheduleSuccess();
            }
        }, true);
    }
}
