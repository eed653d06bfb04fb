/*
 * Fetches the detail of one physical item by its actuality id. The returned detail object is
 * passed to the detail view unchanged.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelDetail;
import com.garleza.chattelmanager.contract.ChattelDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

//物资实物详情
public class ChattelDetailPresenter2 extends BasePresenter<ChattelDetailContract.ChattelDetailView> {

    //物资实物详情
    public void loadChattelDetail(String chattelActualityId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("chattelActualityId", chattelActualityId);
        subscribe(createService(ChattelApi.class).queryChattelActualityDetail(params),
                new BaseSubscriber<ResponseBean<ChattelDetail>, ChattelDetailContract.ChattelDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelDetail> b) {
                        view.setChattelDetail(b.data);
                    }
                });
    }


}
