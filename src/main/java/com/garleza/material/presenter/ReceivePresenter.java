/*
 * Loads the current user's received-stock list page by page and feeds each page to the stock view.
 * Here paging goes through the parameter map, with currentPage and a pageSize of 20. Other list
 * presenters pass paging as separate arguments instead.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.StockApi;
import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.material.contract.StockContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ReceivePresenter extends BasePresenter<StockContract.StockView> {

    public void loadReceivePage(int page) {

        Map<String, Object> map = ApiParams.baseParams();
        map.put("currentPage", page);
        map.put("pageSize", 20);

        subscribe(createService(StockApi.class)
                .queryMyStockList(map), new LoadErrorSubscriber<ResponseBean<MyReceiveResponseBean>, StockContract.StockView>(getView()) {

            // totalCount and recordList are read as fields of the response data. A null data field
            // would throw before the view is updated.
            @Override
            public void onSuccess(ResponseBean<MyReceiveResponseBean> myReceiveResponse) {
                MyReceiveResponseBean responseBean = myReceiveResponse.data;
                ViewUtils.applyListResult(view, page, responseBean.totalCount, responseBean.recordList);
            }
        });
    }
}
