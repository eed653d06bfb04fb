/*
 * Loads a paged, searchable list of contracts for a ReceiptView, either payment or receipt
 * contracts, optionally narrowed to a project and a settlement state. Both overloads end in one
 * queryContractList call, whose records and total count go to ViewUtils.applyListResult.
 */
package com.garleza.compact.paymentcompact.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.contract.ReceiptContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class ContractPayListPresenter extends BasePresenter<ReceiptContract.ReceiptView> {

    public void loadContractList(int page,String searchKey, boolean isPayment,int contractType, int settlementState) {
        // Passes a null projectId, which the TextUtils.isEmpty check below treats as no project
        // filter.
        loadContractList(page,searchKey,isPayment,contractType,settlementState,null);
    }

    public void loadContractList(final int page,String searchKey, boolean isPayment,int contractType, int settlementState,String projectId){
        // The search key is sent as contractName along with the paging fields.
        Map<String, Object> params = ApiParams.pageParams("contractName", searchKey, page);
        // isPayment true sends type 0, false sends type 2.
        params.put("type", isPayment ? 0 : 2);
        params.put("contractType", contractType);
        if (!TextUtils.isEmpty(projectId)){
            params.put("projectId", projectId);
        }
        // -1 means no settlement filter; any other value, for example 0, adds settlementState 0
        // and modelType 1 together.
        if(settlementState != -1) {
            params.put("settlementState", settlementState);
            params.put("modelType", 1);
        }

        subscribe(createService(CompactApi.class).queryContractList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<CompactPaymentListBean>>, ReceiptContract.ReceiptView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<CompactPaymentListBean>> listBeanResponseBean) {
                        List<CompactPaymentListBean> listBeans = listBeanResponseBean.data.recordList;
                        int totalCount = listBeanResponseBean.data.totalCount;
                        // The view must also implement PagedDataView or the cast throws.
                        ViewUtils.applyListResult((PagedDataView) view, page, totalCount, listBeans);
                    }
                });
    }
}
