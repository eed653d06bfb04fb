/*
 * Approval screen view: adds setContractApproveDetail, taking a GreenCureLogBean, to the workflow
 * module's audit-result view.
 */
package com.garleza.greencure.contract;

import com.garleza.greencure.bean.GreenCureLogBean;
import com.garleza.workflow.contract.AuditResultContract;

public class ApproveContract
{
    public interface View2 extends AuditResultContract.AuditResultView {
        /*获取审核结果详情*/
        void setContractApproveDetail(GreenCureLogBean greenCureLogBean);
    }
}
