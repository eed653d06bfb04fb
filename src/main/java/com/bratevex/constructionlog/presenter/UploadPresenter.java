/*
 * Submits a new log as a raw JSON body together with the current user's identity. On success it
 * reports the text of the server's returned data to the view's uploadSuccessful.
 */
package com.bratevex.constructionlog.presenter;

import com.bratevex.constructionlog.BuildLogApi;
import com.bratevex.constructionlog.view.UploadContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

public class UploadPresenter extends WorkflowUploadPresenter<UploadContract.UploadView> {
    public void upload(String json) {
        RequestBody requestBody = ApiParams.jsonBody(json);
        subscribe(createService(BuildLogApi.class).addBuildLog(requestBody, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, UploadContract.UploadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean result) {
                // ResponseBean is used raw here, so data is a plain Object, and its toString text
                // becomes the logId argument.
                view.uploadSuccessful(result.data.toString());
            }
        }, true);
    }
}
