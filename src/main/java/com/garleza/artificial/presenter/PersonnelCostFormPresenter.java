/*
 * Loads a personnel cost record by costPersonnelId and submits the edited ArtificialFormBean as a
 * UTF-8 JSON body with the user identity. After a successful submit, the view is notified and
 * scheduleFinishActivity is called. handleFinish does nothing.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.ArtificialFormBean;
import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.artificial.contract.FormSubmitContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonnelCostFormPresenter extends FileUploadPresenter<FormSubmitContract.FormSubmitView> {

    public void loadFormData(String itemId) {
        Map<String, Object> params = ApiParams.baseParams();
        // itemId is sent under the key costPersonnelId.
        params.put("costPersonnelId",itemId);
        subscribe(createService(ArtificialApi.class).getFormData(params), new BaseSubscriber<ResponseBean<ScheduleDetailBean>, FormSubmitContract.FormSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleDetailBean> response)
            {
                view.onGetFormDataSuccess(response.data);
            }
        }, true);
    }

    public void submitForm(ArtificialFormBean form) {
        // RequestBody.create encodes the JSON string with the charset named in the media type,
        // here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(form));
        subscribe(createService(ArtificialApi.class).submitForm(body, UserPrefs.getUserIdentity()), new SimpleSubscriber<ResponseBean, FormSubmitContract.FormSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.submitFormDataSuccess();
                scheduleFinishActivity();
            }
        }, true);
    }

    public void handleFinish(String refreshUrl, int refreshCode, boolean justFinish) {
        //结果无对应刷新页面
    }
}
