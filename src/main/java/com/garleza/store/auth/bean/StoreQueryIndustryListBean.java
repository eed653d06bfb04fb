package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An industry with its sub-industries; the chooser passes it between levels as a Serializable.
 */
public class StoreQueryIndustryListBean implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("childrenList")
    public List<StoreQueryIndustryListBean> childrenList;
}
