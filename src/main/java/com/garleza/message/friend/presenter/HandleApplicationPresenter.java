/*
 * Sends the user's answer to a friend application and updates the note kept on a friendship. Each
 * is a server request built from ApiParams.baseParams(). Each success hands the response's msg
 * string, not its data, to the view. The two calls share no state.
 */
package com.garleza.message.friend.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.friend.contract.HandleApplicationContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class HandleApplicationPresenter extends BasePresenter<HandleApplicationContract.View2> {
    /**
     * 处理申请
     *
     * @param friendDesc 备注
     */
    public void handleApplication(String friendApplyId, String friendDesc, int type){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("friendApplyId",friendApplyId);
        params.put("friendDesc",friendDesc);
        // The client type from UserPrefs goes as currentAppId, while the caller's type is sent
        // separately as sourceAppId.
        params.put("currentAppId", UserPrefs.getClientType());
        //来源APP
        params.put("sourceAppId",type);
        params.put("apiVersion","4.1.3");
        subscribe(createService(ChatApi.class).handleFriendApply(params), new BaseSubscriber<ResponseBean<String>,HandleApplicationContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                view.initHandleApplication(responseBean.msg);
            }
        },true);
    }


    /**
     * 更新个性签名
     * @param friendshipId
     * @param friendDesc 个性签名
     */
    public void updateFriendDesc(String friendshipId, String friendDesc){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("friendshipId",friendshipId);
        params.put("friendDesc",friendDesc);
        subscribe(createService(ChatApi.class).updateFriendDesc(params), new BaseSubscriber<ResponseBean<String>, HandleApplicationContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                view.updateSuccess(stringResponseBean.msg);
            }

            @Override
            protected void handleFailure(ResponseBean<String> responseBean) {
                // Failure handling is replaced rather than extended: every failure shows the
                // server's msg, and only code "0" also calls updateError.
                view.showErrorInfo(responseBean.msg);
                if (TextUtils.equals(responseBean.code,"0")){
                    view.updateError();
                }
            }
        },true);
    }
}
