/*
 * Holds one statute record as Gson reads it from JSON: each field is filled from the key named in
 * its SerializedName, and any key missing from the response leaves that field null. The class has
 * only getters, so values arrive through deserialization alone, and either attachment list may be
 * null rather than empty.
 */
package com.garleza.sharedoc.standard.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.sharedoc.base.file.FileInfo;
import com.garleza.sharedoc.base.file.FileLink;

import java.util.List;

public class StatuteDetail {

    @SerializedName("industryStatueAttach")
    private List<FileLink> industryStatueAttach;
    @SerializedName("industryStatueDoc")
    private List<FileInfo> industryStatueDoc;
    @SerializedName("commitTime")
    private String commitTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("statuteContent")
    private String statuteContent;
    @SerializedName("statuteTitle")
    private String statuteTitle;

    public List<FileLink> getIndustryStatueAttach() {
        return industryStatueAttach;
    }

    public List<FileInfo> getIndustryStatueDoc() {
        return industryStatueDoc;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getStatuteContent() {
        return statuteContent;
    }

    public String getStatuteTitle() {
        return statuteTitle;
    }

}
