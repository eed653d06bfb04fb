package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;

/**
 * Contract for the list of the approvals waiting for the current user (待我审批), despite its name.
 */
public interface ApplyListContract {
    interface ApplyListView extends PagedDataView {

        /**
         * Receives the server's total record count, not the size of the current page.
         */
        void getListSuccess(int total);
    }
}
