/*
 * Holds one reviewer's decision on a price-approval record. RecordApprovalPresenter fills it in
 * and sends it as a JSON body.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

public class PriceApprovalReasonBean {

    @SerializedName("priceApprovalId")
    public String priceApprovalId;
    @SerializedName("approvalReason")
    public String approvalReason;
    /**
     * RecordApprovalPresenter sets 3 when the record passes and 4 when it is rejected.
     */
    @SerializedName("approvalType")
    public int approvalType;
    @SerializedName("approvalUserId")
    public String approvalUserId;
    @SerializedName("approvalUser")
    public String approvalUser;
    @SerializedName("finalPriceAmount")
    public String finalPriceAmount;
}
