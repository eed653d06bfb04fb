/*
 * Sends a friend application by serialising a filled FriendApplyBean into a JSON request body with
 * GsonUtils, along with the user identity from UserPrefs. On success, the response's msg string is
 * passed to the view.
 */
package com.garleza.message.friend.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.friend.contract.SendApplicationContract;
import com.garleza.message.friend.bean.FriendApplyBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

public class SendApplicationPresenter extends FileUploadPresenter<SendApplicationContract.View2> {

    /**
     * 发送申请
     * @param friendApplyBean
     */
    public void sendApplication(FriendApplyBean friendApplyBean){
        BaseSubscriber<ResponseBean<String>, SendApplicationContract.View2> subscriber = new BaseSubscriber<ResponseBean<String>, SendApplicationContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                view.sendApplicationSuccess(stringResponseBean.msg);
            }
        };
        // The bean is read only at this point, so the caller must fill every field before calling
        // sendApplication.
        subscribe(createService(ChatApi.class).sendFriendApply(ApiParams.jsonBody(GsonUtils.toJson(friendApplyBean)),UserPrefs.getUserIdentity()), subscriber,true);
    }
}
