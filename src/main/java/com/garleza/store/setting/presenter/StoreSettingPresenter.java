/*
 * Drives the profile screen by loading the user's record, updating nickname, sex and birthday, and
 * replacing the head icon. Loading fills the view and also caches nickname, head icon and sex in
 * UserPrefs. An update or an icon change posts an AuthChangedEvent on the event bus so other
 * listeners can refresh. The icon change runs in two steps: the file is uploaded first, then the
 * first returned file URL is sent as the new headIcon. After that it calls loadSettingData again,
 * so the view and the cache pick up the new icon.
 */
package com.garleza.store.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.my.info.AuthChangedEvent;
import com.garleza.store.setting.bean.UserInfo;
import com.garleza.store.setting.bean.UserUpdateInfo;
import com.garleza.store.setting.view.SettingContract;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 *Desc     个人资料
 */
public class StoreSettingPresenter extends FileUploadPresenter<SettingContract.SettingView>{

    /***
     * 加载个人资料
     */

    public void loadSettingData() {

        // The request carries only the base parameters from ApiParams; the user is not named
        // explicitly here.
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(StoreApi.class).getSaasUser(map), new BaseSubscriber<ResponseBean<UserInfo>, SettingContract.SettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<UserInfo> bean) {

                // The view is filled before the cache is written, and both read bean.data, so a
                // response without data fails at this point.
                view.initSettingDate(bean.data);

                // Each setter saves as it goes, which keeps the cached nickname, icon and sex in
                // line with what the server just returned.
                UserPrefs.setNickNameAndSave(bean.data.nickName);
                UserPrefs.setHeadIconAndSave(bean.data.headIcon);
                UserPrefs.setSexAndSave(bean.data.sex);

            }
        } , true);
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(Integer sex , String birthDay , final String nickName) {
        // Built exactly as in the nickname presenter, with the user id always taken from
        // UserPrefs.
        UserUpdateInfo info = new UserUpdateInfo();
        info.userId = UserPrefs.getUserId();
        info.nickName = nickName;
        info.sex = sex;
        info.birthDay = birthDay;
        subscribe(createService(StoreApi.class).updateUserInfo(ApiParams.jsonBody(GsonUtils.toJson(info)),
                UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, SettingContract.SettingView>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The view is told first; the AuthChangedEvent then lets other screens that show
                // this user's info reload.
                view.updateSuccess();
                EventBusUtil.post(new AuthChangedEvent());
            }
        });
    }

    /**
     * 上传用户的头像
     */
    public void uploadHeadIcon(String filePath) {
        // The first argument maps the upload response to a follow-up update request, and the
        // subscriber handles that second request's result. The upload path is
        // "common/uploadAttach/uploadFile" only when the client type is 2; otherwise null is
        // passed.
        requestUploadWithTag(
                new Func1() {
                    @Override
                    public Object call(Object resp) {
                        // The raw Func1 hands over an untyped object, so it is cast to
                        // ResponseBean before building the update call.
                        return buildUpdateRequest((ResponseBean)resp);}

                    // 用上传结果中的第一个文件地址更新头像
                    public Observable<ResponseBean> buildUpdateRequest(ResponseBean<List> resp) {
                        Observable<ResponseBean> observable = null;
                        List list = resp.data;
                        // Only the first uploaded file is used. With a single path in the list
                        // that is the new icon, and any extra entries are ignored.
                        if (null != list && !list.isEmpty()) {
                            FileBean fileBean = GsonUtils.fromJsonObject(list.get(0), FileBean.class);
                            // The body holds just headIcon and userId, so nickname, sex and
                            // birthday are not sent with this update.
                            String json = StringUtils.toJsonObject("headIcon", fileBean.getFileUrl(), "userId", UserPrefs.getUserId());
                            StoreApi api = createService(StoreApi.class);
                            observable = api.updateUserInfo(ApiParams.jsonBody(json),
                                    UserPrefs.getUserIdentity());
                        }
                        // Stays null when the upload returned no files, in which case no update
                        // request was built.
                        return observable;
                    }
                },
                new BaseSubscriber(getView()) {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // The server's message from the update response is shown through
                        // showErrorInfo even on success.
                        view.showErrorInfo(bean.message);
                        // Reloading refreshes both the screen and the cached head icon in
                        // UserPrefs from the server's copy.
                        loadSettingData();
                        EventBusUtil.post(new AuthChangedEvent());

                    }
                },
                Arrays.asList(filePath), UserPrefs.getClientType() == 2 ? "common/uploadAttach/uploadFile" : null, true);
    }

}
