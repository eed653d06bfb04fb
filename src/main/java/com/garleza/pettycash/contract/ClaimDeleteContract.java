/*
 * Callback view for a claim-delete screen, which receives one of two reimbursement detail beans or
 * notice that a detail row was deleted.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;

public interface ClaimDeleteContract {
    /**
     * ClaimDeletePresenter calls one of the two detail setters per load, chosen by business type.
     */
    interface ClaimDeleteView extends NetErrorView {
        /**
         * 删除报销单详情成功
         */
        void deleteClaimDetailSuccess();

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
