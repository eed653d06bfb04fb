/*
 * Search view for contacts. It combines the base package's search-history view and paged-data
 * callbacks with three more: receiving a full contact list, receiving filtered search results, and
 * learning that a power transfer succeeded.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.SearchHistoryContract;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.contacts.model.bean.ContactsListBean;

import java.util.List;

/**
 * desc: 搜索通讯录 人员
 */
public interface ContactsSearchContract {
    interface ContactsSearchView extends SearchHistoryContract.SearchHistoryView, PagedDataView {

        void initContactsPerson(List<ContactsListBean> data);

        void transferPowerSuccess();

        void searchResult(List<ContactsListBean> data);
    }
}
