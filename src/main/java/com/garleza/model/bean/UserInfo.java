package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 登录用户信息,由登录接口返回,并保存在本地 USER_INFO 表中。
 * sex: 1 男, 2 女; relaType 为 1 表示已认证。
 */
public class UserInfo implements Serializable {

    private Long _id;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "userName")
    private String userName;

    @SerializedName(value = "realName")
    private String realName;

    @SerializedName(value = "nickName")
    private String nickName;

    @SerializedName(value = "userAccount")
    private String userAccount;

    @SerializedName(value = "workTel")
    private String workTel;

    @SerializedName(value = "sex")
    private int sex;

    @SerializedName(value = "birthDay")
    private String birthDay;

    @SerializedName(value = "headIcon")
    private String headIcon;

    @SerializedName(value = "orgId")
    private String orgId;

    @SerializedName(value = "orgName")
    private String orgName;

    @SerializedName(value = "postName")
    private String postName;

    @SerializedName(value = "companyId")
    private String companyId;

    @SerializedName(value = "companyName")
    private String companyName;

    @SerializedName(value = "areaCode")
    private String areaCode;

    @SerializedName(value = "secretKey")
    private String secretKey;

    @SerializedName(value = "accessToken")
    private String accessToken;

    @SerializedName(value = "imUserName")
    private String imUserName;

    @SerializedName(value = "imUserPwd")
    private String imUserPwd;

    @SerializedName(value = "identifyNumber")
    private String identifyNumber;

    @SerializedName(value = "relaType")
    private int relaType;

    @SerializedName(value = "createTime")
    private String createTime;

    @SerializedName(value = "uuid")
    private String uuid;

    public UserInfo(Long _id, String userId, String userName, String realName, String nickName, String userAccount, String workTel, int sex, String birthDay, String headIcon, String orgId, String orgName, String postName, String companyId, String companyName, String areaCode, String secretKey, String accessToken, String imUserName, String imUserPwd, String identifyNumber, int relaType, String createTime, String uuid) {
        this._id = _id;
        this.userId = userId;
        this.userName = userName;
        this.realName = realName;
        this.nickName = nickName;
        this.userAccount = userAccount;
        this.workTel = workTel;
        this.sex = sex;
        this.birthDay = birthDay;
        this.headIcon = headIcon;
        this.orgId = orgId;
        this.orgName = orgName;
        this.postName = postName;
        this.companyId = companyId;
        this.companyName = companyName;
        this.areaCode = areaCode;
        this.secretKey = secretKey;
        this.accessToken = accessToken;
        this.imUserName = imUserName;
        this.imUserPwd = imUserPwd;
        this.identifyNumber = identifyNumber;
        this.relaType = relaType;
        this.createTime = createTime;
        this.uuid = uuid;
    }

    public UserInfo() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getWorkTel() {
        return workTel;
    }

    public void setWorkTel(String workTel) {
        this.workTel = workTel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public String getImUserPwd() {
        return imUserPwd;
    }

    public void setImUserPwd(String imUserPwd) {
        this.imUserPwd = imUserPwd;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public int getRelaType() {
        return relaType;
    }

    public void setRelaType(int relaType) {
        this.relaType = relaType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
