/*
 * Paged search view that is handed the search history as a list of OptionBean.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.OptionBean;

import java.util.List;

public interface ChattelSearchContract {


    interface ChattelSearchView extends PagedDataView {

        void setSearchHistory(List<OptionBean> strings);
    }
}
