/*
 * Paged list view that also takes reimbursement details. ReimListPresenter feeds it list pages and
 * either detail bean, chosen by business type.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;

public interface ReimDetailContract {
    interface ReimDetailView extends PagedDataView {
        /**
         * 报销单详情
         */
        void setPettyCashReimDetail(PettyCashReimDetailBean data);

        /**
         * 借款转报销请款单详情
         */
        void setPrReimDetail(PrReimDetailBean data);

    }
}
