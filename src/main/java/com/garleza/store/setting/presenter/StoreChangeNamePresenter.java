/*
 * Sends the current user's id with the given nickname, sex and birthday as a JSON user-update
 * request. On success it hands the nickname back to the name view.
 */
package com.garleza.store.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.setting.bean.UserUpdateInfo;
import com.garleza.store.setting.view.SettingNameContract;

/**
 *Desc     修改昵称的P
 */
public class StoreChangeNamePresenter extends FileUploadPresenter<SettingNameContract.NameView>{


    /**
     * 更新用户信息
     */
    public void updateUserInfo(Integer sex , String birthDay , final String nickName) {
        // The user id always comes from UserPrefs, so only the signed-in user's record is
        // targeted, whatever the caller passes.
        UserUpdateInfo info = new UserUpdateInfo();
        info.userId = UserPrefs.getUserId();
        info.nickName = nickName;
        info.sex = sex;
        info.birthDay = birthDay;
        // The info object is serialized to JSON for the body, and the stored user identity is
        // passed as the second argument; subscribe binds the request to a subscriber holding the
        // current view.
        subscribe(createService(StoreApi.class).updateUserInfo(ApiParams.jsonBody(GsonUtils.toJson(info)),
                UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, SettingNameContract.NameView>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // nickName is final so the anonymous subscriber can capture it; the view gets the
                // value that was submitted, not anything read from the response.
                view.updateSuccess(nickName);
            }
        });
    }



}
