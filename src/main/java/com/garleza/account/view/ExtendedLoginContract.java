/*
 * Declares a view type with nothing beyond LoginView, used as RegisterPresenter's view.
 */
package com.garleza.account.view;

public interface ExtendedLoginContract {
    interface ExtendedLoginView extends LoginContract.LoginView {
    }
}
