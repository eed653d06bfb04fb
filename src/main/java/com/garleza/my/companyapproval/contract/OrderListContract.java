/*
 * Paged view for orders whose success callback gets the whole ResponseBean wrapping a PagedResult
 * of OrderSummary rows, not only the list.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.companyapproval.bean.OrderSummary;

public interface OrderListContract {
    interface OrderListView extends PagedDataView {
        void getOrderListSuccess(ResponseBean<PagedResult<OrderSummary>> responseBean);
    }
}
