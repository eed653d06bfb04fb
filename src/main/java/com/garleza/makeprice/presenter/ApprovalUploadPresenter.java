/*
 * Posts a price-approval application. uploadApproval turns a PriceApprovalBean into a JSON body
 * and sends it to addPriceApproval with the current user's identity. It then passes the returned
 * string data to the view's uploadSuccess.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.AddApplyContract;
import com.garleza.makeprice.bean.PriceApprovalBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

public class ApprovalUploadPresenter extends FileUploadPresenter<AddApplyContract.AddApplyView> {
    public void uploadApproval(PriceApprovalBean bean) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        // Only onSuccess is overridden, so failures go through BaseSubscriber's default handling.
        subscribe(createService(PriceApi.class).addPriceApproval(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<String>, AddApplyContract.AddApplyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                view.uploadSuccess(responseBean.data);
            }
        }, true);
    }
}
