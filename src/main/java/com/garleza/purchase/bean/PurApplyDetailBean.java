/*
 * Carries one purchase application's header and its line items, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The outer class and its nested line class
 * each write their fields to a Parcel in writeToParcel and read them back in a protected Parcel
 * constructor that their CREATOR calls. Each pair must visit the same fields in the same order and
 * with the same types, or every later field is read from the wrong position. The line list is
 * flattened with writeTypedList and rebuilt through the nested CREATOR.
 */
package com.garleza.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurApplyDetailBean implements Parcelable {

    @SerializedName("planState")
    public int planState;
    @SerializedName("planStateName")
    public String planStateName;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("purchaseCode")
    public String purchaseCode;
    @SerializedName("purchaseId")
    public String purchaseId;
    @SerializedName("reqAddress")
    public String reqAddress;
    @SerializedName("reqDate")
    public String reqDate;
    @SerializedName("reqUser")
    public String reqUser;
    @SerializedName("sendAddress")
    public String sendAddress;
    @SerializedName("sendDate")
    public String sendDate;
    @SerializedName("sendDesc")
    public String sendDesc;
    @SerializedName("sendMobile")
    public String sendMobile;
    @SerializedName("sendUserName")
    public String sendUserName;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("supplyUserName")
    public String supplyUserName;
    @SerializedName("userApplyTypeName")
    public String userApplyTypeName;
    @SerializedName("detailList")
    public List<DetailListBean> detailList;


    /**
     * One line item of the application; sendNum and increaseNum are held as Strings while the
     * other quantities are doubles, so those two travel through the Parcel as text in whatever
     * form Gson produced from the JSON.
     */
    public static class DetailListBean implements Parcelable {
        /**
         * sendNum : 50
         * increaseNum : 0
         * acceptanceNum : 10.0
         * itemName : 轴向测试材料1
         * purchaseDetailId : 10665542
         * reqNum : 100.0
         * reqSupplementNum : 0.0
         * returnNum : 0.0
         * supplementNum : 0.0
         * supplyNum : 90.0
         * unitName : 个
         */

        @SerializedName("sendNum")
        public String sendNum;
        @SerializedName("increaseNum")
        public String increaseNum;
        @SerializedName("acceptanceNum")
        public double acceptanceNum;
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("purchaseDetailId")
        public String purchaseDetailId;
        @SerializedName("reqNum")
        public double reqNum;
        @SerializedName("reqSupplementNum")
        public double reqSupplementNum;
        @SerializedName("returnNum")
        public double returnNum;
        @SerializedName("supplementNum")
        public double supplementNum;
        @SerializedName("supplyNum")
        public double supplyNum;
        @SerializedName("unitName")
        public String unitName;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sendNum);
            dest.writeString(this.increaseNum);
            dest.writeDouble(this.acceptanceNum);
            dest.writeString(this.itemName);
            dest.writeString(this.purchaseDetailId);
            dest.writeDouble(this.reqNum);
            dest.writeDouble(this.reqSupplementNum);
            dest.writeDouble(this.returnNum);
            dest.writeDouble(this.supplementNum);
            dest.writeDouble(this.supplyNum);
            dest.writeString(this.unitName);
        }

        public DetailListBean() {
        }

        /**
         * Reads the values back in the order writeToParcel wrote them; a Parcel carries no field
         * names, so position alone decides which value lands in which field.
         */
        protected DetailListBean(Parcel in) {
            this.sendNum = in.readString();
            this.increaseNum = in.readString();
            this.acceptanceNum = in.readDouble();
            this.itemName = in.readString();
            this.purchaseDetailId = in.readString();
            this.reqNum = in.readDouble();
            this.reqSupplementNum = in.readDouble();
            this.returnNum = in.readDouble();
            this.supplementNum = in.readDouble();
            this.supplyNum = in.readDouble();
            this.unitName = in.readString();
        }

        /**
         * Lets createTypedArrayList in the outer class rebuild each line item; newArray only sizes
         * an array of nulls.
         */
        public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel source) {
                return new DetailListBean(source);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                return new DetailListBean[size];
            }
        };
    }

    /**
     * The no-argument constructor is the one Gson and ordinary code use, while the Parcel
     * constructor is reached only through CREATOR.
     */
    public PurApplyDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.planState);
        dest.writeString(this.planStateName);
        dest.writeString(this.projectName);
        dest.writeString(this.purchaseCode);
        dest.writeString(this.purchaseId);
        dest.writeString(this.reqAddress);
        dest.writeString(this.reqDate);
        dest.writeString(this.reqUser);
        dest.writeString(this.sendAddress);
        dest.writeString(this.sendDate);
        dest.writeString(this.sendDesc);
        dest.writeString(this.sendMobile);
        dest.writeString(this.sendUserName);
        dest.writeString(this.stateName);
        dest.writeString(this.supplyUserName);
        dest.writeString(this.userApplyTypeName);
        dest.writeTypedList(this.detailList);
    }

    protected PurApplyDetailBean(Parcel in) {
        this.planState = in.readInt();
        this.planStateName = in.readString();
        this.projectName = in.readString();
        this.purchaseCode = in.readString();
        this.purchaseId = in.readString();
        this.reqAddress = in.readString();
        this.reqDate = in.readString();
        this.reqUser = in.readString();
        this.sendAddress = in.readString();
        this.sendDate = in.readString();
        this.sendDesc = in.readString();
        this.sendMobile = in.readString();
        this.sendUserName = in.readString();
        this.stateName = in.readString();
        this.supplyUserName = in.readString();
        this.userApplyTypeName = in.readString();
        // createTypedArrayList returns null when -1 was written, so a null detailList stays null
        // and an empty one comes back empty.
        this.detailList = in.createTypedArrayList(DetailListBean.CREATOR);
    }

    public static final Creator<PurApplyDetailBean> CREATOR = new Creator<PurApplyDetailBean>() {
        @Override
        public PurApplyDetailBean createFromParcel(Parcel source) {
            return new PurApplyDetailBean(source);
        }

        @Override
        public PurApplyDetailBean[] newArray(int size) {
            return new PurApplyDetailBean[size];
        }
    };
}
