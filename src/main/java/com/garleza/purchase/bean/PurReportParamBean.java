/*
 * Bundles the purchase report's project filter and state filter into one Serializable object. Both
 * start as fresh beans that hold their all-projects and all-states defaults, so a getter returns a
 * usable filter before any setter runs.
 */
package com.garleza.purchase.bean;

import java.io.Serializable;

public class PurReportParamBean implements Serializable {
    private PurReportProjectBean projectParam = new PurReportProjectBean();
    private PurReportStateBean stateParam = new PurReportStateBean();

    public PurReportProjectBean getProjectParam() {
        return projectParam;
    }

    public void setProjectParam(PurReportProjectBean projectParam) {
        this.projectParam = projectParam;
    }

    public PurReportStateBean getStateParam() {
        return stateParam;
    }

    public void setStateParam(PurReportStateBean stateParam) {
        this.stateParam = stateParam;
    }
}
