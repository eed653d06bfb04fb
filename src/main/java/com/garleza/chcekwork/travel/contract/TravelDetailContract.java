/*
 * Detail view contract that adds setDetail, for the loaded TravelBean, to the audit-result
 * callbacks.
 */
package com.garleza.chcekwork.travel.contract;

import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface TravelDetailContract {
    interface DetailView extends AuditResultContract.AuditResultView {
        void setDetail(TravelBean detail);
    }
}
