/*
 * Gson-mapped row of the bond list, holding the project name and four bond amounts.
 * DepositPresenter.openDetail uses bidId as the id it passes to the detail screen.
 */
package com.garleza.businessspend.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 保证金申请
 */

public class BidBond {
    @SerializedName("bidId")
    public String bidId;
    @SerializedName("bidBondMoney")
    public double bidBondMoney;
    @SerializedName("bondMoney")
    public double bondMoney;
    @SerializedName("performanceBondMoney")
    public double performanceBondMoney;
    @SerializedName("performanceMoney")
    public double performanceMoney;
    @SerializedName("projectName")
    public String projectName;
}
