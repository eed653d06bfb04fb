/*
 * Write-only Gson model pairing an item name with an item number, both strings, serialized under
 * the annotated keys.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ItemBean {

    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemNumber")
    private String itemNumber;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }
}
