/*
 * Switches the user to another company. The request carries the target companyId and the stored
 * account. On success the returned user replaces the saved one, the chat login is redone with its
 * IM credentials, and the view receives the new user.
 */
package com.garleza.my.setting.presenter;

import com.hyphenate.easeui.utils.EaseUtil;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.setting.contract.UserInfoContract;

import java.util.Map;

/**
 * <p>
 * 描述：用户信息相关逻辑处理
 * </p>
 */
public class SwitchCompanyPresenter extends BasePresenter<UserInfoContract
        .UserInfoView> {


    /**
     * 切换公司
     */
    public void switchCompany(String companyId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", companyId);
        // The account sent here is read from UserPrefs.getUserAccount().
        params.put("userAccount", UserPrefs.getUserAccount());
        subscribe(
                createService(MyApi.class).changeCompany(params),
                new BaseSubscriber<ResponseBean<UserInfo>, UserInfoContract
                        .UserInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<UserInfo> response) {
                        UserInfo userInfo = response.data;
                        // Saving comes first, so onUserInfo and anything after it read the new
                        // company's user from UserPrefs.
                        UserPrefs.saveCurrentUser(userInfo);

                        // userInfo must not be null here; a reply without data throws at
                        // getImUserName before the view is told.
                        EaseUtil.getInstance().login(userInfo.getImUserName(), userInfo
                                .getImUserPwd());
                        // response.data is the same object that was saved above.
                        view.onUserInfo(response.data);
                    }
                }, true);
    }
}
