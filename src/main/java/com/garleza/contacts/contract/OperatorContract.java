/*
 * View for the operator review flow: it receives the loaded application, a server message for the
 * add-number case, and confirmation success.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.contacts.model.bean.ContactsInviteBean;

/**
 * desc: 运营中心审核接口
 */
public interface OperatorContract {
    interface OperatorView extends NetErrorView {

        void setTsaasUserApply(ContactsInviteBean data);

        void addNumber(String msg);

        void operatorConfirmSuccess();
    }
}
