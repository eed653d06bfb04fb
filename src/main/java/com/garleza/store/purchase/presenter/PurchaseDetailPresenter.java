/*
 * Loads one purchase tender by id and sends the result to the detail view. loadDetail builds and
 * subscribes the request, and the subscriber unwraps the response and shows either the detail or
 * the empty state.
 */
package com.garleza.store.purchase.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.purchase.bean.PurchaseDetailBean;
import com.garleza.store.purchase.contract.PurchaseDetailContract;

import java.util.Map;

public class PurchaseDetailPresenter extends BasePresenter<PurchaseDetailContract.PurchaseDetailView> {

    public void loadDetail(String tenderId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The base request parameters get the tender id added under the tenderId key.
        params.put("tenderId", tenderId);
        subscribe(createService(StoreApi.class).getPurchaseTenderById(params), new PurchaseDetailSubscriber(getView()), true);
    }

    /**
     * Static nested, so it holds no reference to the presenter and works only through the view
     * passed in.
     */
    private static class PurchaseDetailSubscriber extends BeanSubscriber<ResponseBean<PurchaseDetailBean>, PurchaseDetailContract.PurchaseDetailView> {

        PurchaseDetailSubscriber(PurchaseDetailContract.PurchaseDetailView view) {
            super(view);
        }

        @Override
        public void onSuccess(ResponseBean<PurchaseDetailBean> detailBeanResponseBean) {
            PurchaseDetailBean detailBean = detailBeanResponseBean.data;
            // A response with no data shows the empty state instead of calling initDetailData with
            // null.
            if (detailBean == null) {
                view.showEmpty();
                return;
            }
            view.initDetailData(detailBean);
        }

    }
}
