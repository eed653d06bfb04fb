/*
 * Project name, company id and a boxed Integer state that, unlike an int, can stay null when
 * absent.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

public class BidProjectSummaryBean {
    //    项目名称
    @SerializedName("projectName")
    public String projectName;
    //公司id
    @SerializedName("companyId")
    public String companyId;
    //状态
    @SerializedName("state")
    public Integer state;
}
