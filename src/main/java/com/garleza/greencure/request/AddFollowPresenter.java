package com.garleza.greencure.request;

import com.garleza.greencure.bean.FollowLogBean;
import com.garleza.greencure.contract.WorkflowContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * Saves a follow record together with the chosen approval flow.
 */
public class AddFollowPresenter extends WorkflowUploadPresenter<WorkflowContract> {

    public void addFollow(FollowLogBean logBean, ApproverFlowView approver) {
        // The endpoint path is given here while uploadFlowRule in the base class sends it.
        uploadFlowRule(logBean, approver, "mc/completeManage/greenCureLog/addFollowVo");
    }
}
