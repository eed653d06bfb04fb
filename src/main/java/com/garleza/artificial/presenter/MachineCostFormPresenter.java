/*
 * Loads one machine cost record by id and submits the edited form, building on
 * FileUploadPresenter. loadFormData hands the parsed MachineCostBean to the view. submitForm posts
 * the form as JSON together with the user identity, notifies the view and then calls
 * scheduleFinishActivity. handleFinish posts a RefreshEvent on the event bus only when justFinish
 * is true.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostFormBean;
import com.garleza.artificial.contract.GenerateFormSubmitContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.ResponseBean;
import com.garleza.cost.event.RefreshEvent;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.RequestBody;

public class MachineCostFormPresenter extends FileUploadPresenter<GenerateFormSubmitContract.GenerateFormSubmitView> {

    public void loadFormData(String itemId) {
        Map<String, Object> params = ApiParams.baseParams();
        // itemId is sent under the key costMachineId.
        params.put("costMachineId", itemId);
        subscribe(createService(ArtificialApi.class).getMachineForm(params), new BaseSubscriber<ResponseBean<MachineCostBean>, GenerateFormSubmitContract.GenerateFormSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MachineCostBean> response) {
                view.onGetFormDataSuccess(response.data);
            }
        }, true);
    }

    public void submitForm(MachineCostFormBean form) {
        // The body is the GsonUtils JSON of the whole form, so its keys are the @SerializedName
        // names in MachineCostFormBean and in its parent class.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(form));
        subscribe(createService(ArtificialApi.class).submitMachine(body, UserPrefs.getUserIdentity()), new SimpleSubscriber<ResponseBean, GenerateFormSubmitContract.GenerateFormSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.submitFormDataSuccess();
                scheduleFinishActivity();
            }
        }, true);
    }
    /**
     * refreshUrl and refreshCode are ignored. When justFinish is false, this method does nothing.
     */
    public void handleFinish(String refreshUrl, int refreshCode, boolean justFinish) {
        if (justFinish) {
            EventBusUtil.post(new RefreshEvent());
        }
    }
}
