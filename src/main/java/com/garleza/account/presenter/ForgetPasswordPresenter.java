/*
 * Drives the forgotten-password screen in two steps. sendCode checks the phone number locally and
 * asks the server to send a verification code, then verifyCode submits the phone and code for
 * checking. Each step reports success through its own view callback, and local validation errors
 * go to showErrorInfo without any network call.
 */
package com.garleza.account.presenter;

import com.garleza.account.AccountResources;
import com.garleza.account.model.api.AccountApi;
import com.garleza.account.view.ForgetPasswordContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.ForgetPasswordView> {
    public void verifyCode(String mobile, String code) {
        ForgetPasswordContract.ForgetPasswordView view = getView();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", code);
        subscribe(createService(AccountApi.class).checkVerifyCode(params), new BaseSubscriber<ResponseBean<String>, ForgetPasswordContract.ForgetPasswordView>(view) {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                view.onVerifySuccess();
            }
        }, true);
    }

    public void sendCode(String mobile) {
        ForgetPasswordContract.ForgetPasswordView view = getView();
        // Checks run in order and stop at the first failure: under 11 characters gets the length
        // message, then a failed phone-format check gets the type message, and only a number
        // passing both is sent. Example: "1380013" has 7 characters and stops at the first check.
        if (mobile.length() < 11) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonelength_less11));
        } else if (!StringUtils.isPhoneNumber(mobile)) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonenumber_typeerror));
        } else {
            subscribe(createService(AccountApi.class).sendVerifyCode(mobile), new BaseSubscriber<ResponseBean<String>, ForgetPasswordContract.ForgetPasswordView>(view) {
                @Override
                public void onSuccess(ResponseBean<String> data) {
                    view.onSendCodeSuccess();
                }

                // Server prompt messages for this request are routed to showErrorMessage instead
                // of the subscriber's inherited handling.
                @Override
                protected void onInfoMessage(String promptMessage) {
                    view.showErrorMessage(promptMessage);
                }
            }, true);
        }
    }
}
