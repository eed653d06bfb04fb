/*
 * Loads the detail of one process step of a purchase plan, keyed by plan id, process id and
 * process type, and delivers it to the view's loadData.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.purchase.contract.LoadDataContract;

import java.util.HashMap;
import java.util.Map;

public class PurchaseProcessPresenter extends BasePresenter<LoadDataContract.LoadDataView> {
    public void loadProcessData(String purchaseId, String processId, int processType) {
        // A plain HashMap is used, so only these three keys are sent, without
        // ApiParams.baseParams.
        Map<String, Object> params = new HashMap<>();
        params.put("purchaseId", purchaseId);
        params.put("processId", processId);
        params.put("processType", processType);

        subscribe(createService(PurchaseApi.class).queryPlanningDetails(params), new BaseSubscriber<ResponseBean<PurReceiptBean>, LoadDataContract.LoadDataView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PurReceiptBean> data) {
                // The view is read from the presenter when the response arrives, not from the
                // subscriber's view field.
                PurchaseProcessPresenter.this.getView().loadData(data.data);
            }
        });
    }
}
