/*
 * Loads the detail of one chattel actuality by id and passes the returned object to the detail
 * view's setChattelDetail.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelDetail;
import com.garleza.chattelmanager.contract.ChattelItemDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/*
 * 动产实体信息
 */
public class ChattelDetailPresenter extends BasePresenter<ChattelItemDetailContract.ChattelItemDetailView> {
    /**
     * 拉取动产详情
     */
    public void loadChattelDetail(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id goes under chattelActualityId, on top of the base parameters.
        params.put("chattelActualityId", id);
        subscribe(createService(ChattelApi.class).queryChattelActualityDetail(params),
                new BaseSubscriber<ResponseBean<ChattelDetail>, ChattelItemDetailContract.ChattelItemDetailView>(getView()) {
                    // result.data is passed to the view unchanged, and any empty-response handling
                    // is left to the view.
                    @Override
                    public void onSuccess(ResponseBean<ChattelDetail> result) {
                        view.setChattelDetail(result.data);
                    }
                });
    }
}
