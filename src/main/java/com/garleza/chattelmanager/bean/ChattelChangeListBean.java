/*
 * Result of an inventory change query as Gson reads it: one list of totals keyed by numType and
 * one list of individual document lines, both Serializable so they can pass between screens.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChattelChangeListBean implements Serializable {


    @SerializedName("circulatingInventoryNums")
    public List<ChattelInventoryNum> circulatingInventoryNums;

    @SerializedName("circulatingInventories")
    public List<ChattelInventoryItem> circulatingInventories;


    public static class ChattelInventoryNum implements Serializable {

        @SerializedName("numType")
        public int numType;
        /**
         * The JSON key num is read into amount as a double, so a fractional quantity such as 2.5
         * is kept.
         */
        @SerializedName("num")
        public double amount;

    }

    public static class ChattelInventoryItem implements Serializable {

        @SerializedName("itemSpec")
        public String itemSpec;
        /**
         * docId is a long, so ids above 2147483647 still fit.
         */
        @SerializedName("docId")
        public long docId;

        @SerializedName("docType")
        public int docType;
        @SerializedName("num")
        public double num;
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("unit")
        public String unit;
        @SerializedName("defaultImg")
        public String defaultImage;

    }
}
