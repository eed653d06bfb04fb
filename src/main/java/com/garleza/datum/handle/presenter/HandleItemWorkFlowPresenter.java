/*
 * Drives the approval screen for one follow-up item: loadWorkFlow fetches the record by
 * handleItemId and hands it to the view, while the two overrides give ApprovalPresenter the
 * endpoints for operator confirmation and item deletion.
 */
package com.garleza.datum.handle.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.handle.bean.HandleRecordVo;
import com.garleza.datum.handle.contract.HandleWorkFlowContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class HandleItemWorkFlowPresenter extends ApprovalPresenter<HandleWorkFlowContract.HandleWorkFlowView> {
    public void loadWorkFlow(String itemId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("handleItemId", itemId);
        subscribe(createService(DatumService.class).getDocumentHandleItemById(params), new BeanSubscriber<ResponseBean<HandleRecordVo>, HandleWorkFlowContract.HandleWorkFlowView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<HandleRecordVo> result) {
                view.initWorkFlow(result.data);
            }
        }, true);
    }

    @Override
    protected String getOperatorUrl() {
        return "mc/constructManage/documentHandle/operatorConfirm";
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String instanceId) {
        params.put("handleItemId", instanceId);
        return "mc/constructManage/documentHandle/deleteHandleItemById";
    }
}
