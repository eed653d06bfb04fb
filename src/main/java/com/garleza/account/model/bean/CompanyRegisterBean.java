package com.garleza.account.model.bean;

/**
 * 注册(个人和公司)提交的内容,以 JSON 提交
 */
public class CompanyRegisterBean {

    public String companyName;
    public String companyAddress;
    public String companyContact;
    public String phone;
    public String verifyCode;
    public String password;
    public String areaName;
    public String areaCode;
    public String ownerName;
    public String ownerTitle;
    public String industry;
    public String scale;
    public String businessLicense;
    /** 1 仅注册公司, 2 注册个人并创建公司 */
    public int registerType;
}
