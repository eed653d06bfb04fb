/*
 * Presenter for the contacts home view, with no behavior beyond what BasePresenter gives it.
 */
package com.garleza.contacts.presenter;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.ContactsBaseContract;

public class ContactsHomePresenter extends BasePresenter<ContactsBaseContract> {
}
