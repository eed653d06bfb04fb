/*
 * Handles a return application. It submits a TransferBean through the inherited workflow upload
 * with a fixed path, and it can prefill the form by loading the existing draw record by id. The
 * two methods are independent: loading does not feed the submit.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.material.StockApi;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.TransferBean;
import com.garleza.material.contract.FormFetchContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * 归还申请
 */

public class RevertApplicationPresenter extends WorkflowUploadPresenter<FormFetchContract.FormFetchView> {

    public void revertApplication(TransferBean revertApplyBean, ApproverFlowView viewGroup) {
        // The path carries a fixed query suffix after the question mark, which is sent as part of
        // the URL string.
        uploadFlowRule(revertApplyBean, viewGroup, "mc/resourcesManage/stockManage/stockActuality/revertApplication?stockMenuId3050203");
    }

    /**
     * 根据id获取表单数据
     */
    public void loadFormData(String stockActualityId) {
        // Uses the same queryStockDetail call as the other detail screens, with only
        // stockActualityId added. The data goes to getFormDataSuccess without a null check.
        Map<String, Object> map = ApiParams.baseParams();
        map.put("stockActualityId", stockActualityId);
        subscribe(createService(StockApi.class)
                .queryStockDetail(map), new BaseSubscriber<ResponseBean<MaterialInfoBean>, FormFetchContract.FormFetchView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MaterialInfoBean> materialInfoResponse) {
                view.getFormDataSuccess(materialInfoResponse.data);
            }
        });
    }
}
