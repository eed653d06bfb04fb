/*
 * Submits a stock-in or stock-out application through the inherited workflow upload, pairing the
 * request bean and the approver flow view with the add-record endpoint.
 */
package com.garleza.nursery.presenter;

import com.garleza.nursery.bean.NurseryApplyRequestBean;
import com.garleza.nursery.contract.SubmitContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * 出入库提交入口
 */
public class NurseryStockRecordPresenter extends WorkflowUploadPresenter<SubmitContract> {


    /**
     * 新增流程申请记录
     *
     * @param data     bean
     * @param flowView {@link ApproverFlowView}
     */
    public void addStockRecord(NurseryApplyRequestBean data, ApproverFlowView flowView) {
        // The bean and flow view go to uploadFlowRule unchanged; this class adds only the endpoint
        // path.
        uploadFlowRule(data, flowView, "mc/nursery/nurseryStockRecord/addNurseryStockRecord");
    }
}
