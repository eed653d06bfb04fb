package com.garleza.makeprice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 定价审批详情
 */
public class PriceRecordDetailBean implements Parcelable {

    @SerializedName("priceApprovalObj")
    public String pricingObject;
    @SerializedName("approvalStateName")
    public String stateName;
    /**
     * 1 waiting, 3 passed, 4 refused.
     */
    @SerializedName("approvalState")
    public int state;
    @SerializedName("applyUserId")
    public String applyUserId;
    @SerializedName("applyUserName")
    public String applyUserName;
    @SerializedName("applyTime")
    public String applyTime;
    @SerializedName("priceApprovalAmount")
    public String applyPrice;
    @SerializedName("priceInfluenceFactor")
    public String impactPrice;
    @SerializedName("remark")
    public String remarks;
    @SerializedName("approvalUserId")
    public String approvalUserId;
    @SerializedName("approvalUserName")
    public String approvalUserName;
    @SerializedName("approvalTime")
    public String approvalTime;
    @SerializedName("finalPriceAmount")
    public String finalPrice;
    @SerializedName("approvalReason")
    public String reason;
    @SerializedName("auditUser")
    public String auditUser;
    @SerializedName("auditUserId")
    public String auditUserId;

    public PriceRecordDetailBean() {
    }

    protected PriceRecordDetailBean(Parcel in) {
        pricingObject = in.readString();
        stateName = in.readString();
        state = in.readInt();
        applyUserId = in.readString();
        applyUserName = in.readString();
        applyTime = in.readString();
        applyPrice = in.readString();
        impactPrice = in.readString();
        remarks = in.readString();
        approvalUserId = in.readString();
        approvalUserName = in.readString();
        approvalTime = in.readString();
        finalPrice = in.readString();
        reason = in.readString();
        auditUser = in.readString();
        auditUserId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor above reads.
        dest.writeString(pricingObject);
        dest.writeString(stateName);
        dest.writeInt(state);
        dest.writeString(applyUserId);
        dest.writeString(applyUserName);
        dest.writeString(applyTime);
        dest.writeString(applyPrice);
        dest.writeString(impactPrice);
        dest.writeString(remarks);
        dest.writeString(approvalUserId);
        dest.writeString(approvalUserName);
        dest.writeString(approvalTime);
        dest.writeString(finalPrice);
        dest.writeString(reason);
        dest.writeString(auditUser);
        dest.writeString(auditUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceRecordDetailBean> CREATOR = new Creator<PriceRecordDetailBean>() {
        @Override
        public PriceRecordDetailBean createFromParcel(Parcel in) {
            return new PriceRecordDetailBean(in);
        }

        @Override
        public PriceRecordDetailBean[] newArray(int size) {
            return new PriceRecordDetailBean[size];
        }
    };
}
