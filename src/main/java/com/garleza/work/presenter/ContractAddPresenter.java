/*
 * Adds a contract by setting its attachments on the form entity and passing that entity to
 * uploadFlowRule. No multipart form is built here.
 */
package com.garleza.work.presenter;

import com.garleza.work.model.bean.ContractFormBean;
import com.garleza.work.view2.ContractAddView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * 合同新增
 */

public class ContractAddPresenter extends WorkflowUploadPresenter<ContractAddView> {


    public void addContract(ContractFormBean entity, ApproverFlowView approverView,
                            List<Object> attachmentIds) {
        // This replaces any contractFileList the entity already holds, so the caller's
        // attachmentIds are the only list that is sent.
        entity.contractFileList = attachmentIds;
        uploadFlowRule(entity, approverView, "officeWork/contract/addContract");
    }


}
