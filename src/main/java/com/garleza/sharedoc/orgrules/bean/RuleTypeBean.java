package com.garleza.sharedoc.orgrules.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One type of the company's rules with the number of rules filed under it.
 */
public class RuleTypeBean {

    @SerializedName("regulationType")
    private String regulationType;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("num")
    private String num;

    public String getRegulationType() {
        return regulationType;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Kept as text, because the row shows it as it is.
     */
    public String getNum() {
        return num;
    }
}
