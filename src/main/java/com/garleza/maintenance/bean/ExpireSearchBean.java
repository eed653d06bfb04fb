/*
 * Search filter that Gson serializes for expiry-check queries, holding a title keyword, a project
 * id and a project scope flag.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

public class ExpireSearchBean {

    /**
     * 是否当前项目 1当前项目 0其他
     */
    @SerializedName(value = "searchType")
    public Integer searchType;

    @SerializedName(value = "expireTitle")
    public String expireTitle;


    @SerializedName(value = "projectId")
    public String projectId;


}
