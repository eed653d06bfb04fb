/*
 * View for the approval detail screen, adding a callback for the loaded ApproveDetail to the
 * workflow audit-result view.
 */
package com.garleza.smallforecast.contract;

import com.garleza.smallforecast.bean.ApproveDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface ApproveDetailContract {
    interface ApproveDetailView extends AuditResultContract.AuditResultView {
        void setApproveDetail(ApproveDetail detail);
    }
}
