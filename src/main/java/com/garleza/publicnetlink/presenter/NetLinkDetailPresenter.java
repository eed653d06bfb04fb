/*
 * Loads and deletes a single link by id. Both calls start from the shared base parameters, add
 * networkId and send the request through NetLinkApi. The loaded bean goes to the view's
 * initNetLink, and a completed delete goes to deleteSuccess.
 */
package com.garleza.publicnetlink.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.publicnetlink.NetLinkApi;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.contract.NetLinkDetailContract;

import java.util.Map;

public class NetLinkDetailPresenter extends BasePresenter<NetLinkDetailContract.NetLinkDetailView> {
    public void deleteNetLink(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("networkId", id);
        // Passes false as subscribe's last argument, unlike the true used by loadNetLink and
        // saveNetLink.
        subscribe(createService(NetLinkApi.class).deleteNetLink(params), new BaseSubscriber<ResponseBean, NetLinkDetailContract.NetLinkDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                this.view.deleteSuccess();
            }
        }, false);
    }

    public void loadNetLink(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("networkId", id);
        subscribe(createService(NetLinkApi.class).queryNetLinkById(params), new BaseSubscriber<ResponseBean<NetLinkMainBean>, NetLinkDetailContract.NetLinkDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<NetLinkMainBean> netLinkMainBeanResponseBean) {
                // The response's data field is passed as is, so the view receives whatever bean
                // the server returned, including null.
                this.view.initNetLink(netLinkMainBeanResponseBean.data);
            }
        }, true);
    }
}
