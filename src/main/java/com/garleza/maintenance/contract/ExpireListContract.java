package com.garleza.maintenance.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 日检日志记录列表
 */
public interface ExpireListContract {

    /**
     * Paged list view; refresh2 asks the page to reload.
     */
    interface View2 extends PagedDataView {

        /**
         * 刷新页面
         */
        void refresh2();
    }

}
