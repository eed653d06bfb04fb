/*
 * Requests one page of stock documents of a given type, 20 per page, optionally limited to the
 * current user. It hands the requested page number, the server's total count and the records to
 * the shared list helper.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.storesmanager.contract.StockpileContract;

import java.util.HashMap;
import java.util.Map;

public class StoresDocListPresenter extends BasePresenter<StockpileContract.StockpileView> {
    public void loadDocPage(final int pageNum, int docType, boolean ignoreUser) {
        Map<String, Object> params = new HashMap<>();
        // When ignoreUser is true, the userId key is left out of the map entirely rather than sent
        // empty, so no user filter goes with the request.
        if (!ignoreUser) {
            params.put("userId", UserPrefs.getUserId());
        }
        params.put("docType", docType);
        params.put("currentPage", pageNum);
        params.put("pageSize", 20);
        subscribe(createService(StoresApi.class).getStockDocListPage(params),
                new BaseSubscriber<ResponseBean<PagedResult<DocumentSummaryBean>>, StockpileContract.StockpileView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<DocumentSummaryBean>> data) {
                        // pageNum is final and captured by the callback, so the helper is told the
                        // same page that was requested even if another load starts meanwhile.
                        ViewUtils.applyListResult(view, pageNum, data.data.totalCount, data.data.recordList);
                    }
                });
    }
}
