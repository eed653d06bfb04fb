/*
 * Paged project list view contract, adding one callback that receives the ProjectCostSummary as a
 * whole.
 */
package com.garleza.projectcost.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.projectcost.bean.ProjectCostSummary;

public interface ProjectListContract {
    interface ProjectListView extends PagedDataView {
        public void showProjects(ProjectCostSummary summary);
    }
}
