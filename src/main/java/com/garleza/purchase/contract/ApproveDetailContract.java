package com.garleza.purchase.contract;

import com.garleza.purchase.bean.PurPlanBean;
import com.garleza.workflow.contract.AuditContract;

public interface ApproveDetailContract {
    /**
     * Receives the loaded plan and the audit result callbacks from AuditContract.
     */
    interface ApproveDetailView extends AuditContract.AuditResultView {
        void initApproveDetail(PurPlanBean data);
    }
}
