/*
 * Holds one contract's full record as the server sends it, filled by Gson from the JSON key named
 * on each field. It can also pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same thirty fields in the same order, and CREATOR rebuilds an
 * instance through that constructor. Gson can build instances through the public no-argument
 * constructor and leaves any field missing from the JSON at 0 or null.
 */
package com.garleza.contractpayment.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContractPaymentBean implements Parcelable {
    @SerializedName("accountType")
    public int accountType;
    @SerializedName("attachCount")
    public int attachCount;
    /**
     * A numeric state code whose display text arrives separately in balanceStateName; state and
     * stateName pair the same way, and nothing here keeps the two in step.
     */
    @SerializedName("balanceState")
    public int balanceState;
    @SerializedName("balanceStateName")
    public String balanceStateName;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("contractContent")
    public String contractContent;
    @SerializedName("contractDate")
    public String contractDate;
    @SerializedName("contractId")
    public String contractId;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("contractType")
    public int contractType;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("districtCode")
    public String districtCode;
    /**
     * Money amounts are held as doubles, so a value such as 0.1 is stored with binary rounding;
     * this class does no arithmetic on them.
     */
    @SerializedName("noPayTotal")
    public double noPayTotal;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("payTotal")
    public double payTotal;
    @SerializedName("payeeAccountName")
    public String payeeAccountName;
    @SerializedName("payeeAccountNumber")
    public String payeeAccountNumber;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("stockType")
    public int stockType;
    @SerializedName("subBankName")
    public String subBankName;
    @SerializedName("sumTotal")
    public double sumTotal;
    @SerializedName("receiveName")
    public String receiveName;
    @SerializedName("receiveAccount")
    public String receiveAccount;
    @SerializedName("urgentType")
    public int urgentType;

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors, since
     * every field is a plain value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields are written in a fixed order that the Parcel constructor must read back exactly.
     * Adding, removing or moving one write without the same change there shifts every later value,
     * so a string would be read where an int was written. A null string is written as a null
     * marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountType);
        dest.writeInt(this.attachCount);
        dest.writeInt(this.balanceState);
        dest.writeString(this.balanceStateName);
        dest.writeString(this.bankName);
        dest.writeString(this.cityCode);
        dest.writeString(this.companyId);
        dest.writeString(this.contractContent);
        dest.writeString(this.contractDate);
        dest.writeString(this.contractId);
        dest.writeString(this.contractName);
        dest.writeInt(this.contractType);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        dest.writeString(this.districtCode);
        dest.writeDouble(this.noPayTotal);
        dest.writeString(this.orgName);
        dest.writeDouble(this.payTotal);
        dest.writeString(this.payeeAccountName);
        dest.writeString(this.payeeAccountNumber);
        dest.writeString(this.provinceCode);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeInt(this.stockType);
        dest.writeString(this.subBankName);
        dest.writeDouble(this.sumTotal);
        dest.writeString(this.receiveName);
        dest.writeString(this.receiveAccount);
        dest.writeInt(this.urgentType);
    }

    /**
     * Every field starts at 0 or null until Gson or the caller sets it.
     */
    public ContractPaymentBean() {

    }

    /**
     * Reads the values back in writeToParcel's order. The constructor is protected, so parcels are
     * turned into objects through CREATOR.
     */
    protected ContractPaymentBean(Parcel in) {
        this.accountType = in.readInt();
        this.attachCount = in.readInt();
        this.balanceState = in.readInt();
        this.balanceStateName = in.readString();
        this.bankName = in.readString();
        this.cityCode = in.readString();
        this.companyId = in.readString();
        this.contractContent = in.readString();
        this.contractDate = in.readString();
        this.contractId = in.readString();
        this.contractName = in.readString();
        this.contractType = in.readInt();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.districtCode = in.readString();
        this.noPayTotal = in.readDouble();
        this.orgName = in.readString();
        this.payTotal = in.readDouble();
        this.payeeAccountName = in.readString();
        this.payeeAccountNumber = in.readString();
        this.provinceCode = in.readString();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.stockType = in.readInt();
        this.subBankName = in.readString();
        this.sumTotal = in.readDouble();
        this.receiveName = in.readString();
        this.receiveAccount = in.readString();
        this.urgentType = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate instances from a parcel and to
     * allocate typed arrays; newArray returns an array of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<ContractPaymentBean> CREATOR = new Parcelable.Creator<ContractPaymentBean>() {
        @Override
        public ContractPaymentBean createFromParcel(Parcel source) {
            return new ContractPaymentBean(source);
        }

        @Override
        public ContractPaymentBean[] newArray(int size) {
            return new ContractPaymentBean[size];
        }
    };
}
