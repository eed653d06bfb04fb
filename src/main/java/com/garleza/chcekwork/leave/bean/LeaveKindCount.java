/*
 * Per-kind leave counts returned by reportCheckLeaveKinds for LeaveStatsPresenter. Gson writes the
 * public fields directly, and any kind missing from the JSON stays 0.
 */
package com.garleza.chcekwork.leave.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 请假
 *
 */
public class LeaveKindCount {

    /**
     * The fields are public and have no accessors, so view code reads them directly.
     */
    @SerializedName("sickLeave")
    public int sickLeave;//病假

    @SerializedName("compassionateLeave")
    public int compassionateLeave;//事假

    @SerializedName("paternityLeave")
    public int paternityLeave;//陪产假

    @SerializedName("maternityLeave")
    public int maternityLeave;//产假

    @SerializedName("marriageLeave")
    public int marriageLeave;//婚假

    @SerializedName("yearLeave")
    public int yearLeave;//年假

    @SerializedName("workRelatedLeave")
    public int workRelatedLeave;//工伤假

    @SerializedName("parentalLeave")
    public int parentalLeave;//育儿假

    @SerializedName("bearLeave")
    public int bearLeave;//待产假

}
