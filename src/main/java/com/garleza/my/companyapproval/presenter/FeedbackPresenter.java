/*
 * Sends user feedback as a JSON post to a fixed user-center path and tells the view once the
 * request succeeds.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.companyapproval.bean.FeedbackInfo;
import com.garleza.my.companyapproval.contract.UploadContract;

import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<UploadContract.UploadView> {

    public void submitFeedback(FeedbackInfo feedbackInfo) {
        // The caller's feedback object is modified in place: app id and version are filled in
        // here, overwriting any values it held, before it is serialized.
        feedbackInfo.appId = UserPrefs.getClientTypeString();
        feedbackInfo.appVersion = AndroidUtils.getVersionName();
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(feedbackInfo));
        // The generic post endpoint takes the relative path as a string rather than going through
        // a typed API method.
        subscribe(createService(BaseApi.class).post(body, "usercent/sysFeedBack/addSysFeedback"), new BaseSubscriber<ResponseBean, UploadContract.UploadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess();
            }
        },true);

    }
}
