/*
 * Project cost view contract: NetErrorView plus one callback that receives the whole loaded
 * ProjectCostSummary.
 */
package com.garleza.projectcost.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.projectcost.bean.ProjectCostSummary;

public interface ProjectCostContract {
    interface ProjectCostView extends NetErrorView {
        public void showProjectCost(ProjectCostSummary data);
    }
}
