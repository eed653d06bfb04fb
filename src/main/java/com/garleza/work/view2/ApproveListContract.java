package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;

/**
 * Contract for the list of items waiting for the current user's approval.
 */
public interface ApproveListContract {
    /**
     * Paging comes entirely from PagedDataView; no extra callbacks are needed.
     */
    interface ApproveListView extends PagedDataView {
    }
}
