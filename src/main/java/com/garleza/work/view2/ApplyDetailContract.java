/*
 * The view contract for the common application detail: it adds setDetail to the audit result
 * callbacks.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.ApplyBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ApplyDetailContract {
    interface ApplyDetailView extends AuditResultView {

        void setDetail(ApplyBean bean);
    }
}
