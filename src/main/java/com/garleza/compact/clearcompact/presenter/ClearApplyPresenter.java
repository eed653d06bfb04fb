/*
 * Submits a settlement request by attaching the chosen files to the bean and passing it to the
 * inherited workflow upload with the settlement endpoint.
 */
package com.garleza.compact.clearcompact.presenter;

import com.garleza.compact.clearcompact.bean.ClearSubmitBean;
import com.garleza.compact.clearcompact.view.ClearApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * @desc 提交结算流程
 */
public class ClearApplyPresenter extends WorkflowUploadPresenter<ClearApplyView> {

    public void addSettlement(ClearSubmitBean bean, ApproverFlowView approverView, List<Object> fileList) {
        // Overwrites any file list already on the bean, so callers must pass the full list each
        // time.
        bean.contractFileList = fileList;
        uploadFlowRule(bean, approverView, "officeWork/contract/settlement/addSettlement");
    }
}
