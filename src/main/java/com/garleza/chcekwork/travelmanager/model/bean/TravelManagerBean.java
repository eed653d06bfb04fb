/*
 * Holds one location record filed against a travel application, as Gson builds it from the manage
 * list response. Each field is bound to a server key by @SerializedName, so renaming a Java field
 * leaves parsing unchanged, while editing an annotation string breaks the mapping for that key.
 * Implementing Serializable lets instances be placed in Intent extras or Bundles.
 */
package com.garleza.chcekwork.travelmanager.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelManagerBean implements Serializable {

    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Coordinates arrive as strings, while TravelManagerPresenter uploads them as doubles read
     * from the map POI, so any arithmetic on them needs parsing first.
     */
    @SerializedName("latitude")
    private String latitude;
    /**
     * The presenter sends the POI title under this same key when it adds a record.
     */
    @SerializedName("localtion")
    private String localtion;
    /**
     * A plain int, so Gson leaves it at 0 when the key is missing from the response.
     */
    @SerializedName("localtionType")
    private int localtionType;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("manageId")
    private String manageId;
    /**
     * Links the record to its travel application; the presenter uploads the same id as offApplyId
     * and queries with it as checkOffApplyId.
     */
    @SerializedName("offApplyId")
    private String offApplyId;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("serialCode")
    private String serialCode;
    /**
     * Also a plain int that defaults to 0 when absent; the presenter leaves this key out of an
     * upload when its typeValue is null.
     */
    @SerializedName("trafficType")
    private int trafficType;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public int getLocaltionType() {
        return localtionType;
    }

    public void setLocaltionType(int localtionType) {
        this.localtionType = localtionType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getManageId() {
        return manageId;
    }

    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    public String getOffApplyId() {
        return offApplyId;
    }

    public void setOffApplyId(String offApplyId) {
        this.offApplyId = offApplyId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public int getTrafficType() {
        return trafficType;
    }

    public void setTrafficType(int trafficType) {
        this.trafficType = trafficType;
    }
}
