/*
 * The resource request detail view: it adds setDetail for the OaApplyResBean to AuditResultView.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.OaApplyResBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ResDetailContract {
    interface ResDetailView extends AuditResultView {
        void setDetail(OaApplyResBean detail);
    }
}
