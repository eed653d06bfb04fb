/*
 * Carries one contact person's profile: identity, organisation and company, phone numbers, email,
 * chat account and icon fields. Gson maps each field from the JSON key named in its annotation. It
 * can be built empty, with only a user name, or with every field through the long constructor,
 * whose parameter order follows the field list. Accessors read or write fields directly without
 * validation.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactsPersonBean implements Serializable {

    /**
     * A fixed serialization id lets existing serialized contacts still deserialize after fields
     * are added.
     */
    private static final long serialVersionUID = 6263180290131571578L;

    @SerializedName(value = "_id")
    private Long _id;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "userName")
    private String userName;

    @SerializedName(value = "sex")
    private String sex;

    /**
     * userLevel is a primitive int, so a missing JSON key leaves it 0 rather than null; the same
     * holds for orgId, isOrgManager, validFlag and isCheckup.
     */
    @SerializedName(value = "userLevel")
    private int userLevel;

    @SerializedName(value = "postName")
    private String postName;

    /**
     * mobleTel and mobile are separate keys mapped to separate fields; setting one never changes
     * the other.
     */
    @SerializedName(value = "mobleTel")
    private String mobleTel;

    @SerializedName(value = "workTel")
    private String workTel;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "orgId")
    private long orgId;

    @SerializedName(value = "remark")
    private String remark;

    @SerializedName(value = "isOrgManager")
    private int isOrgManager;

    @SerializedName(value = "validFlag")
    private int validFlag;

    @SerializedName(value = "isCheckup")
    private int isCheckup;

    @SerializedName(value = "orgName")
    private String orgName;

    @SerializedName(value = "imUserName")
    private String imUserName;

    @SerializedName(value = "imUserId")
    private String imUserId;

    @SerializedName(value = "headIcon")
    private String headIcon;

    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "companyId")
    private String companyId;

    @SerializedName(value = "companyName")
    private String companyName;

    /**
     * Every other field keeps its default, null for objects and 0 for the numbers, so a bean made
     * this way carries only a display name.
     */
    public ContactsPersonBean(String userName) {
        this.userName = userName;
    }

    public ContactsPersonBean() {
    }

    /**
     * The parameters are positional and many adjacent ones are Strings (mobleTel, workTel, email;
     * imUserName, imUserId, headIcon, mobile), so swapped arguments still compile; check the order
     * against the declaration.
     */
    public ContactsPersonBean(Long _id, String userId, String userName,
            String sex, int userLevel, String postName, String mobleTel,
            String workTel, String email, long orgId, String remark,
            int isOrgManager, int validFlag, int isCheckup, String orgName,
            String imUserName, String imUserId, String headIcon, String mobile,
            String companyId, String companyName) {
        this._id = _id;
        this.userId = userId;
        this.userName = userName;
        this.sex = sex;
        this.userLevel = userLevel;
        this.postName = postName;
        this.mobleTel = mobleTel;
        this.workTel = workTel;
        this.email = email;
        this.orgId = orgId;
        this.remark = remark;
        this.isOrgManager = isOrgManager;
        this.validFlag = validFlag;
        this.isCheckup = isCheckup;
        this.orgName = orgName;
        this.imUserName = imUserName;
        this.imUserId = imUserId;
        this.headIcon = headIcon;
        this.mobile = mobile;
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserLevel() {
        return this.userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getMobleTel() {
        return this.mobleTel;
    }

    public void setMobleTel(String mobleTel) {
        this.mobleTel = mobleTel;
    }

    public String getWorkTel() {
        return this.workTel;
    }

    public void setWorkTel(String workTel) {
        this.workTel = workTel;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getOrgId() {
        return this.orgId;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getValidFlag() {
        return this.validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getIsCheckup() {
        return this.isCheckup;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException; the int overload further down writes the same field.
     */
    public void setIsCheckup(Integer isCheckup) {
        this.isCheckup = isCheckup;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public String getHeadIcon() {
        return this.headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * _id is the only boxed number here, so unlike the numeric fields it can be null until
     * assigned.
     */
    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getIsOrgManager() {
        return isOrgManager;
    }

    public void setIsOrgManager(int isOrgManager) {
        this.isOrgManager = isOrgManager;
    }

    /**
     * Takes a primitive long matching the field, so a null can never reach orgId this way.
     */
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    /**
     * Same effect as the Integer overload above but without unboxing; a call with an int argument
     * resolves here.
     */
    public void setIsCheckup(int isCheckup) {
        this.isCheckup = isCheckup;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
