/*
 * Uploads a user group bean as JSON together with the stored user identity. It then calls
 * uploadSuccess on the list view and scheduleFinishActivity on the presenter.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleListContract;
import com.garleza.schedule.bean.ScheduleUserGroupBean;

import okhttp3.RequestBody;

public class ScheduleUploadPresenter extends FileUploadPresenter<ScheduleListContract.ScheduleListView> {

    public void uploadScheduleData(ScheduleUserGroupBean item) {

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(item));

        subscribe(createService(ScheduleApi.class).savePersonList(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, ScheduleListContract.ScheduleListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess();
                // The qualified this calls the presenter's own scheduleFinishActivity rather than
                // a member of the anonymous subscriber. It runs after uploadSuccess, so the view
                // hears of the upload first.
                ScheduleUploadPresenter.this.scheduleFinishActivity();
            }
        }, true);
    }

}
