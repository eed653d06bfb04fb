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
         * Opens the detail view for one project, start time and cost type.
         */
        public void showCostDetail(String projectId, String startTime, int type);
    }
}
