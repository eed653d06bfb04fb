/*
 * Paged-data view that also receives the stored search history as OptionBean entries, which
 * SearchHistoryPresenter fills.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.OptionBean;

import java.util.List;

/**
 * desc: 搜索通讯录 人员
 */
public interface SearchHistoryContract {
    interface SearchHistoryView extends PagedDataView {

        void setSearchHistory(List<OptionBean> data);
    }
}
