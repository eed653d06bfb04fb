/*
 * Serializable Gson model of one organization node. It carries company and org identity, audit
 * fields, level and index, its direct users, its child nodes, a user count, the main user, and a
 * selection flag. It forms a tree: orgList holds child nodes of the same type, each with its own
 * userList. getCompanyOrgList returns one as the root, and ContactsOrgUsersBean lists them as
 * siblings.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.ContactsPersonBean;

import java.io.Serializable;
import java.util.List;

public class ContactsDepartmentBean implements Serializable {
    @SerializedName("companyId")
    private String companyId;
    /**
     * Times are kept as the raw strings from the JSON, with no parsing.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("dataFlag")
    private String dataFlag;
    /**
     * isLeaf is a String, not a boolean, so callers compare its text.
     */
    @SerializedName("isLeaf")
    private String isLeaf;
    /**
     * Stored as a primitive long but exposed as Long. The getter boxes it, and setOrgId unboxes
     * its argument, so passing null there throws NullPointerException.
     */
    @SerializedName("orgId")
    private long orgId;
    @SerializedName("orgIndex")
    private String orgIndex;
    @SerializedName("orgLevel")
    private String orgLevel;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("upOrgId")
    private long upOrgId;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private String updateUser;
    @SerializedName("userList")
    private List<ContactsPersonBean> userList;
    @SerializedName("mainUserId")
    private String mainUserId;
    @SerializedName("mainUserName")
    private String mainUserName;
    /**
     * Child nodes of this same type, making the structure recursive.
     */
    @SerializedName("orgList")
    private List<ContactsDepartmentBean> orgList;
    @SerializedName("userSize")
    private int userSize;
    private boolean isSelected;

    /**
     * Sets only orgName; every other field keeps its default (null, 0 or false) until a setter is
     * called.
     */
    public ContactsDepartmentBean(String orgName) {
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

    public String getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgIndex() {
        return orgIndex;
    }

    public void setOrgIndex(String orgIndex) {
        this.orgIndex = orgIndex;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getUpOrgId() {
        return upOrgId;
    }

    public void setUpOrgId(long upOrgId) {
        this.upOrgId = upOrgId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public List<ContactsPersonBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ContactsPersonBean> userList) {
        this.userList = userList;
    }

    /**
     * Stays null when the JSON lacks orgList, so callers check before iterating.
     */
    public List<ContactsDepartmentBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<ContactsDepartmentBean> orgList) {
        this.orgList = orgList;
    }

    /**
     * A separate count field, not computed from userList, so it can differ from that list's size.
     */
    public int getUserSize() {
        return userSize;
    }

    public void setUserSize(int userSize) {
        this.userSize = userSize;
    }

    public String getMainUserId() {
        return mainUserId;
    }

    public void setMainUserId(String mainUserId) {
        this.mainUserId = mainUserId;
    }

    public String getMainUserName() {
        return mainUserName;
    }

    public void setMainUserName(String mainUserName) {
        this.mainUserName = mainUserName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
