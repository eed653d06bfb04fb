/*
 * Loads a contract's detail and its paged payment history for the contract info screen. Each
 * method builds a form-field map, calls the matching ContractPaymentApi query and subscribes with
 * a LoadErrorSubscriber bound to the current view; its onSuccess pushes the parsed data to that
 * view. Neither request depends on the other.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.contract.ContractInfoContract.ContractInfoView;
import com.garleza.contractpayment.model.api.ContractPaymentApi;
import com.garleza.contractpayment.model.bean.ContractPaymentBean;
import com.garleza.contractpayment.model.bean.ContractPaymentItemBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ContractInfoPresenter extends BasePresenter<ContractInfoView> {

    /**
     * Sends the base parameters plus contractId, and hands the whole ContractPaymentBean from the
     * envelope to initContractInfo.
     */
    public void loadContractInfo(String contractId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("contractId", contractId);
        subscribe(createService(ContractPaymentApi.class).queryContractDetail(map),
                new LoadErrorSubscriber<ResponseBean<ContractPaymentBean>, ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ContractPaymentBean> response) {
                        view.initContractInfo(response.data);
                    }
                });
    }

    /**
     * page is final so the anonymous subscriber can capture it. applyListResult receives that same
     * requested page, the server's total record count and this page's rows.
     */
    public void loadFeeContractPayList(final int page, String contractId) {
        Map<String, Object> params = ApiParams.pageParams("contractId", contractId, page);
        subscribe(createService(ContractPaymentApi.class).queryFeeContractPayList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ContractPaymentItemBean>>, ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ContractPaymentItemBean>> response) {
                        PagedResult<ContractPaymentItemBean> result = response.data;
                        ViewUtils.applyListResult(view, page, result.totalCount, result.recordList);
                    }
                });
    }

}
