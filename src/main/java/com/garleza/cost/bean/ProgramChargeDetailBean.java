/*
 * Carries one project charge detail: fee name, type and total, invoice data, project and company
 * ids, state, approval info, attachment ids and a nested pay account. Gson fills it from JSON.
 * writeToParcel and the parcel constructor move all twenty-five fields in one shared order, which
 * differs from the declaration order. The nested TpayAccountBean parcels its six account fields
 * the same way and is written inside the outer parcel.
 */
package com.garleza.cost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class ProgramChargeDetailBean implements Parcelable {

    /**
     * Declared first, but createTime is parceled next to last, just before createUser; the parcel
     * follows the write order, not this one.
     */
    public @SerializedName("createTime")
    String createTime;// 创建时间
    public @SerializedName("billCount")
    int billCount; // 票据数量
    public @SerializedName("businessDate")
    String businessDate; // 业务发生日期
    public @SerializedName("companyId")
    String companyId; // 企业Id
    public @SerializedName("costCode")
    String costCode; // 编号
    public @SerializedName("feeName")
    String feeName; // 费用名称
    public @SerializedName("feeTotal")
    double feeTotal; // 金额
    public @SerializedName("feeType")
    int feeType; // 费用类型
    public @SerializedName("feeTypeName")
    String feeTypeName; // 费用类型名称
    public @SerializedName("flowInstanceVo")
    FiVoBean flowInstanceVo; // 审批信息
    public @SerializedName("invoiceCode")
    String invoiceCode; // 票据编码
    public @SerializedName("invoiceType")
    int invoiceType; // 票据类型
    public @SerializedName("payAccount")
    String payAccount;
    public @SerializedName("payAccountId")
    String payAccountId; // 收款人Id
    public @SerializedName("projectFeeId")
    String projectFeeId; // 费用id
    public @SerializedName("projectId")
    String projectId; // 项目id
    public @SerializedName("projectName")
    String projectName; // 项目名称
    public @SerializedName("remarks")
    String remarks; // 备注
    public @SerializedName("sigerAttach")
    String sigerAttach; // 附件id (单张)
    public @SerializedName("state")
    int state; // 状态
    public @SerializedName("stateName")
    String stateName; // 状态名称
    /**
     * A null account is kept through the parcel, because writeParcelable records a null marker
     * that readParcelable turns back into null.
     */
    public @SerializedName("tpayAccount")
    TpayAccountBean tpayAccount;
    public @SerializedName("objAttach")
    List<String> objAttach; // 附件Id集合 (多张)
    public @SerializedName("tickAttach")
    List<String> tickAttach; // 票据Id集合 (多张)
    public @SerializedName("createUser")
    String createUser;

    public ProgramChargeDetailBean() {
    }

    protected ProgramChargeDetailBean(Parcel in) {
        this.billCount = in.readInt();
        this.businessDate = in.readString();
        this.companyId = in.readString();
        this.costCode = in.readString();
        this.feeName = in.readString();
        this.feeTotal = in.readDouble();
        this.feeType = in.readInt();
        this.feeTypeName = in.readString();
        // flowInstanceVo goes through Java serialization rather than Parcelable, so FiVoBean must
        // be Serializable. The cast back is needed because readSerializable returns a plain
        // Serializable, and a null value is written and read back as null.
        this.flowInstanceVo = (FiVoBean) in.readSerializable();
        this.invoiceCode = in.readString();
        this.invoiceType = in.readInt();
        this.payAccount = in.readString();
        this.payAccountId = in.readString();
        this.projectFeeId = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.remarks = in.readString();
        this.sigerAttach = in.readString();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.tpayAccount = in.readParcelable(TpayAccountBean.class.getClassLoader());
        // createStringArrayList returns null when writeStringList was given null, so both lists
        // may be null after the trip as well as before.
        this.objAttach = in.createStringArrayList();
        this.tickAttach = in.createStringArrayList();
        // These last two reads must stay last, matching the final two writes.
        this.createTime = in.readString();
        this.createUser = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.billCount);
        dest.writeString(this.businessDate);
        dest.writeString(this.companyId);
        dest.writeString(this.costCode);
        dest.writeString(this.feeName);
        // Ints, the double and strings are interleaved; with feeTotal written as a double after
        // feeName, a reader using readInt there would misread every field after it.
        dest.writeDouble(this.feeTotal);
        dest.writeInt(this.feeType);
        dest.writeString(this.feeTypeName);
        dest.writeSerializable(this.flowInstanceVo);
        dest.writeString(this.invoiceCode);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.payAccount);
        dest.writeString(this.payAccountId);
        dest.writeString(this.projectFeeId);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.remarks);
        dest.writeString(this.sigerAttach);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeParcelable(this.tpayAccount, flags);
        dest.writeStringList(this.objAttach);
        dest.writeStringList(this.tickAttach);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
    }

    public static final Creator<ProgramChargeDetailBean> CREATOR = new Creator<ProgramChargeDetailBean>() {
        @Override
        public ProgramChargeDetailBean createFromParcel(Parcel source) {
            return new ProgramChargeDetailBean(source);
        }

        @Override
        public ProgramChargeDetailBean[] newArray(int size) {
            return new ProgramChargeDetailBean[size];
        }
    };

    /**
     * Holds the pay account shown with the charge: holder name, type, bank, number, icon and
     * sub-bank, parceled as a Parcelable inside the outer bean.
     */
    public static class TpayAccountBean implements Parcelable {

        public @SerializedName("accountName")
        String accountName;
        public @SerializedName("accountType")
        int accountType; // 账号类型
        public @SerializedName("bankName")
        String bankName; // 银行名称
        public @SerializedName("accountNumber")
        String accountNumber;
        public @SerializedName("accountIcon")
        String accountIcon;
        public @SerializedName("subBankName")
        String subBankName;

        public TpayAccountBean() {
        }

        protected TpayAccountBean(Parcel in) {
            this.accountName = in.readString();
            // accountType is the only int and sits second in both the write and the read sequence.
            this.accountType = in.readInt();
            this.bankName = in.readString();
            this.accountNumber = in.readString();
            this.accountIcon = in.readString();
            this.subBankName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountName);
            dest.writeInt(this.accountType);
            dest.writeString(this.bankName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.accountIcon);
            dest.writeString(this.subBankName);
        }

        public static final Creator<TpayAccountBean> CREATOR = new Creator<TpayAccountBean>() {
            @Override
            public TpayAccountBean createFromParcel(Parcel source) {
                return new TpayAccountBean(source);
            }

            @Override
            public TpayAccountBean[] newArray(int size) {
                return new TpayAccountBean[size];
            }
        };
    }
}
