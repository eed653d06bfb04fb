/*
 * A paged list view that also shows the month's total leave duration.
 */
package com.garleza.chcekwork.leave.view;

import com.garleza.base.mvp.PagedDataView;

public interface LeaveCountContract {

    interface LeaveCountView extends PagedDataView {
        void loadLeaveCount(String leaveDurationDay);
    }
}
