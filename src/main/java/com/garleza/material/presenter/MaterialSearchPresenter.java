/*
 * Runs a paged stock-on-hand search for one company and stock address. It builds a
 * StockNumQueryBean holding only those two fields, serialises it to JSON, and sends it with the
 * user identity, the requested page and a page size of 20. The paged result is applied to the
 * history view through ViewUtils.applyListResult.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.StockApi;
import com.garleza.material.bean.StockNumQueryBean;
import com.garleza.material.contract.HistoryContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

/**
 * 搜索
 */

public class MaterialSearchPresenter extends BasePresenter<HistoryContract.HistoryView> {

    public void searchMaterials(String companyId, String stockAddressId, int page) {
        // Only companyId and stockAddressId are set, so any other fields of the bean go to the
        // server at their defaults.
        StockNumQueryBean bean = new StockNumQueryBean();
        bean.companyId = companyId;
        bean.stockAddressId = stockAddressId;

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));
        subscribe(createService(StockApi.class)
                .queryStockActualityList(body, UserPrefs.getUserIdentity(), page, 20), new LoadErrorSubscriber<ResponseBean<PagedResult<StockNumQueryBean>>, HistoryContract.HistoryView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<StockNumQueryBean>> pagedResultResponse) {
                // The records come back as StockNumQueryBean too, so the same type serves as both
                // query and row.
                ViewUtils.applyListResult(view, page, pagedResultResponse.data.getTotalCount(), pagedResultResponse.data.getRecordList());
            }
        });
    }
}
