/*
 * Loads a full invoice by id for the detail flow view and gives the approval parent the
 * invoice-level delete and operator confirm endpoints. It follows the same shape as the
 * cancellation presenter, but keys the delete request on invoiceId and uses the plain invoice
 * paths instead of the cancellation ones.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.contracts.InvoiceDetailFlowContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class InvoiceDeletePresenter extends ApprovalPresenter<InvoiceDetailFlowContract.DetailFlowView> {
    public void loadDetail(String id) {
        subscribe(createService(InvoicesService.class).queryInvoiceById(id),
                new BaseSubscriber<ResponseBean<InvoiceDetailBean2>, InvoiceDetailFlowContract.DetailFlowView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<InvoiceDetailBean2> t) {
                        view.initDetail(t.data);
                    }
                }, true);
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        // Writes into the map the parent supplies; the returned string is only the endpoint path.
        params.put("invoiceId", id);
        return "/finance/invoice/deleteInvoice";
    }

    @Override
    protected String getOperatorUrl() {
        return "/finance/invoice/operatorConfirm";
    }
}
