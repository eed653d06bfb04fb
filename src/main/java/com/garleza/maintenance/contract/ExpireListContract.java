package com.garleza.maintenance.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 日检日志记录列表
 */
public interface ExpireListContract {

    /**
     * Paged list view; onPageLoaded is called after each page the presenter loads.
     */
    interface View2 extends PagedDataView {

        /**
         * 刷新页面
         */
        void onPageLoaded();
    }

}
