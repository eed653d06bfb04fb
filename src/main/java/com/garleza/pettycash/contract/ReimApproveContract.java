package com.garleza.pettycash.contract;

import com.garleza.pettycash.model.bean.PettyCashPrReimBean;
import com.garleza.pettycash.model.bean.PettyCashReimBean;
import com.garleza.workflow.contract.AuditResultContract;

/**
 * Audit view that receives one of two reimbursement bean types, depending on the business type.
 */
public interface ReimApproveContract {
    interface ReimApproveView extends AuditResultContract.AuditResultView {
        /**
         * @param data 报销审批详情
         */
        void setPettyCashReimDetail(PettyCashReimBean data);

        /**
         * @param data 请款转报销审批详情
         */
        void setPrReimDetail(PettyCashPrReimBean data);
    }
}
