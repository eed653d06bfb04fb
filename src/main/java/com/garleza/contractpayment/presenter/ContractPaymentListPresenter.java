/*
 * Loads the paged contract list, optionally filtered by name, and feeds each page to a SimpleView
 * through ViewUtils.applyListResult.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.contract.SimpleViewContract.SimpleView;
import com.garleza.contractpayment.model.api.ContractPaymentApi;
import com.garleza.contractpayment.model.bean.ContractPaymentListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class ContractPaymentListPresenter extends BasePresenter<SimpleView> {

    /**
     * The boolean is sent as type 0 when true and 1 when false, and contractType is fixed at 1.
     * currentPage and pageSize are put after pageParams builds the map, so they replace any
     * entries it made under those keys; for example, page 3 is requested with 20 rows.
     */
    public void loadContractList(final int page, String key, boolean type) {
        Map<String, Object> map = ApiParams.pageParams("contractName", key, page);
        map.put("type", type ? 0 : 1);
        map.put("contractType", 1);
        map.put("currentPage", page);
        map.put("pageSize", 20);
        subscribe(createService(ContractPaymentApi.class).queryContractList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ContractPaymentListBean>>, SimpleView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ContractPaymentListBean>> response) {
                        List<ContractPaymentListBean> contractPaymentListBeans = response.data.recordList;
                        ViewUtils.applyListResult(view, page, response.data.totalCount, contractPaymentListBeans);
                    }
                });
    }

}
