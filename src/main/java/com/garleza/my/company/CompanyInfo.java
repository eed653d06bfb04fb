/*
 * Gson fills these public fields from the company-info response by each @SerializedName key; a
 * missing number stays 0 and a missing name stays null.
 */
package com.garleza.my.company;

import com.google.gson.annotations.SerializedName;

public class CompanyInfo {

    //管理员标志
    @SerializedName("adminFlag")
    public int adminFlag;

    //有效客户数
    @SerializedName("availableClientNum")
    public int availableClientNum;

    //公司名称
    @SerializedName("companyName")
    public String companyName;

    //注册员工数
    @SerializedName("companyUserNum")
    public int companyUserNum;

    //客户数
    @SerializedName("clientNum")
    public int clientNum;

}
