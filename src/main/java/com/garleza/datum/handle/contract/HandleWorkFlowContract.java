/*
 * Audit result view that is also given the loaded follow-up record to build its workflow display.
 */
package com.garleza.datum.handle.contract;

import com.garleza.datum.handle.bean.HandleRecordVo;
import com.garleza.workflow.contract.AuditResultContract;

public interface HandleWorkFlowContract {
    interface HandleWorkFlowView extends AuditResultContract.AuditResultView {
        void initWorkFlow(HandleRecordVo vo);

    }
}
