/*
 * Loads a bid's detail by its id. The id is added to the base parameters, and the returned
 * BidDetailBean goes to the view's initBidDetail. No custom failure handling is added here.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidDetailContract;
import com.garleza.bidrecord.bean.BidDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class BidDetailPresenter2 extends BasePresenter<BidDetailContract.DetailView> {

    public void loadBidDetail(String bidId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidId", bidId);

        subscribe(createService(BidApi.class).getBidDetail(params),
                new BaseSubscriber<ResponseBean<BidDetailBean>, BidDetailContract.DetailView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<BidDetailBean> response) {
                        // Passes the data on as it arrives, without checking it for null.
                        view.initBidDetail(response.data);
                    }
                }, true);
    }
}
