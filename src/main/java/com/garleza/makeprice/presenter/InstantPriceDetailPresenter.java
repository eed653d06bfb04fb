/*
 * Drives the instant-price detail screen with three separate requests: cancel, load detail and
 * confirm. Each request builds its parameters and subscribes with a BaseSubscriber bound to the
 * current view. On success it calls the matching view callback: cancelFinish, queryFinish with the
 * PriceNewDetailBean, or confirmFinish. Only the detail query also reports failure, calling
 * queryFailed after the base handling.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.PriceDetailContract;
import com.garleza.makeprice.bean.PriceInstantPriceOperatorBean;
import com.garleza.makeprice.bean.PriceNewDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.RequestBody;

public class InstantPriceDetailPresenter extends BasePresenter<PriceDetailContract.PriceDetailView> {


    /**
     * 即时询价 取消
     */
    public void cancelInstantPrice(String instantPriceId) {
        // Cancel and query send the id in a parameter map built on baseParams, while confirm sends
        // a JSON body.
        Map<String, Object> map = ApiParams.baseParams();
        map.put("instantPriceId", instantPriceId);
        subscribe(createService(PriceApi.class).deleteInstantPrice(map), new BaseSubscriber<ResponseBean<String>, PriceDetailContract.PriceDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                // The qualified this is needed because the anonymous subscriber has its own
                // members. getView() is read when the success arrives, not when the request is
                // made.
                InstantPriceDetailPresenter.this.getView().cancelFinish();
            }
        }, true);
    }

    /**
     * 价格详情查询
     */
    public void queryInstantPrice(String instantPriceId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("instantPriceId", instantPriceId);
        subscribe(createService(PriceApi.class).getInstantPriceDetail(map), new BaseSubscriber<ResponseBean<PriceNewDetailBean>, PriceDetailContract.PriceDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PriceNewDetailBean> responseBean) {
                InstantPriceDetailPresenter.this.getView().queryFinish(responseBean.data);
            }

            @Override
            protected void handleFailure(ResponseBean<PriceNewDetailBean> responseBean) {
                // The base handling runs first and then queryFailed, so the view hears of the
                // failure even though queryFinish is never called.
                super.handleFailure(responseBean);
                InstantPriceDetailPresenter.this.getView().queryFailed();
            }
        }, true);
    }

    /**
     * 即时询价成交操作
     */
    public void confirmInstantPrice(PriceInstantPriceOperatorBean bean) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));

        // The user identity goes to confirmInstantPrice as a second argument next to the body, as
        // in InstantPriceUploadPresenter.
        subscribe(createService(PriceApi.class).confirmInstantPrice(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<String>, PriceDetailContract.PriceDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                InstantPriceDetailPresenter.this.getView().confirmFinish();
            }
        }, true);
    }
}
