/*
 * Declares login callbacks for error, success, account lockout and a company-creation step that
 * takes an int code.
 */
package com.garleza.account.view;

import com.garleza.base.mvp.NetErrorView;

public interface LoginContract {
    interface LoginView extends NetErrorView {

        void loginError();

        void loginSuccess();

        void accountLockout();

        void createCompany(int code);

    }
}
