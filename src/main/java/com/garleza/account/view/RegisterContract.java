/*
 * Declares the single callback for a successful CompanyRegisterPresenter registration.
 */
package com.garleza.account.view;

import com.garleza.base.mvp.NetErrorView;

public interface RegisterContract {
    interface CompanyRegisterView extends NetErrorView {
        void onCompanyRegisterSuccess();
    }
}
