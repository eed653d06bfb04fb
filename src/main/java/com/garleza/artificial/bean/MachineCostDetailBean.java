/*
 * Read-only record of one machine work entry nested in MachineCostBean's detail list and filled by
 * Gson. It has the same text fields as MachineCostAttachBean, but it reads its images from the
 * costMachineImg key instead of costAttachList.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MachineCostDetailBean {


    /**
     * schedulingName : 挖掘掉一
     * workNumber : 0.3
     * remarks : 没什么就是
     * costMachineImg : [{"attachId":"121918330650","path":"androidimage111633410642.jpg"}]
     * createTime : 2017-06-12 13:38:26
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
     * This list is null when the entry has no costMachineImg key in the JSON.
     */
    @SerializedName("costMachineImg")
    private List<PicsResponseItemBean> costMachineImg;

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

    public List<PicsResponseItemBean> getCostMachineImg() {
        return costMachineImg;
    }


}
