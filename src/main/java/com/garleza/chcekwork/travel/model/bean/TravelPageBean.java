/*
 * Top-level payload of the list query: Gson fills the pending count, the day total and the paged
 * TravelBean records, and callers only read them through getters.
 */
package com.garleza.chcekwork.travel.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

public class TravelPageBean {
    @SerializedName("checkOffApplyCount")
    private int checkOffApplyCount;
    @SerializedName("day")
    private double day;
    @SerializedName("pageBean")
    private PagedResult<TravelBean> pageBean;

    public int getCheckOffApplyCount() {
        return checkOffApplyCount;
    }

    public PagedResult<TravelBean> getPageBean() {
        return pageBean;
    }

    public double getDay() {
        return day;
    }
}
