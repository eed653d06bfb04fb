/*
 * Loads one page of orders for the current company and reports it to the view twice: first the raw
 * response, then the total count and records through a shared list helper.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.OrderSummary;
import com.garleza.my.companyapproval.contract.OrderListContract;

import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView> {
    /**
     * currentPage is final because the success callback reads it later to tell the list helper
     * which page the records belong to.
     */
    public void loadOrders(final int currentPage) {

        Map<String, Object> param = ApiParams.baseParams();
        param.put("companyId", UserPrefs.getCompanyId());
        // The other filters are fixed: orderState 2 and 20 records per page, so only the page
        // number varies between calls.
        param.put("currentPage", currentPage);
        param.put("orderState", 2);
        param.put("pageSize", 20);
        subscribe(createService(MyApi.class).queryPayOrderList(param), new LoadErrorSubscriber<ResponseBean<PagedResult<OrderSummary>>, OrderListContract.OrderListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<OrderSummary>> response) {
                view.getOrderListSuccess(response);
                int totalCount = response.data.totalCount;
                List<OrderSummary> listWrapper = response.data.recordList;
                ViewUtils.applyListResult(view, currentPage, totalCount, listWrapper);

            }
        });
    }
}
