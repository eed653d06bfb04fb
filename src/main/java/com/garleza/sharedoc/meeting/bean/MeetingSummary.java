/*
 * One row of the meeting summary list as parsed by Gson. readState is the only field with a
 * setter, so a caller can change the read status on the object without reloading it.
 */
package com.garleza.sharedoc.meeting.bean;

import com.google.gson.annotations.SerializedName;

public class MeetingSummary {

    @SerializedName("meetingDate")
    private String date;
    @SerializedName("meetingTitle")
    private String title;
    @SerializedName("readState")
    private String readState;
    @SerializedName("summaryId")
    private String summaryId;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getSummaryId() {
        return summaryId;
    }
}
