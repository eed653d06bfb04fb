/*
 * Stateful view that shows a ContactsOrgUsersBean. Its presenter can also toggle the refresh
 * indicator, show or hide the empty state, and hide the content.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.StatefulView;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;

/**
 * 通讯录人员
 */
public interface ContactsPersonContract {

    interface ContactsPersonView extends StatefulView {

        void showCompanyInfo(ContactsOrgUsersBean data);

        void showRefresh(boolean isRefreshing);

        void setEmptyVisible(boolean visible);

        void hideContent();
    }

}
