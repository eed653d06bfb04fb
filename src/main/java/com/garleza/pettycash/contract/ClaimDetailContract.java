/*
 * View callback through which ClaimDetailPresenter delivers one expense-bill detail, with errors
 * coming through NetErrorView.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.pettycash.model.bean.ExpenseBillBean;

public interface ClaimDetailContract {
    interface ClaimDetailView extends NetErrorView {
        void setClaimDetailData(ExpenseBillBean data);
    }
}
