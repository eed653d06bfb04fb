/*
 * Fetches one contract payment's detail for an approval screen and passes the parsed
 * ContractPaymentDetailBean to the view's setContractPaymentDetail.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.contractpayment.contract.ContractPaymentDetailContract;
import com.garleza.contractpayment.model.api.ContractPaymentApi;
import com.garleza.contractpayment.model.bean.ContractPaymentDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ContractPaymentDetailPresenter extends ApprovalPresenter<ContractPaymentDetailContract.ContractPaymentDetailView> {

    /**
     * Besides contractPayId, the query sends the company id from UserPrefs and menu id 2040200,
     * the same id AddContractPresenter uses when adding a contract payment. true is passed as
     * subscribe's extra argument, as in the other approval detail load.
     */
    public void loadContractPaymentDetail(String contractPayId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("menuId", 2040200);
        map.put("contractPayId", contractPayId);
        subscribe(createService(ContractPaymentApi.class).queryFeeContractPayById(map),
                new BeanSubscriber<ResponseBean<ContractPaymentDetailBean>, ContractPaymentDetailContract.ContractPaymentDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ContractPaymentDetailBean> response) {
                        view.setContractPaymentDetail(response.data);
                    }
                }, true);
    }

}
