/*
 * Carries a price-approval application, with every field a string under a JSON key equal to its
 * name. ApprovalUploadPresenter turns it into JSON with Gson and sends it as the body of
 * addPriceApproval.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

public class PriceApprovalBean {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("priceApprovalObj")
    public String priceApprovalObj;
    @SerializedName("priceApprovalAmount")
    public String priceApprovalAmount;
    @SerializedName("priceInfluenceFactor")
    public String priceInfluenceFactor;
    @SerializedName("approvalUserId")
    public String approvalUserId;
    @SerializedName("approvalUser")
    public String approvalUser;
    @SerializedName("remarks")
    public String remarks;
}
