/*
 * Drives the goods management list. It pages the user's published items and queries an item's
 * current state and its free top-placement eligibility. It sends delete, shelve and unshelve
 * requests to an endpoint chosen by item type, and creates an order that it passes to a payment
 * helper. Each request reports to the attached GoodsListView through a matching callback on
 * success. The payment helper is created on the first payment, shares this presenter's view and is
 * detached along with it.
 */
package com.garleza.store.shop.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.pay.PayDialog;
import com.garleza.pay.PayPresenter;
import com.garleza.store.StoreApi;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.store.shop.contract.GoodsListContract;

import java.util.Map;

/**
 * 资源管理 presenter
 */

public class GoodsListPresenter extends BasePresenter<GoodsListContract.GoodsListView> {
    /**
     * Created lazily by startPayment and attached to the same view; detach releases it, so a later
     * payment builds a new one.
     */
    private PayPresenter payHelper;

    /**
     * 获取当前物品状态
     *
     * @param goodsTypeIndex     物品类型
     * @param goodsId            物品id
     * @param skipType           操作类型
     * @param isChoiceFreeFix    为 true 时只刷新当前物品状态，否则弹出编辑框
     */
    public void loadGoodsState(String goodsTypeIndex, final String goodsId, final int skipType, final boolean isChoiceFreeFix) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsTypeIndex", goodsTypeIndex);
        params.put("goodsId", goodsId);
        params.put("skipType", skipType);
        subscribe(createService(StoreApi.class).getGoodsCurrentState(params), new BaseSubscriber<ResponseBean<Map<String, Integer>>, GoodsListContract.GoodsListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Map<String, Integer>> response) {
                // The response map carries "state" and, for the edit path, "infoType". For
                // example, with isChoiceFreeFix false and state 2, the view gets
                // showEditDialog(goodsId, 2, skipType, infoType).
                Map<String, Integer> data = response.data;
                int state = data.get("state");
                if (isChoiceFreeFix) {
                    view.initCurrentGoodsState(state);
                } else {
                    view.showEditDialog(goodsId, state, skipType, data.get("infoType"));
                }
            }
        }, true);
    }

    /**
     * 查询是否享受了置顶免费机会
     */
    public void checkFreeLighten(final String goodsId, final int skipType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsId", goodsId);
        params.put("skipType", skipType);
        subscribe(createService(StoreApi.class).postFormToUrl(params, "mall/order/queryIsFreeLight"), new BaseSubscriber<ResponseBean, GoodsListContract.GoodsListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                Object data = response.data;
                // The data is compared as an integer. "1" means the free chance is used up and
                // goes to noFreeLighten; "0", any other number or null data goes to freeLighten.
                if (data != null && Integer.parseInt(data.toString()) == 1) {
                    view.noFreeLighten(goodsId, skipType);
                } else {
                    view.freeLighten(goodsId, skipType);
                }
            }
        }, true);
    }

    /**
     * 删除资源
     */
    public void deleteItem(String id, int type) {
        Map<String, Object> params = ApiParams.baseParams();
        String url = null;
        // Each type code picks both the endpoint and the name of the id parameter; 50 to 52 share
        // the tender endpoint, and 70, 80 and 90 share the financial one.
        switch (type) {
            case 10:
                url = "mall/goods/deleteGoods";
                params.put("goodsId", id);
                break;
            case 20:
                params.put("infoId", id);
                url = "mall/info/deleteInfo";
                break;
            case 30:
                url = "mall/transport/deleteTransport";
                params.put("transportId", id);
                break;
            case 50:
            case 51:
            case 52:
                url = "mall/tender/deleteTender";
                params.put("tenderId", id);
                break;
            case 70:
            case 80:
            case 90:
                url = "mall/financial/deleteFinancail";
                params.put("professionId", id);
                break;
        }
        // An unlisted type, such as 40, leaves url null, so no request is sent and the view gets
        // no callback.
        if (!TextUtils.isEmpty(url)) {
            subscribe(createService(StoreApi.class).postFormToUrl(params, url), new BaseSubscriber<ResponseBean, GoodsListContract.GoodsListView>(getView()) {
                @Override
                public void onSuccess(ResponseBean response) {
                    view.deleteSuccess();
                }
            }, true);
        }
    }

    /**
     * 点击上架按钮
     *
     * @param id   物品id
     * @param type 物品类型
     */
    public void putOnShelf(String id, int type) {
        Map<String, Object> params = ApiParams.baseParams();
        String url = null;
        // Same type-to-endpoint mapping as deleteItem, but with the shelve endpoints; keep the
        // three switches in step when adding a type.
        switch (type) {
            case 10:
                url = "mall/goods/shelvesGoods";
                params.put("goodsId", id);
                break;
            case 20:
                params.put("infoId", id);
                url = "mall/info/onShelves";
                break;
            case 30:
                url = "mall/transport/onShelves";
                params.put("transportId", id);
                break;
            case 50:
            case 51:
            case 52:
                url = "mall/tender/onShelves";
                params.put("tenderId", id);
                break;
            case 70:
            case 80:
            case 90:
                url = "mall/financial/onShelves";
                params.put("professionId", id);
                break;
        }
        // Unknown types send nothing and produce no callback.
        if (!TextUtils.isEmpty(url)) {
            subscribe(createService(StoreApi.class).postFormToUrl(params, url), new BaseSubscriber<ResponseBean, GoodsListContract.GoodsListView>(getView()) {
                @Override
                public void onSuccess(ResponseBean response) {
                    view.shelvesSuccess();
                }
            }, true);
        }
    }

    /**
     * 下架物品
     *
     * @param id   物品id
     * @param type 物品类型
     */
    public void offShelf(String id, int type) {
        Map<String, Object> params = ApiParams.baseParams();
        String url = null;
        // Mirrors putOnShelf with the unshelve endpoints; type 20, for example, posts infoId to
        // the info downShelves path.
        switch (type) {
            case 10:
                url = "mall/goods/offShelfGoods";
                params.put("goodsId", id);
                break;
            case 20:
                params.put("infoId", id);
                url = "mall/info/downShelves";
                break;
            case 30:
                url = "mall/transport/downShelves";
                params.put("transportId", id);
                break;
            case 50:
            case 51:
            case 52:
                url = "mall/tender/downShelves";
                params.put("tenderId", id);
                break;
            case 70:
            case 80:
            case 90:
                url = "mall/financial/downShelves";
                params.put("professionId", id);
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            subscribe(createService(StoreApi.class).postFormToUrl(params, url), new BaseSubscriber<ResponseBean, GoodsListContract.GoodsListView>(getView()) {
                @Override
                public void onSuccess(ResponseBean response) {
                    view.soldOutSuccess();
                }
            }, true);
        }
    }

    /**
     * Loads one page of items created by the current user, with type fixed at 1. Errors go to a
     * LoadErrorSubscriber, and on success pageNum is passed with the record list to
     * ViewUtils.applyListResultDefault.
     */
    public void loadShopInfo(final int pageNum) {
        String userId = UserPrefs.getUserId();
        Map<String, Object> params = ApiParams.pageParams("createUserId", userId, pageNum);
        params.put("type", 1);
        subscribe(createService(StoreApi.class).getMyPublishPageList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<GoodsAuditInfo>>, GoodsListContract.GoodsListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<GoodsAuditInfo>> response) {
                ViewUtils.applyListResultDefault(view, pageNum, response.data.recordList);
            }
        });
    }

    /**
     * 创建订单并支付
     *
     * @param activity      启动支付的上下文
     * @param skipType      操作类型
     * @param amount        金额
     */
    public void payGoods(final Activity activity, String goodsId, int skipType, String amount) {
        Map<String, Object> params = ApiParams.baseParams();
        // fee is left out only for a null amount, so an empty string is still sent. goodsId is
        // left out when null or empty, and skipType is always sent.
        if (amount != null) {
            params.put("fee", amount);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goodsId", goodsId);
        }
        params.put("skipType", skipType);
        subscribe(createService(StoreApi.class).createPublishOrder(params), new BaseSubscriber<ResponseBean<Map<String, String>>, GoodsListContract.GoodsListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Map<String, String>> response) {
                // The server's order map must hold orderId and orderFee, which startPayment reads.
                startPayment(activity, response.data);
            }

            @Override
            protected void onInfoMessage(String msg) {
                view.paymentSuccess(-1, null);
            }
        }, true);
    }

    private void startPayment(final Activity activity, Map<String, String> orderInfo) {
        // Attaching the helper to this presenter's view lets its payment results reach the same
        // screen.
        if (payHelper == null) {
            payHelper = new PayPresenter();
            payHelper.attach(getView());
        }
        final String orderId = orderInfo.get("orderId");
        final String orderFee = orderInfo.get("orderFee");
        payHelper.showPayDialog(activity, new PayDialog.PayListener() {
            @Override
            public void onPayClick(PayDialog dialog, int payType) {
                getView().showProgressDialog();
                payHelper.pay(activity, orderId, orderFee, payType);
            }
        }, orderFee);
    }

    @Override
    public void detach() {
        // The helper shares the view, so it is detached here too and cleared; the next payment
        // then creates and attaches a new one.
        super.detach();
        if (payHelper != null) {
            payHelper.detach();
            payHelper = null;
        }
    }
}
