/*
 * A small-category entry read by Gson; categoryId "-1" and its fixed label stay as defaults when
 * the JSON omits them, while dataFlag, companyId and bigType are read as given.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChattelSmallCategoryBean implements Serializable {


    @SerializedName("categoryId")
    public String categoryId = "-1";

    @SerializedName("cateGoryName")
    public String cateGoryName = "全部分类";

    @SerializedName("dataFlag")
    public int dataFlag;

    @SerializedName("companyId")
    public String companyId;

    @SerializedName("bigType")
    public String bigType;
}
