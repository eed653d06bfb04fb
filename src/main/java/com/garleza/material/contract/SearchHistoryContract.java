/*
 * Declares a paged view that also receives search history entries as a list of OptionBean.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.OptionBean;

import java.util.List;

public interface SearchHistoryContract {

    interface SearchHistoryView extends PagedDataView {

        void setSearchHistory(List<OptionBean> data);
    }
}
