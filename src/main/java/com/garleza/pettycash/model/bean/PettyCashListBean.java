/*
 * Holds one petty-cash record that can be read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move every field by hand,
 * and the order of each must match the other exactly. Android uses CREATOR to rebuild instances,
 * including arrays through newArray.
 */
package com.garleza.pettycash.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PettyCashListBean implements Parcelable {

    @com.google.gson.annotations.SerializedName("applyCashId")
    public String applyCashId;
    @com.google.gson.annotations.SerializedName("balanceState") //平账状态
    public int balanceState;
    @com.google.gson.annotations.SerializedName("balanceStateName")
    public String balanceStateName;
    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal;
    @com.google.gson.annotations.SerializedName("companyId")
    public String companyId;
    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime;
    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;
    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;
    @com.google.gson.annotations.SerializedName("payDay")
    public String payDay;
    @com.google.gson.annotations.SerializedName("payName")
    public String payName;
    @com.google.gson.annotations.SerializedName("payReason")
    public String payReason;
    @com.google.gson.annotations.SerializedName("payTotal") //提现金额
    public double payTotal;
    @com.google.gson.annotations.SerializedName("payType")
    public int payType;
    @com.google.gson.annotations.SerializedName("payTypeName")
    public String payTypeName;
    @com.google.gson.annotations.SerializedName("payeeAccountId")
    public String payeeAccountId;
    @com.google.gson.annotations.SerializedName("sn")
    public String sn;
    @com.google.gson.annotations.SerializedName("state")
    public int state;
    @com.google.gson.annotations.SerializedName("statusName")
    public String statusName;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is part of the format. The constructor below reads values back in exactly this
        // sequence and with the same types. Swapping two lines, for example balanceState and
        // balanceStateName, would make readInt consume a string slot and shift every later field.
        // A new field must be added at the same position in both methods.
        dest.writeString(this.applyCashId);
        dest.writeInt(this.balanceState);
        dest.writeString(this.balanceStateName);
        dest.writeDouble(this.balanceTotal);
        dest.writeString(this.companyId);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        dest.writeString(this.payDay);
        dest.writeString(this.payName);
        dest.writeString(this.payReason);
        dest.writeDouble(this.payTotal);
        dest.writeInt(this.payType);
        dest.writeString(this.payTypeName);
        dest.writeString(this.payeeAccountId);
        dest.writeString(this.sn);
        dest.writeInt(this.state);
        dest.writeString(this.statusName);
    }

    /**
     * Gson and other callers need this no-argument form. It leaves strings null and numbers 0.
     */
    public PettyCashListBean() {
    }

    /**
     * Mirrors writeToParcel step by step. Null strings survive the round trip, because writeString
     * and readString both accept null.
     */
    protected PettyCashListBean(Parcel in) {
        this.applyCashId = in.readString();
        this.balanceState = in.readInt();
        this.balanceStateName = in.readString();
        this.balanceTotal = in.readDouble();
        this.companyId = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.payDay = in.readString();
        this.payName = in.readString();
        this.payReason = in.readString();
        this.payTotal = in.readDouble();
        this.payType = in.readInt();
        this.payTypeName = in.readString();
        this.payeeAccountId = in.readString();
        this.sn = in.readString();
        this.state = in.readInt();
        this.statusName = in.readString();
    }

    /**
     * Android looks this up by name when unparceling, so it must stay public, static and final.
     */
    public static final Creator<PettyCashListBean> CREATOR = new Creator<PettyCashListBean>() {
        @Override
        public PettyCashListBean createFromParcel(Parcel source) {
            return new PettyCashListBean(source);
        }

        @Override
        public PettyCashListBean[] newArray(int size) {
            return new PettyCashListBean[size];
        }
    };
}
