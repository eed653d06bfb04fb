/*
 * Has the same shape as ApplyContract: an audit result view that also receives a MaterialDetail
 * through setDetail.
 */
package com.garleza.material.contract;

import com.garleza.material.bean.MaterialDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface DetailContract {
    interface DetailView extends AuditResultContract.AuditResultView {

        void setDetail(MaterialDetail detail);

    }
}
