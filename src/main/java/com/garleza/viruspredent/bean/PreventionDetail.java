/*
 * Gson model for one prevention entry's full detail, which VirusDetailPresenter.loadDetail hands
 * to VirusDetailContract.DetailView. Most fields are strings taken as the server sends them. The
 * int fields keep 0 when their JSON key is absent.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class PreventionDetail {
    @SerializedName("createTime")
    public String createTime;

    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("diseasesTitle")
    public String diseasesTitle;
    @SerializedName("diseasesType")
    public int diseasesType;
    /**
     * Workflow instance data for this entry, decoded into the shared FiVoBean type.
     */
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("institutionalType1Name")
    public String institutionalType1Name;

    @SerializedName("institutionalType2Name")
    public String institutionalType2Name;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("sponsorMode")
    public int sponsorMode;
    @SerializedName("sponsorOpinions")
    public String sponsorOpinions;
    @SerializedName("state")
    public int state;

    /**
     * Amounts and counts arrive as strings, so they must be parsed before any arithmetic.
     */
    @SerializedName("targetAmount")
    public String targetAmount;
    @SerializedName("targetMainAmount")
    public String targetMainAmount;

    @SerializedName("targetMainUser")
    public String targetMainUser;
    @SerializedName("targetUser")
    public String targetUser;
    @SerializedName("totalCount")
    public String totalCount;
    /**
     * Each string in the list is one image entry as the server sends it; the list is null when the
     * key is absent.
     */
    @SerializedName("img")
    public List<String> img;
}
