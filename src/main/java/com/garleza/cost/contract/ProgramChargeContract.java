/*
 * Defines a view that gets audit results and receives one loaded project charge detail bean.
 */
package com.garleza.cost.contract;

import com.garleza.cost.bean.ProgramChargeDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ProgramChargeContract {
    interface ProgramChargeView extends AuditResultView {
        void setProgramChargeDetail(ProgramChargeDetailBean bean);
    }
}
