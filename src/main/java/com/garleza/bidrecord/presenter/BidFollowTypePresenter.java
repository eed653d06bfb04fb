/*
 * Serves the follow-type list and the bid status check for one bid. loadFollowTypes fetches the
 * types by bid id and applies them as one complete list. verifyBid sends the bid id and a
 * dictionary item code, then reports the response to verificationSuccess whether the request
 * succeeds or fails.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidVerificationContract;
import com.garleza.bidrecord.bean.BidFollowTypeBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class BidFollowTypePresenter extends BasePresenter<BidVerificationContract.VerificationView> {

    //加载列表类型
    public void loadFollowTypes(int type, String bidId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidId",bidId);

        subscribe(createService(BidApi.class).getFollowTypes(params),
                new BaseSubscriber<ResponseBean<List<BidFollowTypeBean>>, BidVerificationContract.VerificationView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<BidFollowTypeBean>> response) {
                        List<BidFollowTypeBean> list = response.data;

                        // The list's size is passed as both count and total; for example, 5 types
                        // give a total of 5. The view must implement PagedDataView for the cast to
                        // hold.
                        ViewUtils.applyListResult((PagedDataView) view, type, list.size(), list);
                    }
                });
    }

    //验证投标状态
    public void verifyBid(String bidId,String dictItemCode){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidId",bidId);
        params.put("dictItemValue", dictItemCode);

        subscribe(createService(BidApi.class).verifyBid(params),
                new BaseSubscriber<ResponseBean<Boolean>, BidVerificationContract.VerificationView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<Boolean> response) {
                        // The whole response is passed on, not just its Boolean data.
                        view.verificationSuccess(response);
                    }

                    @Override
                    protected void handleFailure(ResponseBean<Boolean> response) {
                        // The failure path hides the loading state first, then hands the response
                        // to the same callback. The view therefore has to inspect the response to
                        // tell a pass from a failure.
                        view.hideLoading();
                        view.verificationSuccess(response);
                    }
                });
    }
}
