/*
 * Loads one marketplace detail record and hands it to GoodsDetailContract.View. loadDetail picks a
 * loader from skipType. Each loader builds the base parameters plus its own id key, calls
 * StoreApi, and in onSuccess renders the record before the publisher. The loaders share no state,
 * and each callback writes to the view that was bound when its subscriber was created.
 */
package com.garleza.store.goods.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.goods.bean.GoodsDetailBean;
import com.garleza.store.goods.bean.PublishUserBean;
import com.garleza.store.goods.contract.GoodsDetailContract;
import com.garleza.store.logistics.bean.GoodsInfoBean;
import com.garleza.store.logistics.bean.GoodsPublishBean;
import com.garleza.store.purchase.bean.PurchaseDetailBean;

import java.util.Map;

import rx.Observable;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> {


    /**
     * Calls showError(3) before dispatching, then routes by skipType: 10 goes to goods, 20 to
     * info, 30 to transport, 50 to 52 to tender, and 70, 80 and 90 to financial. For any other
     * value no request is made and the view stays in the state set by that first call.
     */
    public void loadDetail(String goodsId, int skipType) {
        getView().showError(3);
        switch (skipType) {
            case 10:
                loadGoodsDetail(goodsId);
                break;
            case 20:
                loadInfoDetail(goodsId);
                break;
            case 30:
                loadTransportDetail(goodsId);
                break;
            case 50:
            case 51:
            case 52:
                loadTenderDetail(goodsId);
                break;
            case 70:
            case 80:
            case 90:
                loadFinancialDetail(goodsId);
                break;
            default:

                break;
        }
    }

    /**
     * 加载集市常规货品详情
     */
    private void loadGoodsDetail(String goodsId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsId", goodsId);
        // The endpoint path is passed as an argument, so the same StoreApi method serves the
        // financial detail below with a different path.
        Observable<ResponseBean<GoodsDetailBean>> observable = createService(StoreApi.class)
                .postFormToUrlForGoods(params, "mall/goods/getGoodsById");
        // BeanSubscriber receives the view now, and onSuccess reaches it through the inherited
        // view field.
        subscribe(observable, new BeanSubscriber<ResponseBean<GoodsDetailBean>, GoodsDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoodsDetailBean> response) {
                GoodsDetailBean goodsDetail = response.data;
                view.initDetailData(goodsDetail);
                // The publisher is optional. Without it the record is still shown, but
                // initPublishInfo is skipped.
                if (goodsDetail.publishUserVo != null) {
                    view.initPublishInfo(goodsDetail.publishUserVo);
                }
            }
        });
    }

    /**
     * 加载集市金融理财详情
     */
    private void loadFinancialDetail(String professionId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id is sent under professionId, which is one of the keys GoodsListBean also accepts
        // for its goodsId.
        params.put("professionId", professionId);
        Observable<ResponseBean<GoodsDetailBean>> observable = createService(StoreApi.class)
                .postFormToUrlForGoods(params, "mall/financial/queryFinancialById");
        // The financial response is decoded into GoodsDetailBean too, so the view renders it
        // through initDetailData like a regular goods record.
        subscribe(observable, new BeanSubscriber<ResponseBean<GoodsDetailBean>, GoodsDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoodsDetailBean> response) {
                GoodsDetailBean goodsDetail = response.data;
                view.initDetailData(goodsDetail);
                if (goodsDetail.publishUserVo != null) {
                    view.initPublishInfo(goodsDetail.publishUserVo);
                }
            }
        });
    }

    /**
     * 加载物流信息详情
     *
     * @param transportId 详情ID
     */
    public void loadTransportDetail(String transportId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("transportId", transportId);
        // The transport detail request also sends paging values, fixed at the first page with a
        // size of 20.
        mapParams.put("currentPage", 1);
        mapParams.put("pageSize", 20);
        Observable<ResponseBean<GoodsInfoBean>> observable = createService(StoreApi.class)
                .queryTransportDetail(mapParams);
        subscribe(observable, new BeanSubscriber<ResponseBean<GoodsInfoBean>, GoodsDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoodsInfoBean> response) {
                GoodsInfoBean detailBean = response.data;
                // Transport records go to initTransportInfo, the only path here that uses
                // GoodsInfoBean.
                view.initTransportInfo(detailBean);
                if (detailBean.publishUserVo != null) {
                    view.initPublishInfo(detailBean.publishUserVo);
                }
            }
        });
    }

    /**
     * 加载集市信息详情
     *
     * @param infoId 详情ID
     */
    public void loadInfoDetail(String infoId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("infoId", infoId);
        Observable<ResponseBean<GoodsPublishBean>> observable = createService(StoreApi.class)
                .getMallInfoDetail(mapParams);
        subscribe(observable, new BeanSubscriber<ResponseBean<GoodsPublishBean>, GoodsDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoodsPublishBean> response) {
                GoodsPublishBean publishBean = response.data;
                // Info records arrive as GoodsPublishBean and go to initInfoData.
                view.initInfoData(publishBean);
                if (publishBean.publishUserVo != null) {
                    view.initPublishInfo(publishBean.publishUserVo);
                }
            }
        });
    }


    /**
     * 加载招标详情的发布人信息
     */
    public void loadTenderDetail(String tenderId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("tenderId", tenderId);
        Observable<ResponseBean<PurchaseDetailBean>> observable = createService(StoreApi.class)
                .getPurchaseTenderById(params);
        subscribe(observable, new BeanSubscriber<ResponseBean<PurchaseDetailBean>, GoodsDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PurchaseDetailBean> response) {
                // Only the publisher is taken from the tender response. No detail callback runs,
                // so the view gets either initPublishInfo or nothing.
                PublishUserBean publishUserBean = response.data.publishUserVo;
                if (publishUserBean != null) {
                    view.initPublishInfo(publishUserBean);
                }
            }
        });
    }

}
