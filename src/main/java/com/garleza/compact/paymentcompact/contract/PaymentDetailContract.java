/*
 * PaymentDetailView declares nothing of its own; it is PagedDataView under a payment-detail name.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.PagedDataView;

public interface PaymentDetailContract {

    interface PaymentDetailView  extends PagedDataView{

    }
}
