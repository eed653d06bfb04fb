/*
 * Declares callbacks for a verified code, a sent code and a server prompt message on the
 * forgotten-password screen.
 */
package com.garleza.account.view;

import com.garleza.base.mvp.NetErrorView;

public interface ForgetPasswordContract {
    interface ForgetPasswordView extends NetErrorView {
        void onVerifySuccess();

        void onSendCodeSuccess();

        void showErrorMessage(String message);
    }
}
