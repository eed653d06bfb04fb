/*
 * Sends and fetches chattel actuality data for the init view through ChattelApi. receiveActuality
 * serializes a ChattelTransferRequest into a JSON body, posts it with the user identity, and hands
 * the returned string to uploadSuccess. loadActuality queries one record by id and passes it to
 * setInitData, or forwards a subscriber message to showErrorInfo. The two calls share no state and
 * may run in any order.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelActualityInfo;
import com.garleza.chattelmanager.contract.ChattelInitContract;
import com.garleza.chattelmanager.request.ChattelTransferRequest;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 动产实体
 */

public class ChattelActualityPresenter extends BasePresenter<ChattelInitContract.ChattelInitView> {
    /**
     * 接受动产计量
     */
    public void receiveActuality(ChattelTransferRequest params) {
        RequestBody requestBody = ApiParams.jsonBody(GsonUtils.toJson(params));
        // The numeric argument is a fixed value sent with every receive call, and the result
        // string goes straight to the view.
        subscribe(createService(ChattelApi.class).receiveChattelActuality(requestBody, UserPrefs.getUserIdentity(), 3050102)
                , new BaseSubscriber<ResponseBean<String>, ChattelInitContract.ChattelInitView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> result) {
                        view.uploadSuccess(result.data);
                    }
                }, true);
    }

    /**
     * 拉取接受的动产计量输入数据
     */
    public void loadActuality(String actualityId) {
        Map<String, Object> param = ApiParams.baseParams();
        // The id is added on top of the shared base parameters under chattelActualityId, the same
        // key the detail and query presenters use.
        param.put("chattelActualityId", actualityId);
        subscribe(createService(ChattelApi.class).queryChattelActualityById(param),
                new BaseSubscriber<ResponseBean<ChattelActualityInfo>, ChattelInitContract.ChattelInitView>(getView()) {

                    // Messages the subscriber reports are shown through showErrorInfo rather than
                    // left to the base handling.
                    @Override
                    protected void onMessage(String msg) {
                        view.showErrorInfo(msg);
                    }

                    @Override
                    public void onSuccess(ResponseBean<ChattelActualityInfo> result) {
                        view.setInitData(result.data);
                    }
                });
    }
}
