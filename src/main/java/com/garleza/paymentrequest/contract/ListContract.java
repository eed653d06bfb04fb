/*
 * ListView2 adds nothing to PagedDataView; PaymentListPresenter drives it.
 */
package com.garleza.paymentrequest.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Description:对公付款
 */
public interface ListContract {
    interface ListView2 extends PagedDataView {
    }
}
