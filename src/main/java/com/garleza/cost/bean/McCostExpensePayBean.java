/*
 * Carries one cost expense payment record: bill count, material id, creator, total, invoice data,
 * pay account and a nested receiving account, plus two FileBean lists. Gson fills it from JSON by
 * the serialized names, and it travels between components as a Parcelable. writeToParcel and the
 * parcel constructor walk the fourteen fields in the same order. The nested OaReceiveAccountBean
 * does the same for its own fifteen fields.
 */
package com.garleza.cost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class McCostExpensePayBean implements Parcelable {

    public @SerializedName("billCount")
    int billCount;
    /**
     * costMaterialId is a long, so it is parceled with writeLong and readLong; swapping in
     * writeInt would shift every later field.
     */
    public @SerializedName("costMaterialId")
    long costMaterialId;
    public @SerializedName("createTime")
    String createTime;
    public @SerializedName("createUser")
    String createUser;
    public @SerializedName("createUserId")
    int createUserId;
    public @SerializedName("feeTotal")
    double feeTotal;
    public @SerializedName("invoiceCode")
    String invoiceCode;
    public @SerializedName("invoiceType")
    int invoiceType;
    public @SerializedName("invoiceTypeName")
    String invoiceTypeName;
    public @SerializedName("payAccount")
    String payAccount;
    public @SerializedName("payAccountId")
    String payAccountId;
    public @SerializedName("oaReceiveAccount")
    OaReceiveAccountBean oaReceiveAccount;
    public @SerializedName("materialBillImg")
    List<FileBean> materialBillImg;
    public @SerializedName("materialPracticalImg")
    List<FileBean> materialPracticalImg;

    public McCostExpensePayBean() {
    }

    protected McCostExpensePayBean(Parcel in) {
        this.billCount = in.readInt();
        this.costMaterialId = in.readLong();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readInt();
        this.feeTotal = in.readDouble();
        this.invoiceCode = in.readString();
        this.invoiceType = in.readInt();
        this.invoiceTypeName = in.readString();
        this.payAccount = in.readString();
        this.payAccountId = in.readString();
        // A null account survives the trip: writeParcelable marks it null and readParcelable then
        // returns null.
        this.oaReceiveAccount = in.readParcelable(OaReceiveAccountBean.class.getClassLoader());
        // Each list is created empty first because readList only appends into an existing list. A
        // null list was written with a length of -1, so readList adds nothing and the field comes
        // back empty rather than null. A list of two FileBeans is rebuilt as two elements read
        // through FileBean's class loader.
        this.materialBillImg = new ArrayList<>();
        in.readList(this.materialBillImg, FileBean.class.getClassLoader());
        this.materialPracticalImg = new ArrayList<>();
        in.readList(this.materialPracticalImg, FileBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.billCount);
        dest.writeLong(this.costMaterialId);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeInt(this.createUserId);
        dest.writeDouble(this.feeTotal);
        dest.writeString(this.invoiceCode);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.invoiceTypeName);
        dest.writeString(this.payAccount);
        dest.writeString(this.payAccountId);
        dest.writeParcelable(this.oaReceiveAccount, flags);
        // writeList writes each element through writeValue, so FileBean must be a type Parcel can
        // write, and the two lists must be read back in this same order.
        dest.writeList(this.materialBillImg);
        dest.writeList(this.materialPracticalImg);
    }

    public static final Creator<McCostExpensePayBean> CREATOR = new Creator<McCostExpensePayBean>() {
        @Override
        public McCostExpensePayBean createFromParcel(Parcel source) {
            return new McCostExpensePayBean(source);
        }

        @Override
        public McCostExpensePayBean[] newArray(int size) {
            return new McCostExpensePayBean[size];
        }
    };

    /**
     * Holds the receiving bank account: number, bank and sub-bank, province and city, company,
     * creator and receiver data, parceled as its own Parcelable inside the outer bean.
     */
    public static class OaReceiveAccountBean implements Parcelable {

        public @SerializedName("accountNumber")
        String accountNumber;
        public @SerializedName("bankName")
        String bankName;
        public @SerializedName("cityCode")
        String cityCode;
        public @SerializedName("cityName")
        String cityName;
        public @SerializedName("companyId")
        String companyId;
        public @SerializedName("createTime")
        String createTime;
        public @SerializedName("createUser")
        String createUser;
        /**
         * createUserId is a String here but an int in the outer bean, so each side uses its own
         * read and write calls.
         */
        public @SerializedName("createUserId")
        String createUserId;
        public @SerializedName("dataFlag")
        int dataFlag;
        public @SerializedName("provinceCode")
        String provinceCode;
        public @SerializedName("provinceName")
        String provinceName;
        public @SerializedName("receiveId")
        String receiveId;
        public @SerializedName("receiveType")
        int receiveType;
        public @SerializedName("receiveUserName")
        String receiveUserName;
        public @SerializedName("subBankName")
        String subBankName;

        public OaReceiveAccountBean() {
        }

        protected OaReceiveAccountBean(Parcel in) {
            this.accountNumber = in.readString();
            this.bankName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.companyId = in.readString();
            this.createTime = in.readString();
            this.createUser = in.readString();
            this.createUserId = in.readString();
            // dataFlag and receiveType are the only int fields; their readInt calls must stay at
            // these positions between the strings.
            this.dataFlag = in.readInt();
            this.provinceCode = in.readString();
            this.provinceName = in.readString();
            this.receiveId = in.readString();
            this.receiveType = in.readInt();
            this.receiveUserName = in.readString();
            this.subBankName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountNumber);
            dest.writeString(this.bankName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.companyId);
            dest.writeString(this.createTime);
            dest.writeString(this.createUser);
            dest.writeString(this.createUserId);
            dest.writeInt(this.dataFlag);
            dest.writeString(this.provinceCode);
            dest.writeString(this.provinceName);
            dest.writeString(this.receiveId);
            dest.writeInt(this.receiveType);
            dest.writeString(this.receiveUserName);
            dest.writeString(this.subBankName);
        }

        public static final Creator<OaReceiveAccountBean> CREATOR = new Creator<OaReceiveAccountBean>() {
            @Override
            public OaReceiveAccountBean createFromParcel(Parcel source) {
                return new OaReceiveAccountBean(source);
            }

            @Override
            public OaReceiveAccountBean[] newArray(int size) {
                return new OaReceiveAccountBean[size];
            }
        };
    }
}
