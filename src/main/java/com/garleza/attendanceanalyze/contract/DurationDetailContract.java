/*
 * Paged duration list view, shared by DurationDetailPresenter and DurationListPresenter. It adds
 * nothing to PagedDataView.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.base.mvp.PagedDataView;

public interface DurationDetailContract {

    interface DurationDetailView extends PagedDataView {
    }
}
