/*
 * View contract for the statistics screen. StatPresenter calls one init method for each SpendStat
 * group, and load errors reach the view through NetErrorView.
 */
package com.garleza.businessspend.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.businessspend.bean.SpendStat;

public interface StatContract {
    interface StatView extends NetErrorView {
        void initCompactStat(SpendStat.ContractStat stat);

        void initBillStat(SpendStat.YearIncomeStat stat);

        void initDepositStat(SpendStat.DepositStat stat);

        void initPettyCashStat(SpendStat.PettyCashStat stat);
    }
}
