/*
 * Loads one contract's summary and its paged payment and receipt lists for a contract info screen.
 * Each method builds a request map with ApiParams, calls a CompactApi query through subscribe, and
 * passes the response data to the view in onSuccess. The summary goes to initContractInfo. The two
 * list loaders share one shape: they page by contractId and hand page, totalCount and recordList
 * to ViewUtils.applyListResult, so the view object must also implement PagedDataView.
 */
package com.garleza.compact.paymentcompact.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactApi;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;
import com.garleza.compact.paymentcompact.bean.ContractPayBean;
import com.garleza.compact.paymentcompact.bean.ReceiptBean;
import com.garleza.compact.paymentcompact.contract.ContractInfoContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ContractInfoPresenter extends BasePresenter<ContractInfoContract.ContractInfoView> {

    public void loadContractInfo(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("contractId", id);

        // The summary uses a plain BaseSubscriber, while both list loads below use
        // LoadErrorSubscriber.
        subscribe(createService(CompactApi.class).queryContractById(params), new BaseSubscriber<ResponseBean<ClearBalanceBean>, ContractInfoContract.ContractInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ClearBalanceBean> responseBean) {
                view.initContractInfo(responseBean.data);
            }
        });
    }

    /**
     * page is final because the anonymous subscriber reads it later, in onSuccess, to tell
     * applyListResult which page the records belong to.
     */
    public void loadPayItems(final int page, String contractId) {
        Map<String, Object> params = ApiParams.pageParams("contractId", contractId, page);

        subscribe(createService(CompactApi.class).queryFeeContractPayList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ContractPayBean>>, ContractInfoContract.ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ContractPayBean>> result) {
                        PagedResult<ContractPayBean> pagedResultBean = result.data;
                        // The cast throws ClassCastException if the view does not also implement
                        // PagedDataView.
                        ViewUtils.applyListResult((PagedDataView) view, page, pagedResultBean.totalCount, pagedResultBean.recordList);
                    }
                });
    }

    /**
     * Same flow as loadPayItems, but against the receipt list endpoint with ReceiptBean records.
     */
    public void loadReceiptItems(final int page, String contractId) {
        Map<String, Object> params = ApiParams.pageParams("contractId", contractId, page);

        subscribe(createService(CompactApi.class).queryFeeContractReceiptList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ReceiptBean>>, ContractInfoContract.ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ReceiptBean>> result) {
                        PagedResult<ReceiptBean> pagedResultBean = result.data;
                        ViewUtils.applyListResult((PagedDataView) view, page, pagedResultBean.totalCount, pagedResultBean.recordList);
                    }
                });
    }

}
