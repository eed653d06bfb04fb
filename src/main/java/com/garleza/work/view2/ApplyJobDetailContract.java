/*
 * The job application detail view: it gets setDetail for the loaded JobDetailBean on top of
 * AuditResultView.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.JobDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ApplyJobDetailContract {
    interface ApplyJobDetailView extends AuditResultView {
        void setDetail(JobDetailBean detail);
    }
}
