/*
 * Read-only Gson model for the record returned by queryBuyById: item details, requester, dates,
 * state, image files and flow instance. Gson sets every field by reflection from the JSON keys
 * named in the annotations, so the getters only return what arrived.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class BuyDetailBean {

    /**
     * Dates and times stay as the strings the server sent; nothing here parses them.
     */
    @SerializedName("buyDate")
    private String buyDate;
    @SerializedName("buyItem")
    private String buyItem;
    @SerializedName("buyReason")
    private String buyReason;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemNumber")
    private String itemNumber;
    @SerializedName("itemSpec")
    private String itemSpec;
    @SerializedName("itemUnit")
    private String itemUnit;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("remark")
    private String remark;
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("state")
    private int state;

    /**
     * The JSON key img holds a list of FileBean. It is null when the key is missing, so callers
     * must check before iterating.
     */
    @SerializedName("img")
    private List<FileBean> img;
    /**
     * Null when the response has no flowInstance.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public List<FileBean> getImg() {
        return img;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getBuyItem() {
        return buyItem;
    }

    public String getBuyReason() {
        return buyReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}
