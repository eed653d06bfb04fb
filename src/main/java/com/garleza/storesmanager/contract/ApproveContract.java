/*
 * Defines the approval detail screen's view: the audit-result callbacks, plus setApproveDetail to
 * show a loaded document.
 */
package com.garleza.storesmanager.contract;

import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ApproveContract {

    interface ApproveDetailView extends AuditResultContract.AuditResultView {

        void setApproveDetail(DocumentBean bean);

    }
}
