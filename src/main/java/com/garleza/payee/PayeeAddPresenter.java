/*
 * Serializes the given payee bean to JSON and posts it as the request body to the add-account
 * endpoint, passing the call to the inherited uploadWithCallback.
 */
package com.garleza.payee;

import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import okhttp3.RequestBody;

/**
 * 收款人
 */
class PayeeAddPresenter extends FileUploadPresenter<PayeeAddView> {

    public void addPayee(PayeeListBean data) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(data));
        uploadWithCallback(createService(ApiService.class).postJson(body, "finance/oaReceiveAccount/addAccount"), true);
    }
}
