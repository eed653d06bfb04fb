/*
 * Stateful view for the contacts list: it receives the loaded ContactsListBean list and is told
 * when a power transfer succeeds.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.contacts.model.bean.ContactsListBean;

import java.util.List;

/**
 * 通讯录
 */
public interface ContactsContract {

    interface ContactsView extends StatefulView {

        void initContactsPerson(List<ContactsListBean> data);

        void transferPowerSuccess();
    }
}
