/*
 * Request model that PreventionPresenter.savePrevention submits through the inherited workflow
 * upload. The fields from CidBean travel with it. Unlike PreventionDetail, it carries ids for the
 * target users and the institutional types as strings.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class PreventionInfo extends CidBean {
    @SerializedName("diseasesType")
    public int diseasesType;
    @SerializedName("targetMainUserId")
    public String targetMainUserId;
    @SerializedName("remarks")
    public String remarks;
    /**
     * Raw List, so Gson serializes each element by its runtime type, and element types are not
     * checked at compile time.
     */
    @SerializedName("img")
    public List img;

    @SerializedName("targetUserId")
    public String targetUserId;

    @SerializedName("targetMainUser")
    public String targetMainUser;
    @SerializedName("institutionalType1")
    public String institutionalType1;
    @SerializedName("sponsorMode")
    public int sponsorMode;
    @SerializedName("targetMainAmount")
    public String targetMainAmount;

    @SerializedName("diseasesTitle")
    public String diseasesTitle;

    /**
     * Node list sent as one string rather than as a JSON array.
     */
    @SerializedName("nodeList")
    public String nodeList;
    @SerializedName("sponsorOpinions")
    public String sponsorOpinions;
    @SerializedName("totalCount")
    public String totalCount;
    @SerializedName("targetAmount")
    public String targetAmount;
    @SerializedName("targetUser")
    public String targetUser;
    @SerializedName("institutionalType2")
    public String institutionalType2;


}
