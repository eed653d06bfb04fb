/*
 * Holds one row of the paged contract list that ContractPaymentListPresenter loads, filled by Gson
 * from the named JSON keys. The row can pass between Android components as a Parcelable, with its
 * ten fields written and read in the same order. contractId is the value ContractInfoPresenter
 * queries a contract's detail and payments by.
 */
package com.garleza.contractpayment.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContractPaymentListBean implements Parcelable {

    @SerializedName("balanceState")
    public int balanceState;
    @SerializedName("balanceStateName")
    public String balanceStateName;
    @SerializedName("contractId")
    public String contractId;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("payTotal")
    public double payTotal;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is a contract with the Parcel constructor below, so a new field must be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.balanceState);
        dest.writeString(this.balanceStateName);
        dest.writeString(this.contractId);
        dest.writeString(this.contractName);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        dest.writeDouble(this.payTotal);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
    }

    public ContractPaymentListBean() {
    }

    /**
     * Makes one read per write, in the same order; a missed read would shift payTotal's double
     * onto the wrong bytes.
     */
    protected ContractPaymentListBean(Parcel in) {
        this.balanceState = in.readInt();
        this.balanceStateName = in.readString();
        this.contractId = in.readString();
        this.contractName = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.payTotal = in.readDouble();
        this.state = in.readInt();
        this.stateName = in.readString();
    }

    /**
     * Rebuilds rows from parcels through the protected constructor and sizes typed arrays for
     * Android's bulk unparceling.
     */
    public static final Parcelable.Creator<ContractPaymentListBean> CREATOR = new Parcelable.Creator<ContractPaymentListBean>() {
        @Override
        public ContractPaymentListBean createFromParcel(Parcel source) {
            return new ContractPaymentListBean(source);
        }

        @Override
        public ContractPaymentListBean[] newArray(int size) {
            return new ContractPaymentListBean[size];
        }
    };
}
