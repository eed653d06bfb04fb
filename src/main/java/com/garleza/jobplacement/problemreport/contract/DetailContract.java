/*
 * DetailPresenter passes the parsed ProblemDetail to setProblemDetail; the audit-result callbacks
 * come from the inherited view.
 */
package com.garleza.jobplacement.problemreport.contract;

import com.garleza.jobplacement.problemreport.bean.ProblemDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface DetailContract {
    interface DetailView extends AuditResultContract.AuditResultView{
        void setProblemDetail(ProblemDetail problemDetail);
    }
}
