/*
 * Sends a return document as a JSON body, together with the user identity and the document id. The
 * string returned by the server is handed to the view when the request succeeds.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelTransferSubmitContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 归还单据
 */

public class ChattelJsonSubmitPresenter extends BasePresenter<ChattelTransferSubmitContract.ChattelTransferSubmitView>{

    /**
     * The JSON text comes from the whole applyInfo object via GsonUtils, so every serialized field
     * of the bean is sent in the body.
     */
    public void submitJsonDoc(ChattelApplyInfo applyInfo,String docId){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(applyInfo));
        // The identity is read from UserPrefs at call time, not stored in the presenter.
        subscribe(createService(ChattelApi.class).returnChattelActuality(body, UserPrefs.getUserIdentity(), docId),
                new SimpleSubscriber<ResponseBean<String>, ChattelTransferSubmitContract.ChattelTransferSubmitView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> b) {
                        view.submitSuccess(b.data);
                    }
                }, true);
    }

}
