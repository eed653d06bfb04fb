/*
 * Fetches one invoice by id through the same query the approval presenters use and passes the
 * result to the detail view, on top of the workflow upload behaviour it inherits from the parent.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.contracts.InvoiceDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class InvoiceDetailPresenter extends WorkflowUploadPresenter<InvoiceDetailContract.DetailView> {
    public void loadDetail(String id) {
        subscribe(createService(InvoicesService.class).queryInvoiceById(id),
                new BaseSubscriber<ResponseBean<InvoiceDetailBean2>, InvoiceDetailContract.DetailView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<InvoiceDetailBean2> t) {
                        // The response body is forwarded without a null check.
                        view.initDetail(t.data);
                    }
                }, true);
    }
}
