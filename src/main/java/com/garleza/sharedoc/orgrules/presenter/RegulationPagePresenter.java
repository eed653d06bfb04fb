/*
 * Requests one page of management regulations, filtered by title and type, for the current user's
 * company. The subscriber passes the requested page, the total count and the records to
 * ViewUtils.applyListResult for the paged view.
 */
package com.garleza.sharedoc.orgrules.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.sharedoc.orgrules.contract.RegulationPageContract;

import java.util.List;
import java.util.Map;

/**
 * 管理规定列表
 */

public class RegulationPagePresenter extends BasePresenter<RegulationPageContract.PageView> {

    /**
     * currentPage is final because the anonymous subscriber captures it. The result is applied to
     * the page that was requested, not to a page read later.
     */
    public void loadRegulationPage(String title, String type, final int currentPage) {
        Map<String, Object> params = ApiParams.baseParams();
        // The company is read from the CurrentUser singleton, so a current user must exist before
        // this is called.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        params.put("currentPage", currentPage);
        // Page size is fixed at 20. For example, a totalCount of 45 takes three requests, with
        // currentPage 1, 2 and 3.
        params.put("pageSize", 20);
        params.put("regulationTitle", title);
        params.put("regulationType", type);
        subscribe(createService(ShareDocApi.class).queryManagementRegulationListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<RegulationItem>>,
                RegulationPageContract.PageView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PagedResult<RegulationItem>> data) {
                // Both values come from the same PagedResult, so the count and the records always
                // belong to one response.
                int totalCount = data.data.totalCount;
                List<RegulationItem> result = data.data.recordList;
                ViewUtils.applyListResult(view, currentPage, totalCount, result);
            }
        });
    }
}
