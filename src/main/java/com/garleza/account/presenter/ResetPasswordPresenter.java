/*
 * Handles password reset. getAuthCode validates the phone number and requests a code, and
 * resetPassword validates the phone and new password before sending them with the code to the
 * reset endpoint. Failed checks show a string-resource message and send nothing, while success
 * goes to getAurhcodeSuccess or resetPasswordSuccess.
 */
package com.garleza.account.presenter;

import com.garleza.account.AccountResources;
import com.garleza.account.model.api.AccountApi;
import com.garleza.account.view.ResetPasswordContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordView> {

    public void getAuthCode(String phone) {
        ResetPasswordContract.ResetPasswordView view = getView();
        // Same two phone checks, in the same order, as ForgetPasswordPresenter.sendCode.
        if (phone.length() < 11) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonelength_less11));
        } else if (!StringUtils.isPhoneNumber(phone)) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonenumber_typeerror));
        } else {
            subscribe(createService(AccountApi.class).getAuthCode(phone), new BaseSubscriber<ResponseBean<String>, ResetPasswordContract.ResetPasswordView>(view) {
                @Override
                public void onSuccess(ResponseBean<String> data) {
                    view.getAurhcodeSuccess();
                }
            }, true);

        }
    }

    public void resetPassword(String phoneNo, String password, String verifyCode) {
        ResetPasswordContract.ResetPasswordView view = getView();
        // Checks stop at the first failure: length under 11, then phone format, then a password
        // under 6 characters. Example: a valid number with password "abc12", 5 characters, gets
        // only the password message.
        if (phoneNo.length() < 11) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonelength_less11));
        } else if (!StringUtils.isPhoneNumber(phoneNo)) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_phonenumber_typeerror));
        } else if (password.length() < 6) {
            view.showErrorInfo(StringUtils.getStringRes(AccountResources.string.account_pssswordength_less6));
        } else {
            // The verification code is not checked locally and is sent as given, even if empty.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneNo);
            params.put("newPwd", password);
            params.put("verifyCode", verifyCode);
            subscribe(createService(AccountApi.class).resetPassword(params), new BaseSubscriber<ResponseBean<String>, ResetPasswordContract.ResetPasswordView>(view) {
                @Override
                public void onSuccess(ResponseBean data) {
                    view.resetPasswordSuccess();
                }
            }, true);
        }
    }

}
