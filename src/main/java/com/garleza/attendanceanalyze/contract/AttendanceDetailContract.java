/*
 * Paged list view for one person's check logs. It adds nothing to PagedDataView.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.base.mvp.PagedDataView;

public interface AttendanceDetailContract {

    interface AttendanceDetailView extends PagedDataView {

    }
}
