/*
 * Loads a page of warehouses of one type, 20 per page, optionally narrowed by name. It passes the
 * page number, total count and records unchanged to the shared list helper.
 */
package com.garleza.storesmanager.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.storesmanager.contract.FormContract;

import java.util.HashMap;

public class StoresStockpilePresenter extends BasePresenter<FormContract.FormView> {
    public void loadStockpilePage(final int pageNum, int type, String searchKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", pageNum);
        params.put("pageSize", 20);
        params.put("warehouseType", type);
        // A null or empty search key sends no warehouseName key at all, so the request then
        // carries only paging and type.
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("warehouseName", searchKey);
        }
        subscribe(createService(StoresApi.class).getChattelRealWarehouseListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<StoresStockpileBean>>, FormContract.FormView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<StoresStockpileBean>> data) {
                        // The server's totalCount is passed rather than the record count; for
                        // example, a page of 20 out of 45 reports a total of 45.
                        ViewUtils.applyListResult(view, pageNum, data.data.totalCount, data.data.recordList);
                    }
                });
    }
}
