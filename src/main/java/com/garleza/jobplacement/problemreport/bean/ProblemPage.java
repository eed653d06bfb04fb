/*
 * Gson-parsed page of problem rows; ProblemListPresenter hands totalCount and recordList, with the
 * requested page number, to ViewUtils.applyListResult.
 */
package com.garleza.jobplacement.problemreport.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProblemPage {
    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("recordList")
    private List<ProblemItem> recordList;


    public int getTotalCount() {
        return totalCount;
    }


    public List<ProblemItem> getRecordList() {
        return recordList;
    }
}
