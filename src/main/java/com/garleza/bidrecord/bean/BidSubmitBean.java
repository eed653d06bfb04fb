/*
 * Bid submission form: address, bond amount, bank account details and two untyped lists, fileList
 * and attachList, mapped by Gson.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidSubmitBean {

    @SerializedName("address")
    public String address;
    @SerializedName("bondMoney")
    public String bondMoney;
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("accountBank")
    public String accountBank;
    @SerializedName("account")
    public String account;
    //文件集合
    @SerializedName("fileList")
    public List<Object> fileList;
    /**
     * Second attachment list, serialized separately from fileList under its own key.
     */
    @SerializedName("attachList")
    public List<Object> attachList;



}
