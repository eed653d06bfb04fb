/*
 * Display-only counterpart of PersonnelCostSubmitPresenter. It fetches the same CostFormBean by
 * costPersonnelId through getCostForm, passes it to the view's onGetFormDataSuccess, and has no
 * submit path.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.contract.CostLoadContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

public class PersonnelCostViewPresenter extends WorkflowUploadPresenter<CostLoadContract.CostLoadView> {
    public void loadFormData(String costPersonnelId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costPersonnelId", costPersonnelId);
        subscribe(createService(ArtificialApi.class).getCostForm(params), new BaseSubscriber<ResponseBean<CostFormBean>, CostLoadContract.CostLoadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CostFormBean> response) {
                view.onGetFormDataSuccess(response.data);
            }
        }, true);
    }
}
