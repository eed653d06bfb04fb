/*
 * Paged data view used by reimbursement list screens; it adds no methods.
 */
package com.garleza.contractpayment.reimburse;

import com.garleza.base.mvp.PagedDataView;

public interface ReimBaseContract {
    interface ReimBaseView extends PagedDataView {

    }
}
