/*
 * Marker interface that combines the paged-data and network-error view callbacks without adding
 * any of its own.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PagedDataView;

/**
 * desc: 通讯录刷新
 */
public interface ContactsRefreshContract {
    interface ContactsRefreshView extends PagedDataView,NetErrorView{

    }
}
