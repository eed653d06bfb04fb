/*
 * Gson model for two option lists, company size and company nature, where each entry pairs a name
 * with a value.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 公司性质公司规模
 */

public class CompanyDictBean {

    @SerializedName("companySize")
    public ArrayList<DictItemBean> companySizeList;
    @SerializedName("companyNature")
    public ArrayList<DictItemBean> companyNatureList;

    /**
     * One option, read from the keys dictItemName and dictItemValue.
     */
    public static class DictItemBean {
        @SerializedName("dictItemName")
        public String itemName;
        @SerializedName("dictItemValue")
        public String itemValue;
    }

}
