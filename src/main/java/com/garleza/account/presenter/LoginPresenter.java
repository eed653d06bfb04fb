/*
 * Validates a phone number, posts it with the password as a form to the login endpoint, and hands
 * every server response to AccountUtils.handleLoginResult, which chooses the LoginView callback.
 * Invalid numbers are rejected locally and no request is made.
 */
package com.garleza.account.presenter;

import com.garleza.account.AccountResources;
import com.garleza.account.util.AccountUtils;
import com.garleza.account.view.LoginContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.StringUtils;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    public void login(String phoneNo, String password) {
        LoginContract.LoginView loginView = getView();
        // A too-short number gets a fixed inline message, while the format check below uses a
        // string resource.
        if (phoneNo.length() < 11) {
            loginView.showErrorInfo("\u624b\u673a\u53f7\u672a\u6ee111\u4f4d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        } else if (!StringUtils.isPhoneNumber(phoneNo)) {
            if (loginView != null) {
                loginView.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_input_correct_phone));
            }
        } else {
            Map<String, Object> postBody = ApiParams.loginParams(phoneNo, password, null);
            subscribe(createService(ApiService.class).postForm(postBody, "usercent/user/login"), new BaseSubscriber<ResponseBean, LoginContract.LoginView>(getView()) {

                // every response goes straight to the login result handling
                @Override
                public void onNext(Object data) {
                    handleResult((ResponseBean) data);
                }

                // Left empty; with onNext overridden above, nothing in this subscriber calls it.
                @Override
                public void onSuccess(ResponseBean data) {

                }

                // Success and failure responses alike are interpreted by the shared login handler,
                // the same one RegisterPresenter uses after registering.
                @Override
                public void handleResult(ResponseBean data) {
                    AccountUtils.handleLoginResult(view, data);
                }
            }, true);
        }
    }

}
