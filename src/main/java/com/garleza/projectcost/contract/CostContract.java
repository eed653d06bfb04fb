package com.garleza.projectcost.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.projectcost.bean.CostReport;

public interface CostContract {
    interface CostView extends PagedDataView {
        /**
         * Receives the four cost totals for the header of the cost detail screen.
         */
        public void showFourCost(CostReport.FourCostFee fourCostFee);

        /**
         * Opens the detail screen that the route code names, for one record id and menu type.
         */
        public void showCostDetail(String code, String id, int type);
    }
}
