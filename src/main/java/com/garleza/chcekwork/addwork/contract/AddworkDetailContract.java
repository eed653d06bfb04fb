/*
 * Declares the detail view contract: an audit-result view that also accepts a loaded WorkDetail
 * through setDetail.
 */
package com.garleza.chcekwork.addwork.contract;

import com.garleza.chcekwork.addwork.model.bean.WorkDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface AddworkDetailContract {

    interface DetailView extends AuditResultContract.AuditResultView{
        void setDetail(WorkDetail workDetail);
    }
}
