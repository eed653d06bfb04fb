package com.garleza.pay;

/**
 * PayPresenter under the name that com.garleza.my.companyapproval uses, whose own presenter there is
 * called PayPresenter.
 */
public class PayHelper extends PayPresenter {
}
