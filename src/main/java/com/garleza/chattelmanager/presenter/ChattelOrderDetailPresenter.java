/*
 * Loads one document's detail by its id and hands the detail bean to the view in a single
 * query-finished callback.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelOrderDetailBean;
import com.garleza.chattelmanager.contract.ChattelOrderDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

//订单详情
public class ChattelOrderDetailPresenter extends BasePresenter<ChattelOrderDetailContract.ChattelOrderDetailView>{

    //订单详情
    public void loadOrderDetail(String docId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("docId", docId);
        subscribe(createService(ChattelApi.class).queryChattelById(params),
                new BaseSubscriber<ResponseBean<ChattelOrderDetailBean>, ChattelOrderDetailContract.ChattelOrderDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelOrderDetailBean> b) {
                        view.onQueryFinish(b.data);
                    }
                });
    }


}
