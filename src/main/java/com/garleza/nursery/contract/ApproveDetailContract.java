/*
 * Callback contract for the approval detail screen. It extends the workflow audit result view and
 * adds a callback that receives the loaded apply bean.
 */
package com.garleza.nursery.contract;

import com.garleza.nursery.bean.NurseryStockApplyBean;
import com.garleza.workflow.contract.AuditResultContract;

/**
 * <p>
 * 描述：苗木流程详情
 */

public interface ApproveDetailContract {
    interface ApproveDetailView extends AuditResultContract.AuditResultView {

        void initApproveDetail(NurseryStockApplyBean bean);

    }
}
