/*
 * Submits a new supplier for the add-supplier screen and calls uploadSuccess when the server
 * accepts it.
 */
package com.garleza.supplier.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.UploadContract;
import com.garleza.supplier.bean.SupplierRequest;

/**
 * 添加供应商界面 p
 */

public class SupplierUploadPresenter extends BasePresenter<UploadContract.UploadView> {


    public void uploadSupplier(SupplierRequest request) {
        // The request is serialized with Gson into a JSON body and sent together with the user
        // identity, the same way the edit presenter saves.
        subscribe(createService(SupplierApi.class).addSupplier
                        (ApiParams.jsonBody(GsonUtils.toJson(request)), UserPrefs.getUserIdentity())
                , new BaseSubscriber<ResponseBean, UploadContract.UploadView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.uploadSuccess();
                    }
                });
    }

}
