/*
 * Loads an invoice cancellation record by id for the cancel detail view and gives the approval
 * parent the endpoints for this record type. The parent calls buildDeleteCondition to fill the
 * request parameters and get the delete path, and calls getOperatorUrl for the operator confirm
 * path.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoiceCancelBean;
import com.garleza.invoices.contracts.InvoiceCancelContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class InvoiceCancelPresenter extends ApprovalPresenter<InvoiceCancelContract.CancelDetailView> {
    public void loadDetail(String id) {
        subscribe(createService(InvoicesService.class).queryInvoiceCancelById(id),
                new BaseSubscriber<ResponseBean<InvoiceCancelBean>, InvoiceCancelContract.CancelDetailView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<InvoiceCancelBean> t) {
                        view.initDetail(t.data);
                    }
                }, true);
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        // Writes into the map the caller passes in; the return value carries only the endpoint
        // path.
        params.put("cancelId", id);
        return "/finance/invoice/deleteInvoiceCancel";
    }

    @Override
    protected String getOperatorUrl() {
        return "/finance/invoice/operatorConfirmInvoiceCancel";
    }
}
