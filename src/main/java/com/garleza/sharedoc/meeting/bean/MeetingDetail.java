/*
 * Gson-mapped view of one meeting's detail record. JSON keys prefixed with meeting, plus
 * sendeeStr, map onto shorter field names, and read-only getters expose them. Images come as
 * FileLink entries and documents as FileInfo entries.
 */
package com.garleza.sharedoc.meeting.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.sharedoc.base.file.FileInfo;
import com.garleza.sharedoc.base.file.FileLink;

import java.util.List;

public class MeetingDetail {

    /**
     * Images and documents are separate lists, and either stays null when its JSON key is absent,
     * since Gson leaves unmatched fields unset.
     */
    @SerializedName("meetingImg")
    private List<FileLink> imgs;
    @SerializedName("meetingAddress")
    private String address;
    @SerializedName("meetingContent")
    private String content;
    @SerializedName("meetingDate")
    private String date;
    @SerializedName("meetingDoc")
    private List<FileInfo> docs;
    @SerializedName("meetingModerator")
    private String moderator;
    @SerializedName("meetingTitle")
    private String title;
    @SerializedName("sendeeStr")
    private String sendee;

    public List<FileLink> getImgs() {
        return imgs;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getModerator() {
        return moderator;
    }

    public String getTitle() {
        return title;
    }

    public String getSendee() {
        return sendee;
    }

    public List<FileInfo> getDocs() {
        return docs;
    }
}
