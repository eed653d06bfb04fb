/*
 * Declares a view that shows an application's MaterialDetail through setDetail, on top of the
 * audit result view.
 */
package com.garleza.material.contract;

import com.garleza.material.bean.MaterialDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface ApplyContract {

    interface ApplyDetailView extends AuditResultContract.AuditResultView {

        void setDetail(MaterialDetail detail);

    }
}
