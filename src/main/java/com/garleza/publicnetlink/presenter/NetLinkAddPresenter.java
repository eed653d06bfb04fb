/*
 * Sends a new link as a JSON body together with the current user identity, and tells the view
 * uploadSuccess when the response succeeds.
 */
package com.garleza.publicnetlink.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.publicnetlink.NetLinkApi;
import com.garleza.publicnetlink.contract.NetLinkUploadContract;

import okhttp3.RequestBody;

public class NetLinkAddPresenter extends BasePresenter<NetLinkUploadContract.NetLinkAddView> {
    /**
     * jsonStr must already be serialized JSON, such as a NetLinkSaveBean run through Gson; it is
     * wrapped into the request body here.
     */
    public void saveNetLink(String jsonStr) {
        RequestBody body = ApiParams.jsonBody(jsonStr);
        subscribe(createService(NetLinkApi.class).addNetLink(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, NetLinkUploadContract.NetLinkAddView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                this.view.uploadSuccess();
            }
        }, true);
    }
}
