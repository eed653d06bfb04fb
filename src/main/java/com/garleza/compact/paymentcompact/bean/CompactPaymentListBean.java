/*
 * Holds one row of a contract payment list, which Gson fills from the JSON keys given by each
 * @SerializedName, and passes between Android components through Parcelable. Unlike
 * CompactPaymentBean, the paid and unpaid amounts are strings here, and the class also has project
 * id and project name fields.
 */
package com.garleza.compact.paymentcompact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompactPaymentListBean implements Parcelable {

    @SerializedName("balanceState")
    public int balanceState;//结算状态

    @SerializedName("balanceStateName")
    public String balanceStateName;//结算状态名称

    @SerializedName("contractId")
    public String contractId;//合同id

    @SerializedName("contractName")
    public String contractName;//合同名称

    @SerializedName("contractType")
    public int contractType;//合同用途类型

    @SerializedName("createTime")
    public String createTime;//创建时间

    @SerializedName("createUser")
    public String createUser;//创建人

    @SerializedName("createUserId")
    public String createUserId;//创建人id

    /**
     * The amounts are kept as strings, so writeToParcel and the Parcel constructor move them with
     * writeString and readString.
     */
    @SerializedName("noPayTotal")
    public String noPayTotal;//未付款

    @SerializedName("payTotal")
    public String payTotal;//已付款

    @SerializedName("state")
    public int state;//结算流程状态

    @SerializedName("stateName")
    public String stateName;//结算流程状态名称

    @SerializedName("sumTotal")
    public String sumTotal;//合同总价

    @SerializedName("projectId")
    public String projectId;//项目id
    @SerializedName("projectName")
    public String projectName;//项目名称

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in a fixed order that the Parcel constructor reads back with the same
     * types. The two sides must change together, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.balanceState);
        dest.writeString(this.balanceStateName);
        dest.writeString(this.contractId);
        dest.writeString(this.contractName);
        dest.writeInt(this.contractType);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        dest.writeString(this.noPayTotal);
        dest.writeString(this.payTotal);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeString(this.sumTotal);
    }

    public CompactPaymentListBean() {
    }

    /**
     * Reads the values in the exact order and types that writeToParcel wrote them.
     */
    protected CompactPaymentListBean(Parcel in) {
        this.balanceState = in.readInt();
        this.balanceStateName = in.readString();
        this.contractId = in.readString();
        this.contractName = in.readString();
        this.contractType = in.readInt();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.noPayTotal = in.readString();
        this.payTotal = in.readString();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.sumTotal = in.readString();
    }

    /**
     * Static CREATOR that Android finds by name. createFromParcel calls the Parcel constructor,
     * and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CompactPaymentListBean> CREATOR = new Parcelable.Creator<CompactPaymentListBean>() {
        @Override
        public CompactPaymentListBean createFromParcel(Parcel source) {
            return new CompactPaymentListBean(source);
        }

        @Override
        public CompactPaymentListBean[] newArray(int size) {
            return new CompactPaymentListBean[size];
        }
    };
}
