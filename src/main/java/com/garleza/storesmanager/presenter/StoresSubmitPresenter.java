/*
 * Submits a stock transfer document in one call and, on success, passes the response payload to
 * the view's submitSuccess.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.StockTransferBean;
import com.garleza.storesmanager.contract.SubmitContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class StoresSubmitPresenter extends WorkflowUploadPresenter<SubmitContract.SubmitView> {
    /**
     * The bean is sent as given; because the subscriber uses the raw ResponseBean type, data.data
     * reaches submitSuccess as an untyped value.
     */
    public void submit(ApproverFlowView flowView, StockTransferBean bean) {
        subscribe(createService(StoresApi.class).addStockDoc(bean),
                new BaseSubscriber<ResponseBean, SubmitContract.SubmitView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        StoresSubmitPresenter.this.getView().submitSuccess(data.data);
                    }
                }, true);
    }
}
