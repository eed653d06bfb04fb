/*
 * Loads pages of the process records for one purchase plan and applies each page to the view with
 * the server's total count.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurProcessBean;
import com.garleza.purchase.contract.SearchContract;

import java.util.Map;

public class PurchaseSummaryPresenter extends BasePresenter<SearchContract.SearchView2> {

    public void loadSummary(String purchaseId, final int page) {
        // Page parameters come from ApiParams.pageOnlyParams, with purchaseId added to choose the
        // plan.
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("purchaseId", purchaseId);
        subscribe(createService(PurchaseApi.class).queryProcessList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<PurProcessBean>>, SearchContract.SearchView2>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<PurProcessBean>> pagedResultResponseBean) {
                // Unlike the report presenters, no placeholder row is added; records go through as
                // returned.
                PagedResult<PurProcessBean> pagedResult = pagedResultResponseBean.data;
                ViewUtils.applyListResult(view, page, pagedResult.totalCount, pagedResult.recordList);
            }
        });
    }
}
