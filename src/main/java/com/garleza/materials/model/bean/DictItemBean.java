/*
 * Holds one name and value pair; queryCostMaterialItemList returns a list of these.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {

    @SerializedName("dictItemName")
    public String dictItemName;
    @SerializedName("dictItemValue")
    public String dictItemValue;
}
