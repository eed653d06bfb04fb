package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;

/**
 * Contract for the list of the current user's own applications (我的申请), despite its name.
 */
public interface ApproveListContract {
    /**
     * Paging comes entirely from PagedDataView; no extra callbacks are needed.
     */
    interface ApproveListView extends PagedDataView {
    }
}
