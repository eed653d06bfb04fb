/*
 * Gson model for a company's verification details. It holds the company name, business and
 * sub-business, and province and city as id and name pairs. It also holds the address, size and
 * nature codes, a short description, and the license and legal person data. Field names follow the
 * JSON keys except for the two legal person fields.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业信息
 */

public class CompanyDetailBean {
    @SerializedName("companyName")
    public String companyName;//公司名称
    @SerializedName("business")
    public String business;
    @SerializedName("subBusiness")
    public String subBusiness;
    @SerializedName("provinceId")
    public String provinceId;//地址省id
    @SerializedName("provinceName")
    public String provinceName;//地址省名称
    @SerializedName("cityId")
    public String cityId;//地址市id
    @SerializedName("cityName")
    public String cityName;//地址市名称
    @SerializedName("companyAddress")
    public String companyAddress;//公司地址
    @SerializedName("companySizeCode")
    public String companySizeCode;//公司规模id
    @SerializedName("briefDesc")
    public String briefDesc;//公司简介
    @SerializedName("licenseUrl")
    public String licenseUrl;//营业执照
    @SerializedName("licenseNumber")
    public String licenseNumber;//营业执照编码
    /**
     * Read from the JSON key "lefalPersonName"; only the annotation value, not the Java field
     * name, decides the mapping.
     */
    @SerializedName("lefalPersonName")
    public String legalPersonName;//法人姓名
    /**
     * Read from the JSON key "lefalPersonIdcard", which differs in spelling and case from the
     * field name.
     */
    @SerializedName("lefalPersonIdcard")
    public String legalPersonIdCard;//法人身份证号
    @SerializedName("companyNatureCode")
    public String companyNatureCode;//公司性质编码

}
