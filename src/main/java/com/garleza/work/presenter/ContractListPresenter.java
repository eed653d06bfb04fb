/*
 * Loads one page of contracts, 20 at a time, with an optional filter on the name, and gives the
 * page to ViewUtils.applyListResult. The request has fixed "type" and "contractType" values.
 * Unlike the other lists, the page number goes under "currentPage", and no user or company id is
 * added here.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.ContractListBean;
import com.garleza.work.view2.ContractListContract.ContractListView;

import java.util.List;
import java.util.Map;

public class ContractListPresenter extends BasePresenter<ContractListView> {


    public void loadContracts(String name, final int pageNo) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("type", 0);
        params.put("contractType", 2);
        // A null name leaves out the contractName key, so the request is not filtered. An empty
        // string is still sent as a filter value.
        if (name != null) {
            params.put("contractName", name);
        }
        // Here the key is "currentPage", while the approval lists in this package use "pageNo".
        params.put("currentPage", pageNo);
        params.put("pageSize", 20);
        subscribe(createService(WorkApiService.class).queryContractListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ContractListBean>>, ContractListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ContractListBean>> response) {
                        List<ContractListBean> recordList = response.data.recordList;
                        int total = response.data.totalCount;
                        // The page number captured by the outer method goes with the total and the
                        // records, so page 2 with a total of 45 returns records 21 to 40.
                        ViewUtils.applyListResult(view, pageNo, total, recordList);
                    }
                });
    }
}
