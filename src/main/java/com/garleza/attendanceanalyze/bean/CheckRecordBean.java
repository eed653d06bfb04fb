/*
 * Gson model of one row of the paged check-record list loaded by CheckRecordPresenter: where, when
 * and with what state and type a person checked, plus their organisation.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class CheckRecordBean {

    @SerializedName("checkAddress")
    public String checkAddress;
    @SerializedName("checkDate")
    public String checkDate;
    @SerializedName("checkState")
    public int checkState;
    @SerializedName("checkTime")
    public String checkTime;
    @SerializedName("checkTypeName")
    public String checkTypeName;
    /**
     * Kept as a String, unlike the int checkState above, so compare it as text.
     */
    @SerializedName("isInCheckRange")
    public String isInCheckRange;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("userName")
    public String userName;
}
