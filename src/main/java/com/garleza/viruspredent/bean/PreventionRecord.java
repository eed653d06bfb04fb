/*
 * One row of the paged prevention list. TabPresenter.loadRecords passes these rows to the view
 * through ViewUtils.applyListResult.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;

public class PreventionRecord {
    @SerializedName("createTime")
    public String createTime;
    /**
     * Same key name that VirusDetailPresenter.loadDetail sends when it requests one entry's
     * detail.
     */
    @SerializedName("diseasesId")
    public String diseasesId;

    @SerializedName("diseasesTitle")
    public String diseasesTitle;

    @SerializedName("statusName")
    public String statusName;

    /**
     * state is the numeric status, and statusName is the server's text for it.
     */
    @SerializedName("state")
    public int state;
    @SerializedName("diseasesType")
    public int diseasesType;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("totalCount")
    public String totalCount;
    @SerializedName("targetAmount")
    public String targetAmount;
}
