/*
 * Payload for submitting a go-out: GoOutSubmitPresenter serializes the whole object with Gson into
 * the multipart "entity" part, so the SerializedName values become the field names the server
 * receives.
 */
package com.garleza.chcekwork.goout.bean;

import com.google.gson.annotations.SerializedName;

public class GoOutRequest {
    @SerializedName(value = "outAddress")
    public String outAddress;
    @SerializedName(value = "outStartTime")
    public String outStartTime;
    @SerializedName(value = "outEndTime")
    public String outEndTime;
    @SerializedName(value = "outDurationDay")
    public String outDurationDay;
    @SerializedName(value = "outReason")
    public String outReason;
    @SerializedName(value = "orgId")
    public String orgId;
    @SerializedName(value = "companyId")
    public String companyId;

}
