/*
 * Backs the contract detail screen by sending two independent requests through the inherited
 * createService and subscribe helpers. One loads a contract's detail and the other voids the
 * contract. Each builds its parameters from ApiParams.baseParams() plus the purchaseContractId
 * key, and routes the outcome to the view that was current when the request was made.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactDetailBean;
import com.garleza.compactmanager.contract.CompactDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 合同详情界面
 */
public class CompactDetailPresenter extends BasePresenter<CompactDetailContract.CompactDetailView> {

    /**
     * 请求合同详情接口
     */
    public void queryCompactDetail(String purchaseContractId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("purchaseContractId", purchaseContractId);

        // Unlike cancelCompact, this request uses a BeanSubscriber, and it overrides both the
        // success and the message callbacks so that the error layout is driven from here.
        subscribe(createService(CompactManagerApi.class).queryPurchaseContractDetail(params), new BeanSubscriber<ResponseBean<CompactDetailBean>, CompactDetailContract.CompactDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompactDetailBean> listResponseBean) {
                // A response whose data is null counts as a failure even when onSuccess is
                // reached. Data is delivered only after hideErrorLayout, so a screen that failed
                // earlier shows its content again.
                if (listResponseBean.data != null) {
                    view.hideErrorLayout();
                    view.queryCompactDetailSuccess(listResponseBean.data);
                } else {
                    view.showError(1);
                }
            }

            @Override
            protected void onMessage(String msg) {
                // A server message leads to the same showError(1) call as a null payload, so the
                // view cannot tell the two cases apart.
                view.showError(1);
            }

        }, true);
    }

    /**
     * 作废合同
     */
    public void cancelCompact(String purchaseContractId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("purchaseContractId", purchaseContractId);
        subscribe(createService(CompactManagerApi.class).deletePurchaseContract(params), new BaseSubscriber<ResponseBean, CompactDetailContract.CompactDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                // The response body is never read. Any non-success outcome is left to
                // BaseSubscriber's own handling.
                view.cancleSuccess();
            }
        }, true);
    }
}
