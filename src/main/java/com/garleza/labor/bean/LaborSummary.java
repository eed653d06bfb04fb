/*
 * Response shape for the project labor summary: overall person and work-day totals plus one page
 * of per-project rows.
 */
package com.garleza.labor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * LaborProjectPresenter sends the two top-level totals to the view's header and passes totalCount
 * and recordList from detailVos to the shared list paging helper.
 */
public class LaborSummary {
    @SerializedName("sumPerson")
    public String sumPerson;
    @SerializedName("sumWorkDays")
    public String sumWorkDays;
    @SerializedName("detailVos")
    public ProjectPage detailVos;

    public static class ProjectPage {
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("recordList")
        public List<ProjectItem> recordList;
    }

    /**
     * ProjectListFragment reads projectId and projectName from a tapped row to open the detail
     * screen.
     */
    public static class ProjectItem {
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("sumWorkDays")
        public String sumWorkDays;
        @SerializedName("sumPerson")
        public String sumPerson;
    }
}
