/*
 * Loads one invoice by id and passes it to the attachment view; unlike the detail presenters it
 * extends the plain base presenter, so it carries no workflow or approval actions.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.contracts.InvoiceAttachContract;
import com.garleza.model.bean.ResponseBean;

public class InvoiceInfoPresenter extends BasePresenter<InvoiceAttachContract.AttachView> {
    public void loadDetail(String id) {
        subscribe(createService(InvoicesService.class).queryInvoiceById(id),
                new BaseSubscriber<ResponseBean<InvoiceDetailBean2>, InvoiceAttachContract.AttachView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<InvoiceDetailBean2> t) {
                        // Only t.data is used; the rest of the response wrapper is ignored here.
                        view.initDetail(t.data);
                    }
                }, true);
    }
}
