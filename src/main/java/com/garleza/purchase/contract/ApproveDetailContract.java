package com.garleza.purchase.contract;

import com.garleza.purchase.bean.PurPlanBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ApproveDetailContract {
    /**
     * Receives the loaded plan and the audit result callbacks from AuditResultContract.
     */
    interface ApproveDetailView extends AuditResultContract.AuditResultView {
        void initApproveDetail(PurPlanBean data);
    }
}
