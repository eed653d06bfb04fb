/*
 * Presenter for the personal authentication form. sendVerifyCode requests a verification code and
 * signals getCodeSuccess. submitPersonalAuth serialises the filled-in PersonalAuthBean to a JSON
 * body, posts it through authenPerson, and signals uploadSuccess when the request succeeds.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.PersonalAuthBean;
import com.garleza.store.auth.contract.PersonalAuthContract;

import java.util.Map;

public class PersonalAuthPresenter extends FileUploadPresenter<PersonalAuthContract.PersonalAuthView> {

    /**
     * The code goes to the number that UserPrefs.getUserAccount returns under the "mobile" key;
     * the reply text is ignored and only getCodeSuccess is signalled.
     */
    public void sendVerifyCode(){
        Map<String, Object> params = ApiParams.baseParams();
        // "mobile" is added to the map that baseParams returns, so the request carries the common
        // parameters plus this key.
        params.put("mobile", UserPrefs.getUserAccount());

        subscribe(createService(StoreApi.class).verifyCode(params),
                new BaseSubscriber<ResponseBean<String>, PersonalAuthContract.PersonalAuthView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        view.getCodeSuccess();
                    }
                },true);
    }

    /**
     * The whole bean is serialised with GsonUtils, so the body contains every field Gson writes
     * for PersonalAuthBean.
     */
    public void submitPersonalAuth(PersonalAuthBean authBean){
        subscribe(createService(StoreApi.class).authenPerson(ApiParams.jsonBody(GsonUtils.toJson(authBean))),
                new BaseSubscriber<ResponseBean<String>, PersonalAuthContract.PersonalAuthView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        // The String payload of the reply is not read; only success is reported to
                        // the view.
                        view.uploadSuccess();
                    }
                },true);
    }

}
