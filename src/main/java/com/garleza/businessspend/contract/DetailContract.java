package com.garleza.businessspend.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Paged list view for DepositPresenter, plus a callback that opens a detail screen for a row.
 */
public interface DetailContract {

    interface DetailView extends PagedDataView {
        void startDetailActivity(String detail, int type, String id);
    }
}
