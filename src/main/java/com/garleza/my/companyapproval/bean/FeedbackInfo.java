/*
 * Payload with public mutable fields and no accessors, so callers set them directly before Gson
 * writes them.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：意见反馈信息
 */
public class FeedbackInfo {
    @SerializedName("appId")
    public String appId;
    @SerializedName("appVersion")
    public String appVersion;
    @SerializedName("feedbackDesc")
    public String feedbackDesc;
}
