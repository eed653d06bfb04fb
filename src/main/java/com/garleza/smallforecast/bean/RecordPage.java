/*
 * Page of expense records as CachePresenter passes it to the list view.
 */
package com.garleza.smallforecast.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordPage {
    /**
     * For type 1 lists, CachePresenter sets this from the response's "total" value rather than
     * from this key.
     */
    @SerializedName("payTotal")
    public String payTotal;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("recordList")
    public List<RecordItem> recordList;
}
