/*
 * Fetches one chattel actuality through the my-detail query and delivers the returned bean to the
 * query result view's onQuerySuccess.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelBelongInfo;
import com.garleza.chattelmanager.contract.ChattelQueryContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 描述: 动产查询结果页逻辑处理
 * <p>
 */

public class ChattelQueryPresenter extends BasePresenter<ChattelQueryContract.ChattelQueryView> {
    public void loadQueryResult(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        // Uses the same key as the detail presenter, but the request goes to
        // queryMyChattelActualityDetail and is handled by a BeanSubscriber.
        params.put("chattelActualityId", id);
        subscribe(createService(ChattelApi.class).queryMyChattelActualityDetail(params)
                , new BeanSubscriber<ResponseBean<ChattelBelongInfo>, ChattelQueryContract.ChattelQueryView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelBelongInfo> result) {

                        view.onQuerySuccess(result.data);
                    }
                }, true);
    }
}
