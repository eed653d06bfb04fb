/*
 * View for the seal detail screen, adding setDetail on top of the audit result view.
 */
package com.garleza.work.seal.view;

import com.garleza.work.seal.bean.SignetDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface DetailContract {

    interface DetailView extends AuditResultContract.AuditResultView {

        void setDetail(SignetDetail detail);
    }
}
