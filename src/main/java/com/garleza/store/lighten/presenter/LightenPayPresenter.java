/*
 * Loads the light-up product options for a goods item and drives payment for the option the user
 * picks. loadLightenInfo posts goodsId and skipType and passes the returned list to the view. It
 * then fills the header and footer from the first item, or shows the empty state. startPay creates
 * an order on the server, and launchPay then opens a pay dialog with the returned total and
 * forwards the chosen method to a lazily created PayPresenter. detach releases that helper, so a
 * later startPay builds a fresh one.
 */
package com.garleza.store.lighten.presenter;

import android.app.Activity;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.pay.PayDialog;
import com.garleza.pay.PayPresenter;
import com.garleza.store.StoreApi;
import com.garleza.store.lighten.contract.LightenContract;
import com.garleza.store.my.info.GoodsTypeItem;

import java.util.List;
import java.util.Map;

public class LightenPayPresenter extends BasePresenter<LightenContract.View2> {

    private PayPresenter payHelper;

    public void loadLightenInfo(String goodsId, int skipType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsId", goodsId);
        params.put("skipType", skipType);
        subscribe(createService(StoreApi.class).queryGoodsLightProductList(params), new BeanSubscriber<ResponseBean<List<GoodsTypeItem>>, LightenContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<GoodsTypeItem>> overall) {
                List<GoodsTypeItem> bean = overall.data;
                // refresh runs before the emptiness check, so the view gets the list even when it
                // is null or empty.
                view.refresh(bean, false);
                if (bean != null && !bean.isEmpty()) {
                    // Only the first item feeds the header and footer; for example, a three-item
                    // list uses index 0.
                    view.initHeaderAndFooter(bean.get(0));
                } else {
                    view.showEmpty();
                }
            }
        }, true);
    }

    public void startPay(final Activity activity, int skipType, String goodsId, String proProductPriceId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsId", goodsId);
        params.put("proProductPriceId", proProductPriceId);
        params.put("skipType", skipType);
        // The helper is created and attached to the same view before the order request, because
        // launchPay uses payHelper without a null check.
        if (payHelper == null) {
            payHelper = new PayPresenter();
            payHelper.attach(getView());
        }
        subscribe(createService(StoreApi.class).createGoodsLightOrder(params), new BaseSubscriber<ResponseBean<Map<String, String>>, LightenContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Map<String, String>> bean) {
                launchPay(bean, activity);
            }
        }, true);
    }

    private void launchPay(ResponseBean<Map<String, String>> bean, final Activity activity) {
        // launchPay expects data to be a map carrying "orderId" and "paymentTotal"; a missing key
        // yields null, which is passed on unchanged.
        Map<String, String> mapData = bean.data;
        final String orderId = mapData.get("orderId");
        final String paymentTotal = mapData.get("paymentTotal");
        payHelper.showPayDialog(activity, new PayDialog.PayListener() {
            @Override
            public void onPayClick(PayDialog payDialog, int which) {
                // The activity is taken from the pay dialog at click time rather than from the
                // activity captured by startPay.
                payHelper.pay(payDialog.getActivity(), orderId, paymentTotal, which);
            }
        }, paymentTotal);

    }

    @Override
    public void detach() {
        super.detach();
        // The guard covers a presenter that is detached before startPay ever ran.
        if (payHelper != null) {
            payHelper.detach();
            payHelper = null;
        }
    }
}
