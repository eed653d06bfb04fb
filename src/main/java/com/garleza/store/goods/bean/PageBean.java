/*
 * Generic page wrapper. The JSON key recordList fills records, and totalCount travels with it into
 * applyListResult.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc：分页数据model
 */

public class PageBean<T> {

    @SerializedName("recordList")
    public List<T> records;

    @SerializedName("totalCount")
    public int totalCount;
}
