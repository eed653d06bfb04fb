package com.garleza.businessspend.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Paged list view driven by IncomeOutPresenter. It adds nothing to PagedDataView.
 */
public interface CompactContract {

    interface CompactView extends PagedDataView {
    }
}
