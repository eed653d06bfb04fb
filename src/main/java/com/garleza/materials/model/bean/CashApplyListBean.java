/*
 * Holds one cash application row as Gson reads it, with applyMoney kept as text exactly as sent.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

public class CashApplyListBean {
    @SerializedName("applyDate")
    public String applyDate;
    @SerializedName("applyMoney")
    public String applyMoney;
    @SerializedName("cashApplyId")
    public String cashApplyId;
    @SerializedName("cashTitle")
    public String cashTitle;


    @SerializedName("createUser")
    public String createUser;
    @SerializedName("orgName")
    public String orgName;

    /**
     * An absent or null isCheck leaves this field false.
     */
    @SerializedName("isCheck")
    public boolean isCheck;
}
