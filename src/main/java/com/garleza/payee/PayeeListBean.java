package com.garleza.payee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 收款人账户
 */
public class PayeeListBean implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("accountId")
    public String accountId;
    @SerializedName("payeeId")
    public String payeeId;
    @SerializedName("name")
    public String name;
    @SerializedName("payeeName")
    public String payeeName;
    /**
     * 1 个人，2 单位
     */
    @SerializedName("payeeType")
    public int payeeType;
    @SerializedName("accountType")
    public int accountType;
    @SerializedName("accountNumber")
    public String accountNumber;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("subBankName")
    public String subBankName;
    @SerializedName("remark")
    public String remark;
    /**
     * payee_tab 中的序号
     */
    @SerializedName("tabIndex")
    public int tabIndex;

    public static final Creator<PayeeListBean> CREATOR = new Creator<PayeeListBean>() {
        @Override
        public PayeeListBean createFromParcel(Parcel in) {
            return new PayeeListBean(in);
        }

        @Override
        public PayeeListBean[] newArray(int size) {
            return new PayeeListBean[size];
        }
    };

    public PayeeListBean() {
    }

    protected PayeeListBean(Parcel in) {
        this.id = in.readString();
        this.accountId = in.readString();
        this.payeeId = in.readString();
        this.name = in.readString();
        this.payeeName = in.readString();
        this.payeeType = in.readInt();
        this.accountType = in.readInt();
        this.accountNumber = in.readString();
        this.bankName = in.readString();
        this.subBankName = in.readString();
        this.remark = in.readString();
        this.tabIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.accountId);
        dest.writeString(this.payeeId);
        dest.writeString(this.name);
        dest.writeString(this.payeeName);
        dest.writeInt(this.payeeType);
        dest.writeInt(this.accountType);
        dest.writeString(this.accountNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.subBankName);
        dest.writeString(this.remark);
        dest.writeInt(this.tabIndex);
    }
}
