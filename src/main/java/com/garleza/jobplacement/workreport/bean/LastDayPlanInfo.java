/*
 * Gson-mapped holder for one plan's text, read from the JSON key planContent.
 */
package com.garleza.jobplacement.workreport.bean;

import com.google.gson.annotations.SerializedName;

public class LastDayPlanInfo {

    /**
     * 计划内容
     */
    @SerializedName("planContent")
    public String planContent;
}
