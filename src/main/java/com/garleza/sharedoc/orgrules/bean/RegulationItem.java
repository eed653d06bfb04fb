/*
 * Holds one row of a paged regulation list, filled by Gson from the JSON keys in @SerializedName
 * and read only through getters.
 */
package com.garleza.sharedoc.orgrules.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 管理规定项
 */

public class RegulationItem {

    @SerializedName("commitTime")
    private String commitTime;
    @SerializedName("createUser")
    private String createUser;
    /**
     * Kept as raw text. StandardListAdapter compares it with a fixed string to choose between the
     * read and unread label.
     */
    @SerializedName("readStatus")
    private String readStatus;
    @SerializedName("regulationContent")
    private String regulationContent;
    /**
     * Sent as the ID extra when StandardTypeListActivity opens StandardDetailActivity for a tapped
     * row.
     */
    @SerializedName("regulationId")
    private String regulationId;
    @SerializedName("regulationTitle")
    private String regulationTitle;

    public String getCommitTime() {
        return commitTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getRegulationContent() {
        return regulationContent;
    }

    public String getRegulationId() {
        return regulationId;
    }

    public String getRegulationTitle() {
        return regulationTitle;
    }
}
