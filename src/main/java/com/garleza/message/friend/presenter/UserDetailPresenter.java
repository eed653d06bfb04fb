/*
 * Loads a user's profile for the detail screen and deletes a friendship, each as a single server
 * request built from ApiParams.baseParams(). A profile reaches the view only when the response
 * carries data. A deletion reports success to the view with no payload.
 */
package com.garleza.message.friend.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.friend.contract.UserDetailContract;
import com.garleza.message.friend.bean.UserDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class UserDetailPresenter extends BasePresenter<UserDetailContract.View2> {

    /**
     * 获取用户详情
     * @param userId 用户id
     * @param userType 用户类型
     * @param friendType 好友类型
     * */
    public void loadUserDetail(String userId, String userType, int friendType){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId",userId);
        params.put("userType",userType);
        // friendType is sent as an int while userType stays a string; both are passed through
        // unchanged.
        params.put("friendType",friendType);
        subscribe(createService(ChatApi.class).getUserDetail(params), new BaseSubscriber<ResponseBean<UserDetailBean>, UserDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<UserDetailBean> userDetailBeanResponseBean) {
                // A successful response with no data leaves initUserDetail uncalled.
                if (userDetailBeanResponseBean.data != null ){
                    view.initUserDetail(userDetailBeanResponseBean.data);
                }
            }
        },true);
    }

    /**
     * 删除好友
     * @param userId 好友id
     * @param friendshipId 好友关系id
     * @param friendType 好友类型
     */
    public void deleteFriend(String userId, String friendshipId, int friendType){
        Map<String, Object> params = ApiParams.baseParams();
        // The caller's userId is sent under the key friendId.
        params.put("friendId",userId);
        params.put("apiVersion","4.1.3");
        // Unlike loadUserDetail, this request also carries the fixed API version and the client
        // type from UserPrefs.
        params.put("currentAppId", UserPrefs.getClientType());
        params.put("friendType",friendType);
        params.put("friendshipId",friendshipId);
        subscribe(createService(ChatApi.class).deleteFriend(params), new BaseSubscriber<ResponseBean<String>, UserDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                view.deleteFriendSuccess();
            }
        },true);
    }
}
