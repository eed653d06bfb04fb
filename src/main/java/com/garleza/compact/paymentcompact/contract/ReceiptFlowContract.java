/*
 * ReceiptFlowView takes a ReceiptDetailBean through initReceiptDetail. Unlike ReceiptDetailView,
 * it extends only NetErrorView, not AuditResultView.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;

public interface ReceiptFlowContract {

    interface ReceiptFlowView extends NetErrorView {
        void initReceiptDetail(ReceiptDetailBean bean);
    }
}
