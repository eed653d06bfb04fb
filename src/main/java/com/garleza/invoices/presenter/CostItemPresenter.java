/*
 * Fetches the cost item dictionary from the invoices service and passes the list to the cost item
 * view, while the upload and workflow behaviour comes from the parent presenter.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.DictItemBean;
import com.garleza.invoices.contracts.InvoiceCostItemContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

public class CostItemPresenter extends WorkflowUploadPresenter<InvoiceCostItemContract.CostItemView> {

    public void loadCostItems() {
        subscribe(createService(InvoicesService.class).queryCostItemList(),
                new BaseSubscriber<ResponseBean<List<DictItemBean>>, InvoiceCostItemContract.CostItemView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> t) {
                        // t.data is forwarded as is, so a null or empty list reaches initCostItem
                        // unchanged.
                        view.initCostItem(t.data);
                    }
                }, true);
    }
}
