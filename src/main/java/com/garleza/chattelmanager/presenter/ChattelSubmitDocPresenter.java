/*
 * Submits a claim document in two stages. Files are first uploaded through the inherited
 * requestUpload, then the function builds the document request from the response it receives, and
 * that request's result goes to the view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelOrderSubmitContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * 申领单据
 */

public class ChattelSubmitDocPresenter extends WorkflowUploadPresenter<ChattelOrderSubmitContract.ChattelOrderSubmitView>{

    /**
     * files are handed to requestUpload along with both callbacks, and the function runs with the
     * response requestUpload passes to it.
     */
    public void submitChattelDoc(final ChattelApplyInfo applyInfo,final String actualityId, List files){
            requestUpload(new Func1() {
                @Override
                public Object call(Object o) {
                    return buildSubmit((ResponseBean<List>) o);
                }

                public Observable<?> buildSubmit(ResponseBean<List> b) {
                    // currentImg must be set before serialization on the next line, or the JSON
                    // sent to the server would not carry the returned file list. The assignment
                    // also changes the caller's applyInfo object.
                    applyInfo.currentImg = b.data;
                    RequestBody jsonBody = ApiParams.jsonBody(GsonUtils.toJson(applyInfo));
                    // The returned Observable is the second request. Its ResponseBean<String> is
                    // what the subscriber below receives.
                    return createService(ChattelApi.class).dealChattelActuality(jsonBody, UserPrefs.getUserIdentity(), actualityId);
                }
            }, new BaseSubscriber<ResponseBean<String>, ChattelOrderSubmitContract.ChattelOrderSubmitView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<String> b) {
                    // Only the string data of the document response reaches the view.
                    view.submitSuccess(b.data);
                }
            }, files,true);
    }



}
