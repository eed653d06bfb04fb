/*
 * Paged check-record list view. It declares nothing beyond PagedDataView.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.base.mvp.PagedDataView;

public interface CheckRecordContract {

    interface CheckRecordView extends PagedDataView {

    }
}
