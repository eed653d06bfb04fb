/*
 * Extends AuditResultView with initReceiptDetail, through which a ReceiptDetailBean is passed to
 * the view.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ReceiptDetailContract {

    interface ReceiptDetailView extends AuditResultView {
        void initReceiptDetail(ReceiptDetailBean bean);
    }
}
