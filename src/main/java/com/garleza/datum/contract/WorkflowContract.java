/*
 * An audit result view that also receives the loaded DatumFlowBean through initWorkFlow.
 */
package com.garleza.datum.contract;

import com.garleza.datum.bean.DatumFlowBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface WorkflowContract {
    interface View2 extends AuditResultView {
        void initWorkFlow(DatumFlowBean flowBean);
    }
}
