/*
 * The purchase detail view: it adds setDetail for the BuyDetailBean to the audit result callbacks.
 */
package com.garleza.work.view2;

import com.garleza.work.model.bean.BuyDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface BuyDetailContract {
    interface BuyDetailView extends AuditResultView {

        void setDetail(BuyDetailBean bean);
    }
}
