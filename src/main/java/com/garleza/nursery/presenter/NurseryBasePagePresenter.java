/*
 * Loads one page of nursery bases, twenty records per request. It hands the page's total count and
 * records to ViewUtils.applyListResult together with the page number that was requested.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.nursery.contract.NurseryListContract;

import java.util.Map;

/**
 * 苗木列表
 */
public class NurseryBasePagePresenter extends BasePresenter<NurseryListContract.NurseryListView> {

    public void loadNurseryPage(int currentPage) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("currentPage", currentPage);
        // The page size is fixed at 20 here, and currentPage is sent exactly as the caller gave
        // it.
        map.put("pageSize", 20);
        subscribe(createService(NurseryApi.class).queryNurseryBasePage(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<NurseryBasePageBean>>, NurseryListContract.NurseryListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<NurseryBasePageBean>> data) {
                        // If the response has no data, applyListResult is never called, so the
                        // view gets nothing for this page.
                        if (data.data != null) {
                            // The captured currentPage, not a value from the response, tells
                            // applyListResult which page these records belong to.
                            ViewUtils.applyListResult(view, currentPage, data.data.totalCount, data.data.recordList);
                        }
                    }
                });
    }
}
