/*
 * Callbacks for the tabbed prevention list: TabPresenter reports the tabs, a tab failure, and
 * paged data.
 */
package com.garleza.viruspredent.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.viruspredent.bean.IntDictItem;

import java.util.List;

/**
 * 防疫列表
 */

public interface TabContract {
    interface TabView extends PagedDataView {
        void initTabSuccess(List<IntDictItem> result);
        /**
         * Called after the base error handling when the tab request fails.
         */
        void initTabError();
    }
}
