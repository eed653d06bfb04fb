/*
 * Read-only Gson model of the buy form: an int user count and a list of ProductPrice options, with
 * no setters, so Gson fills the private fields directly and the list getter returns null when the
 * JSON omits it.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 购买表单信息
 */
public class BuyForm {
    @SerializedName("companyUserNum")
    private int companyUserNum;

    @SerializedName("proProductPriceList")
    private List<ProductPrice> proProductPriceList;

    public int getCompanyUserNum() {
        return companyUserNum;
    }

    public List<ProductPrice> getProProductPriceList() {
        return proProductPriceList;
    }
}
