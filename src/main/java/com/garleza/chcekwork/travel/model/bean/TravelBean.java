/*
 * Holds one leave-off (travel) application as received from the server. Gson fills the private
 * fields from the JSON keys named in each @SerializedName. The class is Serializable, so a whole
 * record can be passed between screens as an Intent extra. Times and addresses stay raw strings
 * and are formatted only where they are displayed, and flowInstance nests a further record inside
 * each application.
 */
package com.garleza.chcekwork.travel.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.io.Serializable;

public class TravelBean implements Serializable {

    /**
     * Fixed stream version id. Changing it makes instances serialized under the old value fail to
     * read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 2965077468435995757L;

    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("offApplyId")
    private String offApplyId;
    /**
     * Stored as a double although its setter takes a String. Gson writes the field directly, so a
     * JSON number such as 1.5 lands here without going through setOffDurationDay.
     */
    @SerializedName("offDurationDay")
    private double offDurationDay;
    @SerializedName("offEndTime")
    private String offEndTime;
    @SerializedName("offReason")
    private String offReason;
    @SerializedName("offStartAdress")
    private String offStartAdress;
    @SerializedName("offStartTime")
    private String offStartTime;
    @SerializedName("offTargetAdress")
    private String offTargetAdress;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("serialCode")
    private String serialCode;
    /**
     * Numeric state code, separate from the string offState key. Nothing in this class derives one
     * from the other.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("offState")
    private String offState;
    @SerializedName("offStatusName")
    private String offStatusName;
    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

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

    public String getOffApplyId() {
        return offApplyId;
    }

    public void setOffApplyId(String offApplyId) {
        this.offApplyId = offApplyId;
    }

    public double getOffDurationDay() {
        return offDurationDay;
    }

    /**
     * Parses the text with Double.parseDouble, so "2.5" stores 2.5. A null argument throws
     * NullPointerException, and text such as "" or "two" throws NumberFormatException; in both
     * cases the previous value is kept.
     */
    public void setOffDurationDay(String offDurationDay) {
        this.offDurationDay = Double.parseDouble(offDurationDay);
    }

    public String getOffEndTime() {
        return offEndTime;
    }

    public void setOffEndTime(String offEndTime) {
        this.offEndTime = offEndTime;
    }

    public String getOffReason() {
        return offReason;
    }

    public void setOffReason(String offReason) {
        this.offReason = offReason;
    }

    public String getOffStartAdress() {
        return offStartAdress;
    }

    public void setOffStartAdress(String offStartAdress) {
        this.offStartAdress = offStartAdress;
    }

    public String getOffStartTime() {
        return offStartTime;
    }

    public void setOffStartTime(String offStartTime) {
        this.offStartTime = offStartTime;
    }

    public String getOffTargetAdress() {
        return offTargetAdress;
    }

    public void setOffTargetAdress(String offTargetAdress) {
        this.offTargetAdress = offTargetAdress;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Nested record that Gson fills from the "flowInstance" object. It stays null when that key is
     * absent from the JSON.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public void setFlowInstance(FiVoBean flowInstance) {
        this.flowInstance = flowInstance;
    }

    public String getOffState() {
        return offState;
    }

    public void setOffState(String offState) {
        this.offState = offState;
    }

    public String getOffStatusName() {
        return offStatusName;
    }

    public void setOffStatusName(String offStatusName) {
        this.offStatusName = offStatusName;
    }
}
