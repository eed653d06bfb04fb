/*
 * Submits a use or transfer application. The info is serialized to JSON and posted with the user
 * identity and the workflow flow and node instance ids. The returned string goes to submitSuccess.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelSubmitSuccessContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 领用/调拨申请
 */

public class ChattelSubmitPresenter extends BasePresenter<ChattelSubmitSuccessContract.ChattelSubmitSuccessView> {
    public void submitChattel(ChattelApplyInfo info, String flowInstanceId, String nodeInstanceId) {
        // The body is built here directly with a UTF-8 JSON media type, instead of through
        // ApiParams.jsonBody as the other presenters do.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(info));

        // Both instance ids are passed as separate API arguments rather than inside the JSON body.
        subscribe(createService(ChattelApi.class).transferChattelActuality(requestBody, UserPrefs.getUserIdentity(), flowInstanceId, nodeInstanceId),
                new SimpleSubscriber<ResponseBean<String>, ChattelSubmitSuccessContract.ChattelSubmitSuccessView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> result) {
                        view.submitSuccess(result.data);
                    }
                },
                true);
    }
}
