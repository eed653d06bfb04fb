/*
 * Holds a payee account, with icon, id, name, number, type, bank and sub-bank, mapped from JSON by
 * Gson and passed between components as a Parcelable.
 */
package com.garleza.cost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayeeBean implements Parcelable {

    public @SerializedName("accountIcon")
    String accountIcon;

    public @SerializedName("accountId")
    String accountId;

    public @SerializedName("accountName")
    String accountName;

    public @SerializedName("accountNumber")
    String accountNumber;

    public @SerializedName("accountType")
    int accountType;

    public @SerializedName("bankName")
    String bankName;

    public @SerializedName("subBankName")
    String subBankName;

    public PayeeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields go out as six strings and one int, with accountType fifth; the parcel constructor
     * below reads them back in exactly that order, and moving one call without the other shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountIcon);
        dest.writeString(this.accountId);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeInt(this.accountType);
        dest.writeString(this.bankName);
        dest.writeString(this.subBankName);
    }

    /**
     * Declared after writeToParcel, but only the order of the read calls matters, and it mirrors
     * the writes one for one.
     */
    protected PayeeBean(Parcel in) {
        this.accountIcon = in.readString();
        this.accountId = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.accountType = in.readInt();
        this.bankName = in.readString();
        this.subBankName = in.readString();
    }

    public static final Creator<PayeeBean> CREATOR = new Creator<PayeeBean>() {
        @Override
        public PayeeBean createFromParcel(Parcel source) {
            return new PayeeBean(source);
        }

        @Override
        public PayeeBean[] newArray(int size) {
            return new PayeeBean[size];
        }
    };
}
