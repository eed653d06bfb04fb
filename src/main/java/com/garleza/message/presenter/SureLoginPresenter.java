package com.garleza.message.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.contract.ScanContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;

import java.util.HashMap;

/**
 * 扫码登录电脑版: 把扫到的登录地址(带上自己的token)告诉服务器
 */
public class SureLoginPresenter extends BasePresenter<ScanContract.ScanView> {

    public void scanLogin(String loginUrl) {
        subscribe(createService(ApiService.class).postForm(new HashMap<String, Object>(), loginUrl),
                new BaseSubscriber<ResponseBean, ScanContract.ScanView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        view.onScanSuccess(bean.msg);
                    }

                    @Override
                    protected void handleFailure(ResponseBean bean) {
                        super.handleFailure(bean);
                        view.onReStart();
                    }
                }, true);
    }
}
