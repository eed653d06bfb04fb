/*
 * Approval view that, besides the inherited audit-result callbacks, receives the apply-cash detail
 * bean loaded by ApplyDetailPresenter.
 */
package com.garleza.pettycash.contract;

import com.garleza.pettycash.model.bean.PettyCashApproveDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface PettyCashApproveContract {
    interface PettyCashApproveView extends AuditResultContract.AuditResultView {
        /**
         * 申请详情
         */
        void setPettyCashApproveDetail(PettyCashApproveDetailBean bean);
    }
}
