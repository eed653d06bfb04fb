/*
 * Holds the Gson-mapped response of the go-out query: a count, a day string and one page of go-out
 * items, read through getters by GoOutCountPresenter.
 */
package com.garleza.chcekwork.goout.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

public class GoOutCountResult {

    @SerializedName(value = "checkOutCount")
    private int checkOutCount;

    @SerializedName(value = "day")
    private String day;

    @SerializedName(value = "pageBean")
    private PagedResult<GoOutItem> pageBean;

    public int getCheckOutCount() {
        return checkOutCount;
    }

    public String getDay() {
        return day;
    }

    public PagedResult<GoOutItem> getPageBean() {
        return pageBean;
    }
}
