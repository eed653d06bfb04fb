/*
 * One row of the follow-up type menu; GreenSubsequentLogAddActivity lists these and forwards
 * followName and followCode of the tapped row.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;

public class FollowMenuItem {
    /**
     * Sent on as the menu_name extra.
     */
    @SerializedName("followName")
    public String followName;
    /**
     * 跟进流程的内容名称
     */
    @SerializedName("followSubName")
    public String followSubName;

    /**
     * 跟进类型
     */
    @SerializedName("followCode")
    public int followCode;

    /**
     * 跟进类型复选类型
     */
    @SerializedName("flowFlag")
    public int flowFlag;
}
