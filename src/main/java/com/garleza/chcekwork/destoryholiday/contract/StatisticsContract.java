/*
 * Paged statistics view that also takes the leave and revoke day totals shown in its header.
 */
package com.garleza.chcekwork.destoryholiday.contract;

import com.garleza.base.mvp.PagedDataView;

public interface StatisticsContract {
    interface StatisticsView extends PagedDataView{
        void setHeaderView(String leaveDay,String revokeDay);
    }
}
