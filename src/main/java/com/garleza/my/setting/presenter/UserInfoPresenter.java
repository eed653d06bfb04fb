/*
 * Updates the profile of the current company user. updateUserInfo sends the given fields as a JSON
 * body. uploadHeadIcon first uploads an image through FileUploadPresenter, then sends the
 * resulting file URL as the new head icon. Both send UserPrefs.getUserIdentity() along with the
 * body. Local prefs are written only inside onSuccess, so a failed request leaves the saved
 * profile as it was, and updateSuccess is called after the saves.
 */
package com.garleza.my.setting.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.setting.bean.UserInfoBean;
import com.garleza.my.setting.contract.UpdateContract;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p>
 * 描述：用户信息相关逻辑处理
 * </p>
 */
public class UserInfoPresenter extends FileUploadPresenter<UpdateContract.UpdateView> {

    /**
     * 更新用户信息
     *
     * @param sex      性别
     * @param nickName 昵称
     * @param email    邮件
     * @param phone    电话
     */
    public void updateUserInfo(final Integer sex, final String email, final String nickName, final String phone) {
        UserInfoBean bean = new UserInfoBean();
        // The userId always comes from UserPrefs, whatever the caller passes.
        bean.userId = UserPrefs.getUserId();
        bean.userName = nickName;
        // sex is boxed so that null can mean "no change"; the field is assigned only when a value
        // is given.
        if (sex != null) {
            bean.sex = sex;
        }
        bean.birthday = email;
        // companyId is filled from UserPrefs.getCompanyId().
        bean.companyId = UserPrefs.getCompanyId();
        bean.workTel = phone;

        // The bean is turned into JSON by GsonUtils and wrapped by ApiParams.jsonBody before it is
        // sent.
        subscribe(
                createService(MyApi.class).updateCompanyUserInfo(
                        ApiParams.jsonBody(GsonUtils.toJson(bean)), UserPrefs.getUserIdentity()),
                new BaseSubscriber<ResponseBean, UpdateContract.UpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // 保存用户信息
                        if (sex != null) {
                            UserPrefs.setSexAndSave(sex);
                        }
                        // Each value is saved only when the caller passed it, so null keeps the
                        // stored value; for example, updateUserInfo(null, null, null, "123") saves
                        // only the work phone.
                        if (email != null) {
                            UserPrefs.setUserEmailAndSave(email);
                        }
                        if (nickName != null) {
                            // nickName is saved through setAccountAndSave.
                            UserPrefs.setAccountAndSave(nickName);
                        }
                        if (phone != null) {
                            UserPrefs.setWorkTelAndSave(phone);
                        }

                        // Called after all the saves, so the view sees the updated prefs.
                        view.updateSuccess();
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param imagePaths 选中的图片本地地址
     */
    public void uploadHeadIcon(String imagePaths) {
        // This function turns the upload reply into a second request; requestUpload also takes the
        // subscriber, a one-item path list and a flag.
        requestUpload(new Func1<ResponseBean, Observable<ResponseBean>>() {
                          @Override
                          public Observable<ResponseBean> call(ResponseBean response) {
                              // The upload reply's data is treated as a list, and only its first
                              // entry is used as the uploaded file.
                              List<Object> data = (List<Object>) response.data;
                              Observable<ResponseBean> observable = null;
                              if (data != null && !data.isEmpty()) {
                                  // GsonUtils converts that generic entry into a FileBean so its
                                  // URL can be read.
                                  FileBean bean = GsonUtils.fromJsonObject(data.get(0), FileBean
                                          .class);

                                  // 参数封装
                                  String json = StringUtils.toJsonObject("headIcon", bean
                                          .getFileUrl(), "userId", UserPrefs.getUserId());

                                  // This follow-up sends only headIcon and userId, so no other
                                  // profile fields are part of this update.
                                  observable = createService(MyApi.class).updateCompanyUserInfo
                                          (ApiParams.jsonBody(json), UserPrefs.getUserIdentity());
                              }
                              return observable;
                          }
                      }, new BaseSubscriber<ResponseBean, UpdateContract.UpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // The message is read first so it can be shown after updateSuccess. The
                        // head icon saved next is the response.data of the reply this subscriber
                        // gets, turned into a string by StringUtils.objectToString.
                        String errorMsg = response.message;

                        // 设置参数
                        UserPrefs.setHeadIconAndSave(StringUtils.objectToString(response.data));

                        view.updateSuccess();

                        // A message that is not empty is still shown after success, so a reply can
                        // both succeed and carry text for the user.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            view.showErrorInfo(response.message);
                        }
                    }
                }, Arrays.asList(imagePaths), true
        );
    }
}
