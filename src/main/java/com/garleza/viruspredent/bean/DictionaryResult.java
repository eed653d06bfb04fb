/*
 * Gson model for one dictionary response: a single name/value entry under "dictionary" plus a list
 * of entries under "dictionaryList". PreventionPresenter.loadSystemTypes delivers a list of these
 * to the view.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictionaryResult {

    @SerializedName("dictionary")
    public DictItem dictionary;

    @SerializedName("dictionaryList")
    public List<DictListItem> dictionaryList;

    /**
     * Both nested types map the same two JSON keys, and both values are kept as strings.
     */
    public static class DictItem {
        @SerializedName("dictItemName")
        public String dictItemName;
        @SerializedName("dictItemValue")
        public String dictItemValue;
    }

    public static class DictListItem {
        @SerializedName("dictItemName")
        public String dictItemName;
        @SerializedName("dictItemValue")
        public String dictItemValue;
    }
}
