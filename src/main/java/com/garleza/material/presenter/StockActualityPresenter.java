/*
 * Handles an actual material draw approval. dealApplication submits an ApplyRecordBean through the
 * inherited workflow upload with a fixed path. loadStockActuality fetches the record by id and
 * hands it to the form view for display. Loading and submitting do not share state in this class.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.material.StockApi;
import com.garleza.material.bean.ApplyRecordBean;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.contract.FormDataContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * 资源实际领料审批
 */
public class StockActualityPresenter extends WorkflowUploadPresenter<FormDataContract.FormDataView> {

    public void dealApplication(ApplyRecordBean applyRecordBean, ApproverFlowView approverFlowView) {
        // The approver-flow view goes to uploadFlowRule with the bean, so approver selection comes
        // from that view, not from the bean.
        uploadFlowRule(applyRecordBean, approverFlowView, "mc/resourcesManage/stockManage/stockActuality/dealApplication?stockMenuId3050204");
    }

    /**
     * 库存实际领料详情
     */
    public void loadStockActuality(String stockActualityId) {
        // This is the same stockActualityId query used by the detail and return screens; the data
        // goes unchecked to initFormDataSuccess.
        Map<String, Object> map = ApiParams.baseParams();
        map.put("stockActualityId", stockActualityId);
        subscribe(createService(StockApi.class)
                .queryStockDetail(map), new BaseSubscriber<ResponseBean<MaterialInfoBean>, FormDataContract.FormDataView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MaterialInfoBean> materialInfoResponse) {
                view.initFormDataSuccess(materialInfoResponse.data);
            }
        });
    }

}
