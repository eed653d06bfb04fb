/*
 * Paged data view that adds no methods of its own.
 */
package com.garleza.contractpayment.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SimpleViewContract {

    interface SimpleView extends PagedDataView {

    }
}
