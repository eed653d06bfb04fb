/*
 * Holds the detail of one management regulation as Gson reads it from a response. Each field is
 * filled from the JSON key named in its @SerializedName. Only getters are exposed, so values come
 * from deserialization alone.
 */
package com.garleza.sharedoc.orgrules.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.sharedoc.base.file.FileInfo;
import com.garleza.sharedoc.base.file.FileLink;

import java.util.List;

/**
 * 管理规定详情Bean
 */

public class RegulationDetail {

    /**
     * Attachment links and document entries arrive as two separate lists. Gson leaves either one
     * null when its key is absent from the JSON.
     */
    @SerializedName("managementRegulationAttach")
    private List<FileLink> attachments;
    @SerializedName("managementRegulationDoc")
    private List<FileInfo> documents;
    @SerializedName("commitTime")
    private String commitTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("regulationContent")
    private String regulationContent;
    @SerializedName("regulationTitle")
    private String regulationTitle;

    public List<FileLink> getAttachments() {
        return attachments;
    }

    public List<FileInfo> getDocuments() {
        return documents;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getRegulationContent() {
        return regulationContent;
    }

    public String getRegulationTitle() {
        return regulationTitle;
    }
}
