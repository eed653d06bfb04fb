/*
 * Loads one page of cost records, 20 per page, and passes the page number, total count and records
 * to the list view through ViewUtils.applyListResult.
 */
package com.garleza.cost.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.CostRecordBean;
import com.garleza.cost.contract.ListContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

public class CostItemPresenter extends BasePresenter<ListContract.ListView2> {

    public void loadCostItems(final int page) {
        // The view is cast to PagedDataView in onSuccess, so any ListView2 bound here must also
        // implement PagedDataView, or the cast throws ClassCastException. No third argument is
        // passed to subscribe, unlike most calls in the other presenters.
        subscribe(createService(CostApi.class).getCostListPage(page, 20),
                new BaseSubscriber<ResponseBean<PagedResult<CostRecordBean>>, ListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<CostRecordBean>> value) {
                        ViewUtils.applyListResult((PagedDataView) getView(), page, value.data.totalCount, value.data.recordList);
                    }
                });
    }
}
