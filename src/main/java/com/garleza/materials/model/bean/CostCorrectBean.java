/*
 * Holds a fee correction as queryApproveById returns it, with the values before and after the
 * correction side by side in oldVo and newVo.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

/**
 * 费用更正详情
 */
public class CostCorrectBean {
    @SerializedName("state")
    public int state;
    /**
     * The Java names differ from the JSON keys here: createUser fills creator and createUserId
     * fills creatorId.
     */
    @SerializedName("createUser")
    public String creator;
    @SerializedName("createUserId")
    public String creatorId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("correctReason")
    public String correctReason;
    @SerializedName("fromSource")
    public int fromSource;
    /**
     * The flowInstance key fills fiVoBean.
     */
    @SerializedName("flowInstance")
    public FiVoBean fiVoBean;
    @SerializedName("newVo")
    public CostCorrectVo newVo;
    @SerializedName("oldVo")
    public CostCorrectVo oldVo;

    /**
     * Both newVo and oldVo share this shape, and the fee stays as text.
     */
    public static class CostCorrectVo {
        @SerializedName("fee")
        public String fee;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("costPersonnelId")
        public String costPersonnelId;
    }

}
