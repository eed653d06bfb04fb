/*
 * Loads pages of the report project list and, on the first page only, puts a blank
 * PurReportProjectBean at the top before the list is handed to the view.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurReportProjectBean;
import com.garleza.purchase.contract.SupplyContract;

import java.util.Map;

public class PurchaseReportProjectPresenter extends BasePresenter<SupplyContract.SupplyView> {
    public void loadReportProjects(final int page) {
        // pageParams sends a projectName key with an empty value along with the page.
        Map<String, Object> params = ApiParams.pageParams("projectName", "", page);
        subscribe(createService(PurchaseApi.class).queryProjectList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<PurReportProjectBean>>, SupplyContract.SupplyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PurReportProjectBean>> pagedResultResponseBean) {
                PagedResult<PurReportProjectBean> pagedResult = pagedResultResponseBean.data;
                if (pagedResult.recordList != null) {
                    if (page == 1) {
                        // The blank row is added to the list but not to totalCount: with 10
                        // records and a total of 25, page 1 shows 11 rows while 25 is reported. A
                        // null recordList skips the insert.
                        pagedResult.recordList.add(0, new PurReportProjectBean());
                    }
                }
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
