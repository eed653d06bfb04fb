/*
 * Loads one page of the purchase-plan list, optionally filtered by project and tab state, and
 * applies it to the view as a paged list result.
 */
package com.garleza.purchase.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurPlanSummaryBean;
import com.garleza.purchase.contract.ReportContract;

import java.util.Map;

public class PurchaseProjectPresenter extends BasePresenter<ReportContract.ReportView> {

    /**
     * page is final because the subscriber callback reads it to tell ViewUtils.applyListResult
     * which page arrived.
     */
    public void loadProjects(final int page, String projectId, int tabState) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // A projectId of "-1" means all projects, so projectId is left out; any other value,
        // including null, is sent as projectId.
        if (!TextUtils.equals("-1", projectId)) {
            //按项目筛选
            params.put("projectId", projectId);
        }
        // Same rule as projectId: -1 leaves tabState out of the request, while for example
        // tabState 2 sends tabState=2.
        if (tabState != -1) {
            params.put("tabState", tabState);
        }

        subscribe(createService(PurchaseApi.class).queryPlanList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<PurPlanSummaryBean>>, ReportContract.ReportView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PurPlanSummaryBean>> pagedResultResponseBean) {
                // The raw PagedResult type is used here, so recordList is passed without its
                // element type.
                PagedResult pagedResult = pagedResultResponseBean.data;
                ViewUtils.applyListResult(view, page, pagedResult.totalCount,
                        pagedResult.recordList);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}
