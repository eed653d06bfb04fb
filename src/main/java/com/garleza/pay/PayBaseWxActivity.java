package com.garleza.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garleza.base.util.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页（应用包名下的 wxapi.WXPayEntryActivity 继承它）：把微信的支付结果交给发起支付的
 * PayPresenter，随即关闭。
 */
public abstract class PayBaseWxActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    protected abstract String getAppId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getAppId());
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBusUtil.post(resp);
        finish();
    }
}
