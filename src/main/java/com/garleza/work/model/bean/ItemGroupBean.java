/*
 * Groups two dictionary lists from one JSON response. fileItem holds plain DictItemBean2 entries
 * with int values. signetItem holds SelectableDictItemBean entries that can be checked in a
 * MultiChoicePopup.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemGroupBean {

    @SerializedName("fileItem")
    private List<DictItemBean2> fileItem;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("signetItem")
    private List<SelectableDictItemBean> signetItem;

    public List<DictItemBean2> getFileItem() {
        return fileItem;
    }

    public List<SelectableDictItemBean> getSignetItem() {
        return signetItem;
    }
}
