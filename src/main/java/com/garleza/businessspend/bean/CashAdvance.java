/*
 * Gson-mapped list row for every url-based list query in DepositPresenter. When such a row is
 * opened, its dataPkId becomes the detail id.
 */
package com.garleza.businessspend.bean;

import com.google.gson.annotations.SerializedName;

public class CashAdvance {

    @SerializedName("title")
    public String title;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("dataPkId")
    public String dataPkId;

    @SerializedName("money")
    public double money;
}
