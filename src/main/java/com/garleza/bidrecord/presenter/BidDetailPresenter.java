/*
 * Fetches the info for one bid detail. loadBidInfo adds the detail id and a dictionary item code
 * to the base parameters, requests the info, and passes the returned BidInfoBean to the view's
 * showBidInfo.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class BidDetailPresenter extends BasePresenter<BidInfoContract.BidInfoView> {

    public void loadBidInfo(String bidDetailId, String dictItemCode) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidDetailId", bidDetailId);
        // The code argument is sent under the key "dictItemValue", the same key that verifyBid and
        // loadBondRecoveryPayment use.
        params.put("dictItemValue", dictItemCode);

        subscribe(createService(BidApi.class).getBidInfo(params),
                new BaseSubscriber<ResponseBean<BidInfoBean>, BidInfoContract.BidInfoView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<BidInfoBean> response) {
                        BidDetailPresenter.this.getView().showBidInfo(response.data);
                    }
                }, true);
    }

}
