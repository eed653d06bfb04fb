/*
 * Loads one contract receipt's detail through queryFeeContractReceiptById and passes it to the
 * view's initReceiptDetail, without the approval actions that ContractReceiptPresenter adds for
 * the same query.
 */
package com.garleza.compact.paymentcompact.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
import com.garleza.compact.paymentcompact.contract.ReceiptFlowContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ContractReceiptDetailPresenter extends BasePresenter<ReceiptFlowContract.ReceiptFlowView> {

    public void loadReceiptDetail(String contractPayId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The receipt id is sent under the key contractPayId, not under a receipt-named key.
        params.put("contractPayId", contractPayId);

        subscribe(createService(CompactApi.class).queryFeeContractReceiptById(params), new BaseSubscriber<ResponseBean<ReceiptDetailBean>, ReceiptFlowContract.ReceiptFlowView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ReceiptDetailBean> responseBean) {
                view.initReceiptDetail(responseBean.data);
            }
        }, true);
    }

}
