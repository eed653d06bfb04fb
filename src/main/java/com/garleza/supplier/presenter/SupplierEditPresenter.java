/*
 * Updates or deletes a supplier for the edit screen. saveSupplier sends the whole request object
 * as a JSON body along with the user identity. deleteSupplier sends only supplierId on top of the
 * base parameters. Each success calls the matching view method.
 */
package com.garleza.supplier.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.DeleteUpdateContract;
import com.garleza.supplier.bean.SupplierRequest;

import java.util.Map;

/**
 * 供应商修改界面 p
 */

public class SupplierEditPresenter extends BasePresenter<DeleteUpdateContract.DeleteUpdateView> {


    /**
     * 保存供应商
     */
    public void saveSupplier(SupplierRequest request) {
        // The SupplierRequest is serialized with Gson, so the body carries its fields under their
        // serialized names, and the identity is passed as a separate argument.
        subscribe(createService(SupplierApi.class).updateSupplier
                        (ApiParams.jsonBody(GsonUtils.toJson(request)), UserPrefs.getUserIdentity())
                , new BaseSubscriber<ResponseBean, DeleteUpdateContract.DeleteUpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.updateSuccess();
                    }
                });
    }

    /**
     * @param id 供应商id
     */
    public void deleteSupplier(String id) {
        final Map<String, Object> params = ApiParams.baseParams();
        params.put("supplierId", id);
        subscribe(createService(SupplierApi.class).deleteSupplierById(params)
                , new BaseSubscriber<ResponseBean<String>, DeleteUpdateContract.DeleteUpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        // Only the success itself is reported; the String in response.data is not
                        // read.
                        view.deleatSuccess();
                    }
                }, true);
    }

}
