/*
 * Sends an instant-price action from the opinion screen. uploadInstantPrice turns the
 * PriceInstantPriceOperatorBean into JSON and posts it, with the user identity, to the same
 * confirmInstantPrice call the detail presenter uses. It then hands the returned string to
 * uploadSuccess.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.PriceOpinionContract;
import com.garleza.makeprice.bean.PriceInstantPriceOperatorBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import okhttp3.RequestBody;

public class InstantPriceUploadPresenter extends WorkflowUploadPresenter<PriceOpinionContract.PriceOpinionView> {
    public void uploadInstantPrice(PriceInstantPriceOperatorBean instantPriceOperatorBean) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(instantPriceOperatorBean));
        // Only success is handled here. Errors take BaseSubscriber's default path, and in that
        // case uploadSuccess is not called.
        subscribe(createService(PriceApi.class).confirmInstantPrice(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<String>, PriceOpinionContract.PriceOpinionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                InstantPriceUploadPresenter.this.getView().uploadSuccess(responseBean.data);
            }
        }, true);
    }
}
