/*
 * Search result model: a skip type string plus a page of total count and an untyped record list
 * that is typed later by skip type.
 */
package com.garleza.store.search.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreSearchResultBean {
    @SerializedName("skipType")
    public String skipType;
    @SerializedName("data")
    public StoreSearchPageBean data;

    public static class StoreSearchPageBean {
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("recordList")
        public List recordList;
    }
}
