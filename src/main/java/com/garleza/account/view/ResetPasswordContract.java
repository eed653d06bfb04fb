/*
 * Declares callbacks for a requested verification code and a completed password reset.
 */
package com.garleza.account.view;

import com.garleza.base.mvp.NetErrorView;

public interface ResetPasswordContract {
    interface ResetPasswordView extends NetErrorView {
        void getAurhcodeSuccess();

        void resetPasswordSuccess();
    }
}
