/*
 * Gson model of the overall cost page: each kind's amount and share, the grand total, and a paged
 * list of per-project items.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

/**
 * 项目成本
 */
public class ProjectCostSummary {

    @SerializedName("person")
    public CostPercent person;
    @SerializedName("machine")
    public CostPercent machine;
    @SerializedName("material")
    public CostPercent material;
    @SerializedName("fee")
    public CostPercent fee;

    @SerializedName("sumCost")
    public double sumCost;

    @SerializedName("projectList")
    public PagedResult<ProjectCostItem> projectList;

    /**
     * One project's row, rendered by ProjectCostAdapter, which parses percent as a float for its
     * progress bar.
     */
    public static class ProjectCostItem {

        @SerializedName("projectId")
        public String projectId;

        @SerializedName("projectName")
        public String projectName;

        //总成本
        @SerializedName("costAmount")
        public double costAmount;

        //占比
        @SerializedName("percent")
        public String percent;
    }
}
