/*
 * Gson model of the company attendance summary that AnalysisSummaryPresenter loads for one date.
 * It holds four status counts and one nested record about a single person, and each JSON key is
 * fixed by its SerializedName annotation.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class AnalysisSummaryBean {

    @SerializedName("absenceCount")
    public int absenceCount;
    @SerializedName("championVo")
    public ChampionInfoBean championVo;
    @SerializedName("leaveEarlyCount")
    public int leaveEarlyCount;
    @SerializedName("lateCount")
    public int lateCount;
    @SerializedName("normalCount")
    public int normalCount;

    public static class ChampionInfoBean {

        @SerializedName("checkTime")
        public String checkTime;
        @SerializedName("orgName")
        public String orgName;
        @SerializedName("userHeadImage")
        public String userHeadImage;
        @SerializedName("userName")
        public String userName;
    }
}
