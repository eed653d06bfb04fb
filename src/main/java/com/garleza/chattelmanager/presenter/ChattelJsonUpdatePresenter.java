/*
 * Sends a finished-use document as a JSON body, with the user identity and the document id. On
 * success the returned string goes to the view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelReturnSubmitContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用毕单据
 */

public class ChattelJsonUpdatePresenter extends BasePresenter<ChattelReturnSubmitContract.ChattelReturnSubmitView>{

    /**
     * The body is built exactly as in ChattelJsonSubmitPresenter, but it is posted through
     * unusedChattelActuality and reported to the return-submit view.
     */
    public void submitJsonUpdate(ChattelApplyInfo applyInfo, String docId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(applyInfo));
        // The docId is passed as a separate argument, not inside the JSON body.
        subscribe(createService(ChattelApi.class).unusedChattelActuality(body, UserPrefs.getUserIdentity(), docId),
                new SimpleSubscriber<ResponseBean<String>, ChattelReturnSubmitContract.ChattelReturnSubmitView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> b) {
                        view.submitSuccess(b.data);
                    }
                }, true);
    }

}
