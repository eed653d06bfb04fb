/*
 * The leave detail screen receives the loaded LeaveDetail via setDetail, besides its inherited
 * audit-result callbacks.
 */
package com.garleza.chcekwork.leave.view;

import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface DetailContract {

    interface DetailView extends AuditResultContract.AuditResultView {

        void setDetail(LeaveDetail data);
    }
}
