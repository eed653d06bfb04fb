/*
 * The regularisation detail view: it adds setDetail for the WorkInDetailBean to AuditResultView.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.WorkInDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface RegularDetailContract {
    interface RegularDetailView extends AuditResultView {
        void setDetail(WorkInDetailBean detail);
    }
}
