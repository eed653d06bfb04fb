/*
 * Loads one page of stock devices matching a query bean and pushes the page into a list view. The
 * query is serialised to JSON, and the user identity and a fixed page size of 20 go with it.
 * ViewUtils.applyListResult receives the page number, the server's total count and the record
 * list, so paging decisions stay in that helper.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.StockApi;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.material.bean.StockQueryBean;
import com.garleza.material.contract.ReceiveContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

public class MaterialListPresenter extends BasePresenter<ReceiveContract.ReceiveView> {

    public void loadMaterialPage(StockQueryBean stockQueryBean, int page) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(stockQueryBean));
        // Load errors are handled by LoadErrorSubscriber, so the list screen can show its error
        // state. A null data field in a successful response would fail in onSuccess.
        subscribe(createService(StockApi.class)
                .queryStockListByType(body, UserPrefs.getUserIdentity(), page, 20), new LoadErrorSubscriber<ResponseBean<PagedResult<StockDeviceBean>>, ReceiveContract.ReceiveView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<StockDeviceBean>> stockResponseBean) {
                ViewUtils.applyListResult(view, page, stockResponseBean.data.getTotalCount(), stockResponseBean.data.getRecordList());

            }
        });

    }
}
