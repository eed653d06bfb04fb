package com.garleza.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 支付：显示支付弹框，按订单向服务端取支付参数并调起微信支付；微信返回后（PayBaseWxActivity 转发）
 * 再向服务端确认订单状态，已支付才回调 paymentSuccess。
 */
public class PayPresenter extends BasePresenter<PayContract.View2> {

    /**
     * 已调起微信、等待返回的订单
     */
    private String payingOrderId;
    private int payingType;

    @Override
    public void attach(PayContract.View2 view) {
        super.attach(view);
        EventBusUtil.register(this);
    }

    @Override
    public void detach() {
        EventBusUtil.unregister(this);
        super.detach();
    }

    public void showPayDialog(Activity activity, PayDialog.PayListener payListener, String price) {
        showPayDialog(activity, payListener, price, null);
    }

    public void showPayDialog(Activity activity, PayDialog.PayListener payListener, String price, PayDialog.CancelListener cancelListener) {
        PayDialog dialog = PayDialog.newInstance(price);
        dialog.setPayListener(payListener);
        dialog.setCancelListener(cancelListener);
        dialog.showDialog(activity);
    }

    /**
     * 支付订单
     */
    public void pay(final Activity activity, final String orderId, String money, final int payType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("orderId", orderId);
        params.put("payMoney", money);
        params.put("payType", payType);
        subscribe(createService(PayApi.class).getOrderPayInfo(params), new BaseSubscriber<ResponseBean<PayInfo>, PayContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PayInfo> response) {
                PayInfo info = response.data;
                if (info != null && info.orderState == 1) {
                    view.paymentSuccess(payType, orderId);
                } else {
                    sendWxPay(activity, orderId, payType, info);
                }
            }
        }, true);
    }

    private void sendWxPay(Activity activity, String orderId, int payType, PayInfo info) {
        if (info == null || TextUtils.isEmpty(info.appId) || TextUtils.isEmpty(info.prepayId)) {
            getView().showErrorInfo("订单未生成支付信息，请稍后重试");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, info.appId);
        if (!api.isWXAppInstalled()) {
            getView().showErrorInfo("请先安装微信");
            return;
        }
        api.registerApp(info.appId);
        PayReq req = new PayReq();
        req.appId = info.appId;
        req.partnerId = info.partnerId;
        req.prepayId = info.prepayId;
        req.packageValue = info.packageValue;
        req.nonceStr = info.nonceStr;
        req.timeStamp = info.timeStamp;
        req.sign = info.sign;
        payingOrderId = orderId;
        payingType = payType;
        if (!api.sendReq(req)) {
            payingOrderId = null;
            getView().showErrorInfo("调起微信支付失败");
        }
    }

    /**
     * 微信支付页返回：只以服务端的订单状态为准
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX || payingOrderId == null || getView() == null) {
            return;
        }
        final String orderId = payingOrderId;
        final int payType = payingType;
        payingOrderId = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            getView().showErrorInfo("已取消支付");
            return;
        }
        Map<String, Object> params = ApiParams.baseParams();
        params.put("orderId", orderId);
        subscribe(createService(PayApi.class).getOrderById(params), new BaseSubscriber<ResponseBean<PayInfo>, PayContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PayInfo> response) {
                if (response.data != null && response.data.orderState == 1) {
                    view.paymentSuccess(payType, orderId);
                } else {
                    view.showErrorInfo("订单未支付");
                }
            }
        }, true);
    }
}
