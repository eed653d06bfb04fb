package com.garleza.web.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.web.ProtocolService;
import com.garleza.web.bean.ProtocolInfo;
import com.garleza.web.contract.protocol.ProtocolContract;

import java.util.Map;

/**
 * 默认网页的 presenter：按协议类型（如 qdt_0001 用户服务协议）取协议地址
 */
public class DefaultWebPresenter extends BasePresenter<ProtocolContract> {

    public void load(String type) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("protocolType", type);
        subscribe(createService(ProtocolService.class).getProtocolDetail(params),
                new BaseSubscriber<ResponseBean<ProtocolInfo>, ProtocolContract>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProtocolInfo> response) {
                        if (response.data != null) {
                            view.initProtocolData(response.data);
                        }
                    }
                }, true);
    }
}
