/*
 * Sends invoice details to the server for the edit screen. The record is turned into JSON, wrapped
 * as the request body and posted to the address the caller passes, and a successful response calls
 * the view's updateSuccess.
 */
package com.garleza.my.invoice.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.my.invoice.bean.InvoiceCompany;
import com.garleza.my.invoice.contract.EditInvoiceContract;

public class EditInvoicePresenter extends BasePresenter<EditInvoiceContract.EditView> {

    /**
     * 保存开票资料
     * @param bean          开票资料
     * @param url           地址
     */
    public void  saveInvoiceInfo(InvoiceCompany bean, String url) {
        BaseApi api = createService(BaseApi.class);
        // The response body is not read; a success only triggers updateSuccess.
        subscribe(api.updateCompanyUserInfo(ApiParams.jsonBody(GsonUtils.toJson(bean)), url),
                new SimpleSubscriber<ResponseBean<String>, EditInvoiceContract.EditView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        view.updateSuccess();
                    }
                }, true);
    }
}
