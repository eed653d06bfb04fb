/*
 * Fetches a shop owner's profile and a paged list of their published goods, and hands each
 * response to the bound ShopDetailContract view. The two loads are independent and can be called
 * in any order.
 */
package com.garleza.store.goods.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.goods.bean.ShopDetailBean;
import com.garleza.store.goods.contract.ShopDetailContract;
import com.garleza.store.shop.bean.GoodsAuditInfo;

import java.util.Map;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.View> {

    /**
     * Sends the base request parameters plus selfUserId to getPersonCenterInfo, and passes only
     * the data part of the response to initShopDetail.
     */
    public void loadShopDetail(String userId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("selfUserId", userId);
        subscribe(createService(StoreApi.class).getPersonCenterInfo(param), new BaseSubscriber<ResponseBean<ShopDetailBean>, ShopDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ShopDetailBean> response) {
                view.initShopDetail(response.data);
            }
        }, true);
    }

    public void loadShopInfo(final int page, String userId) {
        // Builds paging parameters for the requested page, filtered by createUserId; the request
        // also carries type 2.
        Map<String, Object> param = ApiParams.pageParams("createUserId", userId, page);
        param.put("type", 2);
        subscribe(createService(StoreApi.class).getMyPublishPageList(param), new LoadErrorSubscriber<ResponseBean<PagedResult<GoodsAuditInfo>>, ShopDetailContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<GoodsAuditInfo>> response) {
                // The view is cast to PagedDataView, so the contract view must implement it. page
                // is final so this callback can capture it, and applyListResult receives the
                // requested page, the total count and this page's records.
                ViewUtils.applyListResult((PagedDataView) view, page, response.data.totalCount, response.data.recordList);
            }
        }, false);
    }
}
