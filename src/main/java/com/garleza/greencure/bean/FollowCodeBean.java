package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.AuditSubmitBean;

/**
 * 类描述: 跟进类型
 */
public class FollowCodeBean extends AuditSubmitBean {
    /**
     * 跟进类型
     */
    @SerializedName("followCode")
    public int followCode;
}
