/*
 * Read-only record of one machine work entry parsed from JSON. It holds the scheduling name,
 * workload, remarks and creation time as strings, plus a list of attachment items. There are no
 * setters, so only deserialization fills these values.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MachineCostAttachBean {


    /**
     * schedulingName : 挖掘掉一
     * workNumber : 0.3
     * remarks : 没什么就是
     * createTime : 2017-06-12 13:38:26
     * costAttachList : [{"attachId":"121918330650","path":"androidimage111633410642.jpg"}]
     */

    @SerializedName("schedulingName")
    private String schedulingName;
    @SerializedName("workNumber")
    private String workNumber;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Attachment entries for this record. The list stays null rather than empty when the JSON has
     * no costAttachList key, so check it before iterating.
     */
    @SerializedName("costAttachList")
    private List<PicsResponseItemBean> costAttachList;

    public String getSchedulingName() {
        return schedulingName;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PicsResponseItemBean> getCostAttachList() {
        return costAttachList;
    }
}
