package com.garleza.account.model.bean;

/**
 * 公司信息
 */
public class CompanyInfoBean {

    public String companyName;
    public String companyAddress;
    public String companyContact;
    public String areaName;
    public String areaCode;
}
