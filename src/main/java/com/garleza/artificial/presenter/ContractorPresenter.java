/*
 * Presenter for the contractor list screen. It submits a machine-cost form and loads the
 * scheduling types for a work mode. Each call builds an ArtificialApi request, and results go to
 * the bound ContracterListView through subscriber callbacks.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.bean.MachineCostSubmitBean;
import com.garleza.artificial.contract.ContracterListContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

public class ContractorPresenter extends WorkflowUploadPresenter<ContracterListContract.ContracterListView> {

    public void uploadData(MachineCostSubmitBean params) {
        // The bean is serialized to JSON with Gson and sent as the request body, together with the
        // current user's identity from UserPrefs.
        subscribe(createService(ArtificialApi.class).submitMachineCost(ApiParams.jsonBody(GsonUtils.toJson(params)),
                UserPrefs.getUserIdentity
                        ()), new SimpleSubscriber<ResponseBean, ContracterListContract
                .ContracterListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean data) {
                // The view is told about the upload first; only then does the presenter schedule
                // the activity to finish.
                view.uploadSuccess();
                ContractorPresenter.this.scheduleFinishActivity();
            }
        }, true);
    }


    public void queryContractors(String type) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        // The work mode is sent as the "workMode" field on top of the shared base parameters. The
        // endpoint path is passed as a string to the generic queryByPath call.
        mapParams.put("workMode", type);
        subscribe(createService(ArtificialApi.class).queryByPath(mapParams, "mc/constructManage/fourCost/mcCostMachine" +
                "/querySchedulingTypeList"), new BaseSubscriber<ResponseBean<List<DictItemBean>>, ContracterListContract.ContracterListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItemBean>> response) {
                // The list inside the response is passed to the view unchanged.
                view.queryContracterSuccess(response.data);
            }
        });
    }
}
