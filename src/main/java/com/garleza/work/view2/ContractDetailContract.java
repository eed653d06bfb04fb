/*
 * The contract detail view: its single method, setContractDetail, is not named setDetail like the
 * other detail views, on top of AuditResultView.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.ContractDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ContractDetailContract {
    interface ContractDetailView extends AuditResultView {
        void setContractDetail(ContractDetailBean detail);
    }
}
