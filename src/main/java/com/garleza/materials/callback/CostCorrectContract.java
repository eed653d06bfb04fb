/*
 * Declares the cost-correction view, an audit-result view that also receives the loaded correction
 * bean through initDetail.
 */
package com.garleza.materials.callback;

import com.garleza.materials.model.bean.CostCorrectBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface CostCorrectContract {

    interface CostCorrectView extends AuditResultContract.AuditResultView {

        void initDetail(CostCorrectBean costCorrectBean);
    }
}
