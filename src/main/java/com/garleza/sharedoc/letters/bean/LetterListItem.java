/*
 * Read-only Gson model of one row in a letter list: id, title, time, content, type code, type name
 * and read state, all held as strings.
 */
package com.garleza.sharedoc.letters.bean;

import com.google.gson.annotations.SerializedName;

public class LetterListItem {
    @SerializedName("letterContent")
    private String letterContent;
    @SerializedName("letterId")
    private String letterId;
    @SerializedName("letterTime")
    private String letterTime;
    @SerializedName("letterTitle")
    private String letterTitle;
    @SerializedName("letterType")
    private String letterType;
    @SerializedName("letterTypeName")
    private String letterTypeName;
    /**
     * Kept as a string rather than a boolean, so any comparison must match the exact text the
     * server sends.
     */
    @SerializedName("readState")
    private String readState;

    public String getLetterContent() {
        return letterContent;
    }

    public String getLetterId() {
        return letterId;
    }

    public String getLetterTime() {
        return letterTime;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public String getLetterType() {
        return letterType;
    }

    public String getLetterTypeName() {
        return letterTypeName;
    }

    public String getReadState() {
        return readState;
    }
}
