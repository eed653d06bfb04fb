/*
 * Paged read-status view whose initBottomNum takes the ReadCountBean holding the unread counts.
 */
package com.garleza.maintenance.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.maintenance.bean.ReadCountBean;

public interface ReadCountContract {

    interface View2 extends PagedDataView {
        /**
         * 初始化底部数据
         */
        void initBottomNum(ReadCountBean bean);
    }
}
