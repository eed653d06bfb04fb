/*
 * Holds one contract's payment record as public fields that Gson fills from the JSON keys named by
 * each @SerializedName, and lets the record pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same thirty fields in the same sequence,
 * using matching int, String and double calls. Android rebuilds instances on the receiving side
 * through CREATOR, which hands the parcel to that constructor. The paid and unpaid amounts are
 * doubles, while the contract total sumTotal stays a string, so each kind of value travels through
 * a different Parcel call.
 */
package com.garleza.compact.paymentcompact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompactPaymentBean implements Parcelable {


    /**
     * 账户类型
     */
    @SerializedName("accountType")
    public int accountType;
    /**
     * 附件张数
     */
    @SerializedName("attachCount")
    public int attachCount;
    /**
     * 结算状态
     */
    @SerializedName("balanceState")
    public int balanceState;
    /**
     * 结算状态名称
     */
    @SerializedName("balanceStateName")
    public String balanceStateName;
    /**
     * 开户银行
     */
    @SerializedName("bankName")
    public String bankName;
    /**
     * 所在城市编码
     */
    @SerializedName("cityCode")
    public String cityCode;
    /**
     * 单位id
     */
    @SerializedName("companyId")
    public String companyId;
    /**
     * 合同内容
     */
    @SerializedName("contractContent")
    public String contractContent;
    /**
     * 合同签订日期
     */
    @SerializedName("contractDate")
    public String contractDate;
    /**
     * 合同id
     */
    @SerializedName("contractId")
    public String contractId;
    /**
     * 合同名称
     */
    @SerializedName("contractName")
    public String contractName;
    /**
     * 合同用途类型
     */
    @SerializedName("contractType")
    public int contractType;
    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     * 创建人
     */
    @SerializedName("createUser")
    public String createUser;
    /**
     * 创建人id
     */
    @SerializedName("createUserId")
    public String createUserId;
    /**
     * 经营地点所在区县编码
     */
    @SerializedName("districtCode")
    public String districtCode;
    /**
     * 未付款
     */
    @SerializedName("noPayTotal")
    public double noPayTotal;
    /**
     * 组织机构名称
     */
    @SerializedName("orgName")
    public String orgName;
    /**
     * 已付款
     */
    @SerializedName("payTotal")
    public double payTotal;
    /**
     * 收款账户名称
     */
    @SerializedName("payeeAccountName")
    public String payeeAccountName;
    /**
     * 收款账户号码
     */
    @SerializedName("payeeAccountNumber")
    public String payeeAccountNumber;
    /**
     * 经营地点所在省份编码
     */
    @SerializedName("provinceCode")
    public String provinceCode;
    /**
     * 结算流程状态
     */
    @SerializedName("state")
    public int state;
    /**
     * 结算流程状态名称
     */
    @SerializedName("stateName")
    public String stateName;
    /**
     * 实体章类型
     */
    @SerializedName("stockType")
    public int stockType;
    /**
     * 开户支行
     */
    @SerializedName("subBankName")
    public String subBankName;
    /**
     * 合同总价
     */
    @SerializedName("sumTotal")
    public String sumTotal;
    /**
     * 收款方名称
     */
    @SerializedName("receiveName")
    public String receiveName;
    /**
     * 收款方账户
     */
    @SerializedName("receiveAccount")
    public String receiveAccount;
    /**
     * 是否加急
     */
    @SerializedName("urgentType")
    public int urgentType;

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special-content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in declaration order. Parcel data carries no keys, so the Parcel
     * constructor must read the same types in exactly this order. Inserting, removing or
     * reordering a line here without the matching change there shifts every later value into the
     * wrong field.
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
        // noPayTotal and payTotal are doubles, so they use writeDouble; reading them back with
        // readInt or readString instead of readDouble would misalign everything after them.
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
        // sumTotal is a string in this class, unlike the two double totals, so it goes through
        // writeString and must be read with readString.
        dest.writeString(this.sumTotal);
        dest.writeString(this.receiveName);
        dest.writeString(this.receiveAccount);
        dest.writeInt(this.urgentType);
    }

    /**
     * The empty constructor leaves ints and doubles at 0 and strings at null. Gson and any code
     * that fills fields by hand build instances through it.
     */
    public CompactPaymentBean() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading the thirty values back
     * in the same order and with the same types. A parcel from any other writer gives values in
     * the wrong fields.
     */
    protected CompactPaymentBean(Parcel in) {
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
        this.sumTotal = in.readString();
        this.receiveName = in.readString();
        this.receiveAccount = in.readString();
        this.urgentType = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal the class. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Parcelable.Creator<CompactPaymentBean> CREATOR = new Parcelable.Creator<CompactPaymentBean>() {
        @Override
        public CompactPaymentBean createFromParcel(Parcel source) {
            return new CompactPaymentBean(source);
        }

        @Override
        public CompactPaymentBean[] newArray(int size) {
            return new CompactPaymentBean[size];
        }
    };
}
