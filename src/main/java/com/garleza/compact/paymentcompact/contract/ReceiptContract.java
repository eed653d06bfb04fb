/*
 * ReceiptView adds nothing to PagedDataView; it only gives that interface a receipt-specific name.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ReceiptContract {
    interface ReceiptView extends PagedDataView {
    }
}
